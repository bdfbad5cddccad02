package libr;

import android.view.View;
import android.widget.TextView;

/** Row holder of RecordListAdapter; the adapter assigns the text views. */
public final class PartyExecHolder extends BaseViewHolder {
    public TextView firstText, secondText;

    public PartyExecHolder(View view) {
        super(view);
    }
}
