package libr;

import android.app.Dialog;
import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Button action of the dialog kit (DialogBuilder): runs the optional block, then dismisses the
 * dialog. Every kind only dismisses; the kind number is kept as given.
 */
public class DialogAction implements Function1<Dialog, Unit>, Function2<DialogInterface, Integer, Unit> {

    public static final DialogAction DISMISS = new DialogAction(0);

    public final int kind;
    public final Function0<Unit> block;

    public DialogAction(int kind) {
        this.kind = kind;
        this.block = null;
    }

    public DialogAction(Function0<Unit> block) {
        this.kind = 0;
        this.block = block;
    }

    @Override
    public Unit invoke(Dialog dialog) {
        return invoke((DialogInterface) dialog, Dialog.BUTTON_POSITIVE);
    }

    @Override
    public Unit invoke(DialogInterface dialog, Integer which) {
        if (this.block != null) {
            this.block.invoke();
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
