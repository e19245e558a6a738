/*
 * Makes the owner's drop-down list show its selection again whenever the adapter view reports a
 * real position; when the list is absent or nothing is selected, it does nothing.
 */
package ads.bridge;

import android.view.View;
import android.widget.AdapterView;

public class ItemSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ListPopup owner;

    public ItemSelectionListener(ListPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        if(position != -1) {
            if (owner.dropDownList != null) {
                owner.dropDownList.setListSelectionHidden(false);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
