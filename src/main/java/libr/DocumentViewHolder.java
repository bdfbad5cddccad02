/*
 * Holds four public text views for a list row; the constructor only passes the row view to
 * BaseViewHolder.
 */
package libr;

import android.view.View;
import android.widget.TextView;

public final class DocumentViewHolder extends BaseViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public TextView firstText, secondText;

    public DocumentViewHolder(View view) {
        super(view);
    }
}
