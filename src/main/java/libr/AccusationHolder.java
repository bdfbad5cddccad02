package libr;

import android.view.View;
import android.widget.TextView;

/** Row holder of RecordListAdapter; the adapter assigns the text views. */
public final class AccusationHolder extends BaseViewHolder {
    public TextView firstText, secondText;

    public AccusationHolder(View view) {
        super(view);
    }
}
