/*
 * Routes a button click by the kind fixed at construction. The download constructor always sets
 * kind 2, which takes the add-on branch, while StepActivity passes 0 or 1. The target is cast in
 * each branch, so a kind paired with the other activity type throws ClassCastException.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tellaria.rorogames.cars.R;
import com.tellaria.rorogames.screens.DownloadActivity;

import app.common.IntentUtils;

/**
 * Click handler shared by the step and download screens: 0 goes back, 1 opens the next screen,
 * any other kind opens the add-on download link.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Any value other than 0 and 1 takes the default download branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                DownloadActivity download = (DownloadActivity) target;
                String hostName = download.getString(R.string.host_name);
                String fileName;
                // The mod number from the launching intent picks the file string; 1 and any number
                // not listed fall back to the first add-on.
                switch (IntentUtils.getModNumber(download.getIntent())) {
                    default:
                        fileName = download.getString(R.string.addon1_file);
                        break;
                    case 2:
                        fileName = download.getString(R.string.addon2_file);
                        break;
                    case 3:
                        fileName = download.getString(R.string.addon3_file);
                        break;
                    case 4:
                        fileName = download.getString(R.string.addon4_file);
                        break;
                    case 5:
                        fileName = download.getString(R.string.addon5_file);
                        break;
                    case 6:
                        fileName = download.getString(R.string.addon6_file);
                        break;
                    case 7:
                        fileName = download.getString(R.string.addon7_file);
                        break;
                    case 8:
                        fileName = download.getString(R.string.addon8_file);
                        break;
                }
                // hostName and fileName are joined with no separator, so the strings themselves
                // must supply it.
                download.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(hostName + fileName)));
                break;
            // Writes the mod number from this screen's intent under the MOD_NUMBER key, then
            // starts the screen returned by getModIntent.
            case 1:
                StepActivity step = (StepActivity) target;
                Intent intent = step.getModIntent();
                intent.putExtra("com.tellaria.rorogames.MOD_NUMBER", IntentUtils.getModNumber(step.getIntent()));
                step.startActivity(step.getModIntent());
                break;
            // Goes back through the step activity's own back-button handling.
            case 0:
                ((StepActivity) target).onBackButtonClicked(view);
                break;
        }
    }

    /**
     * Download screens always use kind 2.
     */
    public ActionClickListener(DownloadActivity activity) {
        kind = 2;
        target = activity;
    }

    public ActionClickListener(StepActivity activity, int kind) {
        this.kind = kind;
        target = activity;
    }
}
