package libr;

import android.view.View;
import android.widget.TextView;

/** Row holder of RecordListAdapter; the adapter assigns the text views. */
public final class PartieHolder extends BaseViewHolder {
    public TextView firstText, secondText;

    public PartieHolder(View view) {
        super(view);
    }
}
