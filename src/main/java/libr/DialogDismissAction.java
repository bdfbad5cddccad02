package libr;

// A DialogAction under the name some screens use; it only dismisses.
public class DialogDismissAction extends DialogAction {

    public DialogDismissAction(int kind) {
        super(kind);
    }
}
