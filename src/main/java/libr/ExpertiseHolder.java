package libr;

import android.view.View;
import android.widget.TextView;

/** Row holder of RecordListAdapter; the adapter assigns the text views. */
public final class ExpertiseHolder extends BaseViewHolder {
    public TextView firstText, secondText, thirdText, fourthText, fifthText;

    public ExpertiseHolder(View view) {
        super(view);
    }
}
