package com.tellaria.rorogames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a device does: Robolectric creates the manifest's Application, then this
 * creates the manifest's content providers, launches the MAIN/LAUNCHER activity that the package
 * manager names and prints the texts that its first screen shows. Run by the README's start
 * command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Providers are created first, as on a device, so the first screen's queries to them
        // resolve.
        createProviders(context);
        // Null when no activity handles MAIN/LAUNCHER for the package, and the next line then
        // throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the window holds the
        // first screen's views.
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        // Runs what the activity posted to the main thread during setup, so the printed texts
        // include it.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + context.getPackageName() + ": " + screen.getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    /**
     * Creates each content provider that the package manager lists for the app, as a device does
     * before the first screen (Robolectric creates none by itself).
     */
    public static void createProviders(Context context) throws Exception {
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers)
            Robolectric.setupContentProvider(
                    Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
    }

    private static void print(View view) {
        // A view that is not VISIBLE hides its whole subtree, so none of it prints.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // Views with empty text are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
