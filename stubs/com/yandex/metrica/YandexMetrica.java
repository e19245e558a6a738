package com.yandex.metrica;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the app-metrics SDK: it keeps the activation and logs, under the tag AppMetrica,
 * each activity that auto-tracking sees resumed. Nothing is sent anywhere.
 */
public final class YandexMetrica {
    static final String TAG = "AppMetrica";
    private static YandexMetricaConfig config;

    private YandexMetrica() {
    }

    /**
     * Only keeps the config; the real SDK starts its reporting here.
     */
    public static void activate(Context context, YandexMetricaConfig activation) {
        config = activation;
        Log.i(TAG, "Activated for " + context.getPackageName() + " with key " + activation.apiKey);
    }

    public static void enableActivityAutoTracking(Application application) {
        if (config == null)
            throw new IllegalStateException("Activate metrics before enabling auto-tracking");
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                Log.i(TAG, "Activity resumed: " + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
