package emoji;

import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

/**
 * Stand-in for the ad SDK's emoji helper of a TextView: androidx emoji2's EmojiTextViewHelper.
 */
public final class TextViewEmojiHelper {
    public final EmojiTextViewHelper helper;

    public TextViewEmojiHelper(TextView textView, boolean expectInitializedEmojiCompat) {
        helper = new EmojiTextViewHelper(textView, expectInitializedEmojiCompat);
    }
}
