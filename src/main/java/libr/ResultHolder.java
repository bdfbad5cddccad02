package libr;

import android.view.View;
import android.widget.TextView;

/** Row of a nationality decision: date, observation, status. */
public final class ResultHolder extends BaseViewHolder {
    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;

    public ResultHolder(View itemView) {
        super(itemView);
    }
}
