package libr;

// A DialogAction under the name some screens use; it only dismisses.
public class DialogClickHandler extends DialogAction {

    public DialogClickHandler(int kind) {
        super(kind);
    }
}
