package libr;

/** Stands for recyclerview RecyclerView.AdapterDataObserver as ObserverRegistry2 calls it. */
public abstract class ActionTask implements Runnable {
    @Override
    public void run() {
    }

    public void onPositionChanged(int position) {
    }
}
