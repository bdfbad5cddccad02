package libr;

import android.view.View;
import android.widget.TextView;

/** Row holder of RecordListAdapter; the adapter assigns the text views. */
public final class PartyRoleHolder extends BaseViewHolder {
    public TextView firstText, secondText;

    public PartyRoleHolder(View view) {
        super(view);
    }
}
