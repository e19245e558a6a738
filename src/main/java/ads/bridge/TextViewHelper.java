/*
 * Reads a TextView's emojiCompatEnabled style attribute and applies it to an emoji helper built
 * for that view, treating a missing attribute as enabled.
 */
package ads.bridge;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.R;

import app.common.Styleables;

public class TextViewHelper {
    public final TextView textView;
    public final emoji.TextViewEmojiHelper emojiHelper;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
        // One helper is created per TextView and kept for every later setInputEnabled call.
        this.emojiHelper = new emoji.TextViewEmojiHelper(textView, false);
    }

    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = textView.getContext().obtainStyledAttributes(attrs, Styleables.textViewAttrs, defStyleAttr, 0);

        boolean enabled;
        try {
            enabled = true;
            // emojiCompatEnabled defaults to true when the attribute is absent. The array is recycled
            // in finally even if reading fails.
            if (array.hasValue(R.styleable.AppCompatTextView_emojiCompatEnabled)) {
                enabled = array.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, true);
            }
        } finally {
            array.recycle();
        }
        this.setInputEnabled(enabled);
    }

    /**
     * loadAttributes also goes through here, so the helper holds whichever value was set last.
     */
    public void setInputEnabled(boolean enabled) {
        emojiHelper.helper.setEnabled(enabled);
    }
}
