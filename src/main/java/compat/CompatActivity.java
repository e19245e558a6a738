package compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity of the app's screens; {@link #f} runs the default back press.
 */
public abstract class CompatActivity extends AppCompatActivity {
    public final BackPress f = new BackPress();

    public final class BackPress {
        /**
         * Hands the back press to the activity's OnBackPressedDispatcher; with no callback
         * registered it closes the screen.
         */
        public void b() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
