package app.adid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the binder; each call must send the transaction code the service assigns to that
 * method.
 */
public final class AdvertisingIdProxy implements AdvertisingIdService, IInterface {
    public final IBinder remote;

    public AdvertisingIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public final boolean setAdTrackingLimited(boolean aBoolean) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(aBoolean ? 1 : 0);
        Parcel reply = transact(2, data);
        // Any nonzero int reads as true.
        boolean result = (reply.readInt() != 0);
        reply.recycle();
        return result;
    }

    /**
     * The token must go first and equal the service's descriptor, or the service refuses the call.
     */
    public final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return parcel;
    }

    @Override
    public final boolean isAdTrackingLimited() throws RemoteException {
        Parcel reply = transact(6, newRequestParcel());
        boolean result = (reply.readInt() != 0);
        reply.recycle();
        return result;
    }

    /**
     * Always recycles data; the caller owns the returned reply and must recycle it.
     */
    public final Parcel transact(int i, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(i, data, reply, 0);
            // Turns an exception written by the service into a thrown one; the reply is recycled
            // before it propagates.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        Parcel reply = transact(1, newRequestParcel());
        String result = reply.readString();
        reply.recycle();
        return result;
    }
}
