package app.ui;

import android.app.Activity;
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
        Activity this_ = this.activity;
        String packageName = this_.getPackageName();
        // The market: scheme opens the store app directly; when no activity handles it, the same
        // package id is opened as a Play Store web page instead.
        try
        {
            this_.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        }
        catch (ActivityNotFoundException exc)
        {
            this_.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
