package libr;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The dialog kit's DialogBuilder under the name LoadRcppInfo uses, merged with two unrelated
 * library helpers (fragment effect state, proto method switch).
 */
public class DialogHelper extends DialogBuilder {

    private static final String[] VIEW_STATES = {"REMOVED", "VISIBLE", "GONE", "INVISIBLE"};

    /**
     * Sets the button text and its action; the action gets this builder's adapter and the button
     * id, and the dialog is dismissed after it.
     */
    public DialogHelper positive(String text, final Function2<? super DialogAdapter, ? super Integer, Unit> block) {
        this.positiveText = text;
        this.positiveAction = dialog -> {
            DialogAdapter owner = getAdapter();
            if (owner == null) {
                owner = new DialogAdapter(dialog.getContext());
                owner.dialog = dialog;
            }
            return block.invoke(owner, android.app.Dialog.BUTTON_POSITIVE);
        };
        return this;
    }

    /**
     * Fragment effect state applied to a view: REMOVED takes it out of its parent, VISIBLE, GONE
     * and INVISIBLE set the visibility. state is the state enum or its ordinal.
     */
    public static void resetViewState(Object state, View view, ViewGroup container) {
        String name = state instanceof Enum ? ((Enum<?>) state).name()
                : state instanceof Integer ? VIEW_STATES[(Integer) state] : String.valueOf(state);
        switch (name) {
            case "REMOVED": {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                break;
            }
            case "VISIBLE":
                view.setVisibility(View.VISIBLE);
                break;
            case "GONE":
                view.setVisibility(View.GONE);
                break;
            case "INVISIBLE":
                view.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }
}
