/*
 * Holds eight TextView slots for one row, passing the view straight to BaseViewHolder.
 */
package libr;

import android.view.View;
import android.widget.TextView;

public final class ViolationViewHolder extends BaseViewHolder {

    public ViolationViewHolder(View view) {
        super(view);
    }

    public TextView firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText;
}
