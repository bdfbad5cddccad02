package libr;

import android.app.Dialog;
import android.content.DialogInterface;

/** Stands for androidx.fragment DialogFragment as its dismiss listener sees it (dialog + onDismiss). */
public class DialogOwner {
    public Dialog dialog;

    public void onDismiss(DialogInterface dialog) {
    }
}
