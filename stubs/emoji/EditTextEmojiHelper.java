package emoji;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

/**
 * Stand-in for the ad SDK's emoji helper of an EditText; {@code helper} hands on to androidx
 * emoji2's EmojiEditTextHelper.
 */
public final class EditTextEmojiHelper {
    public final Helper helper;

    public EditTextEmojiHelper(EditText editText, boolean expectInitializedEmojiCompat) {
        helper = new Helper(new EmojiEditTextHelper(editText, expectInitializedEmojiCompat));
    }

    public static final class Helper {
        public final EmojiEditTextHelper emoji;

        Helper(EmojiEditTextHelper emoji) {
            this.emoji = emoji;
        }

        public KeyListener wrapKeyListener(KeyListener keyListener) {
            return emoji.getKeyListener(keyListener);
        }

        public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
            return emoji.onCreateInputConnection(inputConnection, editorInfo);
        }

        public void setEnabled(boolean enabled) {
            emoji.setEnabled(enabled);
        }
    }
}
