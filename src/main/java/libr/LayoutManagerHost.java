package libr;

import androidx.recyclerview.widget.RecyclerView;

/** The RecyclerView layout manager an orientation helper measures against. */
public abstract class LayoutManagerHost extends RecyclerView.LayoutManager {
}
