package libr;

import android.view.View;
import android.widget.TextView;

/** Row holder of RecordListAdapter; the adapter assigns the text views. */
public final class JudgmentHolder extends BaseViewHolder {
    public TextView firstText, secondText, thirdText;

    public JudgmentHolder(View view) {
        super(view);
    }
}
