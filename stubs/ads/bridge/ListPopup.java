package ads.bridge;

import android.content.Context;
import android.widget.ListView;

/**
 * Stand-in for the widget library's list popup: its drop-down list, while shown.
 */
public class ListPopup {
    public DropDownList dropDownList;

    public static class DropDownList extends ListView {
        public boolean listSelectionHidden;

        public DropDownList(Context context) {
            super(context);
        }

        public void setListSelectionHidden(boolean hidden) {
            listSelectionHidden = hidden;
            invalidate();
        }
    }
}
