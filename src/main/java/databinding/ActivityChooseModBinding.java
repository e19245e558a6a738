package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import binding.LayoutBinding;

/**
 * Views of activity_choose_mod: eight images, eight labels and their scroll view.
 */
public final class ActivityChooseModBinding implements LayoutBinding {
    /**
     * Every field is final and set once in the constructor.
     */
    public final FrameLayout rootView;
    public final AppCompatImageView img1, img2, img3, img4, img5, img6, img7, img8;
    public final AppCompatTextView mod1, mod2, mod3, mod4, mod5, mod6, mod7, mod8;
    public final NestedScrollView scrollView;

    /**
     * Argument order is root, img1 to img8, mod1 to mod8, then the scroll view. Swapping two views
     * of the same type still compiles, so callers must keep this order.
     */
    public ActivityChooseModBinding(FrameLayout rootView,
                                    AppCompatImageView img1, AppCompatImageView img2, AppCompatImageView img3,
                                    AppCompatImageView img4, AppCompatImageView img5, AppCompatImageView img6,
                                    AppCompatImageView img7, AppCompatImageView img8,
                                    AppCompatTextView mod1, AppCompatTextView mod2, AppCompatTextView mod3,
                                    AppCompatTextView mod4, AppCompatTextView mod5, AppCompatTextView mod6,
                                    AppCompatTextView mod7, AppCompatTextView mod8, NestedScrollView scrollView) {
        this.rootView = rootView;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.img6 = img6;
        this.img7 = img7;
        this.img8 = img8;
        this.mod1 = mod1;
        this.mod2 = mod2;
        this.mod3 = mod3;
        this.mod4 = mod4;
        this.mod5 = mod5;
        this.mod6 = mod6;
        this.mod7 = mod7;
        this.mod8 = mod8;
        this.scrollView = scrollView;
    }

    @Override
    public FrameLayout root() {
        return rootView;
    }
}
