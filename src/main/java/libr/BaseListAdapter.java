package libr;

import androidx.recyclerview.widget.RecyclerView;

/** Base of the app's list adapters: a RecyclerView adapter over BaseViewHolder. */
public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
}
