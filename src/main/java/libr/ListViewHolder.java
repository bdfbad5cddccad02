package libr;

import android.view.View;

/** A list row holder (RecyclerView.ViewHolder) as the decision list names it. */
public class ListViewHolder extends BaseViewHolder {
    public ListViewHolder(View view) {
        super(view);
    }
}
