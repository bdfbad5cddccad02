/*
 * Item-selection listener that switches on kind to act on target. For kind 0 target is a
 * DropdownOwner, and any real position un-hides list selection on its popup when a popup exists.
 * Any other kind passes the position to a SearchView method. onNothingSelected does nothing for
 * any kind.
 */
package libr;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class SelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public SelectionListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void onAdapterRefresh(AdapterView adapterView) {
    }

    private final void onAdapterRemoved(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                // Position -1 is AdapterView.INVALID_POSITION, so kind 0 ignores it.
                if (i != -1) {
                    DropdownPopup dropdownPopup = ((DropdownOwner) this.target).popup;
                    if (dropdownPopup != null) {
                        dropdownPopup.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;
            // The cast throws ClassCastException if target is not a SearchView.
            default:
                ((SearchView) this.target).ITgqJrcOfE7ICeo(i);
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        switch (this.kind) {

        }
    }
}
