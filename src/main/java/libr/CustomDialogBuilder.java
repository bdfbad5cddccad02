package libr;

// The dialog kit's DialogBuilder whose adapter field is named dialog.
public class CustomDialogBuilder extends DialogBuilder {

    public DialogAdapter dialog;

    @Override
    DialogAdapter getAdapter() {
        return this.dialog != null ? this.dialog : super.getAdapter();
    }
}
