package binding;

import android.view.View;

/**
 * A screen's view binding: the inflated layout's root and its bound child views.
 */
public interface LayoutBinding {
    /**
     * Implementations narrow the return type to the root's own view class, so callers need no
     * cast.
     */
    View root();
}
