package libr;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * All view fields start null and must be assigned by whoever binds the item; the constructor only
 * passes itemView on.
 */
public final class ViewHolder2 extends BaseViewHolder {
    public TextView actionView;
    public TextView amountView;
    public TextView countView;
    public TextView dateView;
    public TextView dayView;
    public TextView detailView;
    public TextView dueView;
    public TextView feeView;
    public LinearLayout container;
    public TextView labelView;
    public TextView nameView;
    public TextView noteView;
    public TextView numberView;
    public TextView priceView;
    public TextView statusView;
    public TextView typeView;
    public TextView valueView;

    public ViewHolder2(View itemView) {
        super(itemView);
    }
}
