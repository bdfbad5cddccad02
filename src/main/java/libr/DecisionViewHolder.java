package libr;

import android.view.View;
import android.widget.TextView;

/** Row holder of a civil decision (dec_list_item); the adapter assigns the text views. */
public final class DecisionViewHolder extends ListViewHolder {
    public TextView date;
    public TextView type;
    public TextView decision;
    public TextView proch;

    public DecisionViewHolder(View view) {
        super(view);
    }
}
