package libr;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of CompanyRecordAdapter (result_extrait_rc_pm_items): values and labels. All view fields
 * start null and must be assigned by whoever binds the item; the constructor only passes itemView on.
 */
public final class ViewHolder2 extends BaseViewHolder {
    public TextView activityValue;
    public TextView activityStartDateValue;
    public TextView capitalValue;
    public TextView legalFormValue;
    public TextView nameValue;
    public TextView rcNumberValue;
    public TextView iceNumberValue;
    public TextView rcStatusValue;
    public LinearLayout container;
    public TextView activityLabel;
    public TextView activityStartDateLabel;
    public TextView capitalLabel;
    public TextView legalFormLabel;
    public TextView nameLabel;
    public TextView rcNumberLabel;
    public TextView rcStatusLabel;
    public TextView iceLabel;

    public ViewHolder2(View itemView) {
        super(itemView);
    }
}
