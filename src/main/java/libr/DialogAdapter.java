/*
 * Turns a DialogBuilder's settings into a plain title-less Dialog by inflating the builder's
 * layout and filling whichever of the four known views that layout contains. Button clicks are
 * routed back to the builder's onButton and onCancel, which run the actions and dismiss. Each
 * created dialog is also kept in the dialog field, replacing the previous one.
 */
package libr;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.landetix.service.R;

/**
 * Builds the dialog of a DialogBuilder on its context: the builder's layout (custom_dialog_fragment)
 * as the content of a plain Dialog, with dialog_title, dialog_message, dialog_button and, when the
 * builder has a cancel text, dialog_button_cancel.
 */
public class DialogAdapter {

    public final Context context;
    // The last dialog created.
    public Dialog dialog;

    public DialogAdapter(Context context) {
        this.context = context;
    }

    public Dialog getDialog() {
        return this.dialog;
    }

    public Dialog create(DialogBuilder builder) {
        final Dialog created = new Dialog(this.context);
        created.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this.context).inflate(builder.getLayout(), null, false);
        created.setContentView(view);

        TextView title = view.findViewById(R.id.dialog_title);
        // Each lookup is null-checked, so a custom layout may leave out any of these views.
        if (title != null) {
            title.setText(builder.getTitleText());
        }
        TextView message = view.findViewById(R.id.dialog_message);
        if (message != null) {
            message.setText(builder.getMessageText());
        }
        TextView button = view.findViewById(R.id.dialog_button);
        if (button != null) {
            String label = builder.getButtonLabel();
            // A null label keeps the text the layout already gives the button.
            if (label != null) {
                button.setText(label);
            }
            button.setOnClickListener(v -> builder.onButton(created));
        }
        TextView cancel = view.findViewById(R.id.dialog_button_cancel);
        // The cancel button is made visible and wired only when textCancel is set; otherwise it
        // keeps the layout's own visibility.
        if (cancel != null && builder.textCancel != null) {
            cancel.setText(builder.textCancel);
            cancel.setVisibility(View.VISIBLE);
            cancel.setOnClickListener(v -> builder.onCancel(created));
        }
        this.dialog = created;
        return created;
    }
}
