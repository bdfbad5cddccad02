package libr;

// A DialogAction under the name some screens use; it only dismisses.
public class DialogCloseListener extends DialogAction {

    public DialogCloseListener(int kind) {
        super(kind);
    }
}
