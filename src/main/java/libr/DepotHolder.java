package libr;

import android.view.View;
import android.widget.TextView;

/** Row holder of RecordListAdapter; the adapter assigns the text views. */
public final class DepotHolder extends BaseViewHolder {
    public TextView firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText;

    public DepotHolder(View view) {
        super(view);
    }
}
