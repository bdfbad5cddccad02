/*
 * Calls a ScrollCallback once per scroll that actually moved content. onScrolled only marks that
 * movement happened, and the next idle state fires the callback and clears the mark.
 */
package libr;

import androidx.recyclerview.widget.RecyclerView;

public final class HideOnScrollListener extends RecyclerView.OnScrollListener {
    public final ScrollCallback callback;
    public boolean scrolled;

    public HideOnScrollListener(ScrollCallback scrollCallback) {
        this.callback = scrollCallback;
        this.scrolled = false;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // A zero delta on both axes does not count as movement.
        if (i == 0 && i2 == 0) {
            return;
        }
        this.scrolled = true;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // State 0 is the idle state, so a gesture that never moved the list produces no callback.
        if (i == 0 && this.scrolled) {
            this.scrolled = false;
            this.callback.onScrollFinished();
        }
    }
}
