package e2;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's overlay: its view {@code e} in container {@code k}; it records the
 * calls it gets.
 */
public class j_2 {
    public final ViewGroup k;
    public final View e;
    public int closes;
    public Boolean closedByUser;

    public j_2(ViewGroup container, View view) {
        this.k = container;
        this.e = view;
    }

    public void j() {
        closes++;
    }

    public void X3(boolean byUser) {
        closedByUser = byUser;
    }
}
