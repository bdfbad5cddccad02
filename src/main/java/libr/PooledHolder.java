/*
 * Holds a slot number and two RecyclerView item animation infos, reused through a static pool of
 * PooledHolder instances.
 */
package libr;

public final class PooledHolder {
    /**
     * Shared by every caller and created with a capacity argument of 20.
     */
    public static final ObjectPool pool = new ObjectPool(20);
    public int slot;
    public androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo primary;
    public androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo secondary;

    // Reuses a pooled instance when one is available.
    public static PooledHolder obtain() {
        PooledHolder holder = (PooledHolder) pool.acquire();
        // A null from the pool means it is empty, so a new instance is made; a reused holder keeps
        // its earlier field values.
        return holder == null ? new PooledHolder() : holder;
    }
}
