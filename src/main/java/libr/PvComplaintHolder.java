package libr;

import android.view.View;
import android.widget.TextView;

/** Row holder of RecordListAdapter; the adapter assigns the text views. */
public final class PvComplaintHolder extends BaseViewHolder {
    public TextView firstText, secondText, thirdText, fourthText;

    public PvComplaintHolder(View view) {
        super(view);
    }
}
