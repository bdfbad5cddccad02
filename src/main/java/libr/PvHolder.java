package libr;

import android.view.View;
import android.widget.TextView;

/** Row holder of RecordListAdapter; the adapter assigns the text views. */
public final class PvHolder extends BaseViewHolder {
    public TextView firstText, secondText, thirdText;

    public PvHolder(View view) {
        super(view);
    }
}
