package databinding;

import android.widget.FrameLayout;

import binding.LayoutBinding;

/**
 * The loading overlay of activity_step.
 */
public final class LoadingLayoutBinding implements LayoutBinding {
    public final FrameLayout rootView;
    /**
     * Both fields are FrameLayouts, so the constructor cannot check their order by type; the root
     * comes first.
     */
    public final FrameLayout loadingLayout;

    public LoadingLayoutBinding(FrameLayout rootView, FrameLayout loadingLayout) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
    }

    @Override
    public FrameLayout root() {
        return rootView;
    }
}
