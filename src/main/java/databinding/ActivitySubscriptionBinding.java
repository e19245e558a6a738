package databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import binding.LayoutBinding;

/**
 * Views of activity_subscription.
 */
public final class ActivitySubscriptionBinding implements LayoutBinding {
    /**
     * The root is a LinearLayoutCompat, so root() returns that type.
     */
    public final LinearLayoutCompat rootView;
    public final AppCompatTextView cancelTv;
    public final AppCompatTextView description1;
    public final AppCompatTextView description2;
    public final AppCompatImageView image;
    public final AppCompatTextView title;
    public final AppCompatButton tryButton;

    /**
     * cancelTv, description1 and description2 are adjacent arguments of one type. A swap still
     * compiles, so keep the order.
     */
    public ActivitySubscriptionBinding(LinearLayoutCompat rootView, AppCompatTextView cancelTv,
                                       AppCompatTextView description1, AppCompatTextView description2,
                                       AppCompatImageView image, AppCompatTextView title, AppCompatButton tryButton) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.description1 = description1;
        this.description2 = description2;
        this.image = image;
        this.title = title;
        this.tryButton = tryButton;
    }

    @Override
    public LinearLayoutCompat root() {
        return rootView;
    }
}
