package libr;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Runs one of three actions on target, chosen by kind. The cast of target must match kind, or a
 * ClassCastException is thrown.
 */
public final class ActionRunner extends ActionTask {

    public final int kind;
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 refreshes a ToggleTarget, kind 1 works on a RecyclerView, and any other value
        // refreshes a RequestDispatcher.
        switch (kind) {
            case 0:
                ((ToggleTarget) target).refresh(true);
                return;
            case 1:
                RecyclerView recyclerView = (RecyclerView) target;
                recyclerView.KjW8xGXSppw1Xau(null);
                recyclerView.ezag9qSsRLdphuc.MAGQaUiSSOFQQOy = true;
                recyclerView.mzlgUN6exlSXAhO(true);
                // A layout is requested only when no updates are pending.
                if (!recyclerView.zAQKKonMx4aBkVM.hasPendingUpdates()) {
                    recyclerView.requestLayout();
                    return;
                }
                return;
            default:
                ((RequestDispatcher) target).refresh();
                return;
        }
    }

    @Override
    public final void runWith(int i) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                run();
                return;
            case 1:
                RecyclerView recyclerView = (RecyclerView) obj;
                recyclerView.KjW8xGXSppw1Xau(null);
                UpdateState updateState = recyclerView.zAQKKonMx4aBkVM;
                // Queue a single-item update; schedule processing only for the first pending one
                ArrayList pendingUpdates = (ArrayList) updateState.pendingUpdates;
                pendingUpdates.add(updateState.obtainUpdate(2, i, 1));
                updateState.updateTypes |= 2;
                if (pendingUpdates.size() == 1) {
                    // All three flags must hold to post on animation; otherwise the flag is set
                    // and a layout is requested.
                    if (RecyclerView.HpFrNLkspi4Cu7d && recyclerView.UFKL6Nv4lijBR2i && recyclerView.Ipa8CAgzoFct30u) {
                        WeakHashMap weakHashMap = QdIkK9vmPijk0xJ.MufZQPg5L2wuaCE;
                        recyclerView.postOnAnimation(recyclerView.ql3tKeDgnqjXGfP);
                        return;
                    }
                    recyclerView.aRDdO37ffAajzHZ = true;
                    recyclerView.requestLayout();
                    return;
                }
                return;
            default:
                ((RequestDispatcher) obj).refresh();
                return;
        }
    }
}
