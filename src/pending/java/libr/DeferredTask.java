/*
 * Runnable that defers one of two actions, chosen by kind. Kind 0 passes index to a
 * FontCallbackTarget's onResult. Any other kind passes the view held by the side sheet behavior's
 * LRgcVjqlTOFQhQG, with index and false, to its ODrMC2R6al8TUqz.
 */
package libr;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DeferredTask implements Runnable {
    public final Object target;
    public final int index;
    public final int kind;

    public DeferredTask(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((FontCallbackTarget) target).onResult(index);
                break;
            default:
                // target must match kind, or this cast throws ClassCastException when the task
                // runs.
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                View view = (View) sideSheetBehavior.LRgcVjqlTOFQhQG.get();
                // If that view is null by the time this runs, the task does nothing.
                if (view != null) {
                    sideSheetBehavior.ODrMC2R6al8TUqz(view, index, false);
                }
                break;
        }
    }
}
