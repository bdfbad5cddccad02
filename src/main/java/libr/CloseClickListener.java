package libr;

// A DialogAction under the name some screens use; it only dismisses.
public class CloseClickListener extends DialogAction {

    public CloseClickListener(int kind) {
        super(kind);
    }
}
