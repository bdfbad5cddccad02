package libr;

// A DialogAction under the name some screens use; it only dismisses.
public class DialogButtonListener extends DialogAction {

    public DialogButtonListener(int kind) {
        super(kind);
    }
}
