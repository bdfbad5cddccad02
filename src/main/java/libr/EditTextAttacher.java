/*
 * Moves the controller's text watcher and focus binding from its current edit text to the one held
 * by a TextInputLayout, then refreshes the controller's state.
 */
package libr;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextAttacher {
    public final TextInputController controller;

    public EditTextAttacher(TextInputController controller) {
        this.controller = controller;
    }

    public final void attachEditText(TextInputLayout layout) {
        TextInputController controller = this.controller;
        TextView editText = controller.editText;
        EditText editText2 = layout.getEditText();
        // If the same field is already attached, return early so the watcher is not added a second
        // time.
        if (editText == editText2) {
            return;
        }
        TextView editText3 = controller.editText;
        TextChangeWatcher textChangeWatcher = controller.textWatcher;
        if (editText3 != null) {
            editText3.removeTextChangedListener(textChangeWatcher);
            // Only the delegate's own focus listener is cleared; any other listener set on the old
            // field stays in place.
            if (controller.editText.getOnFocusChangeListener() == controller.getDelegate().getFocusListener()) {
                controller.editText.setOnFocusChangeListener(null);
            }
        }
        EditText editText4 = layout.getEditText();
        controller.editText = editText4;
        // The layout may have no edit text. In that case nothing receives the watcher, but the
        // delegate is still bound and refreshed with null.
        if (editText4 != null) {
            editText4.addTextChangedListener(textChangeWatcher);
        }
        controller.getDelegate().bindEditText(controller.editText);
        controller.refreshState(controller.getDelegate());
    }
}
