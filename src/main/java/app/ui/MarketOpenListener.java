/*
 * Dialog button handler that opens this app's store listing, first through the market details URI
 * for the package name and then through the store's web page.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class MarketOpenListener implements DialogInterface.OnClickListener {
    public final BindingActivity activity;

    public MarketOpenListener(BindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String packageName = activity.getPackageName();
        // Only ActivityNotFoundException from the first attempt leads to the web fallback; a
        // failure there propagates.
        try
        {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        }
        catch (ActivityNotFoundException exc)
        {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
