/*
 * When the dropdown of an AutoCompleteTextView closes, marks the owning DropdownView as dismissed,
 * stamps the wall-clock time in milliseconds, then collapses it through setExpanded(false).
 */
package libr;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownView owner;

    public DropdownDismissListener(DropdownView owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        DropdownView owner = this.owner;
        owner.dismissed = true;
        owner.dismissedAt = System.currentTimeMillis();
        owner.setExpanded(false);
    }
}
