package libr;

import android.view.View;
import android.widget.TextView;

/**
 * The text fields stay null until code outside this constructor assigns them.
 */
public final class TransactionViewHolder extends BaseViewHolder {
    public TextView amountText, dateText, titleText, statusText, referenceText, footerText, noteText, subtitleText, valueText;

    public TransactionViewHolder(View itemView) {
        super(itemView);
    }
}
