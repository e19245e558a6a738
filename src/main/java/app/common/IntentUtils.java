package app.common;

import android.content.Intent;

public class IntentUtils {

    /**
     * Reads the MOD_NUMBER extra from an intent, defaulting to 1.
     */
    public static final int getModNumber(Intent intent) {
        if (intent != null) {
            // A missing extra and a null intent both yield 1.
            return intent.getIntExtra("com.tellaria.rorogames.MOD_NUMBER", 1);
        }
        return 1;
    }
}
