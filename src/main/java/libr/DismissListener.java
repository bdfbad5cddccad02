package libr;

// A DialogAction under the name some screens use; it only dismisses.
public class DismissListener extends DialogAction {

    public DismissListener(int kind) {
        super(kind);
    }
}
