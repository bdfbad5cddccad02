package libr;

import android.view.View;
import android.widget.TextView;

/**
 * A favourite's card (item_dossier_favoris). The text fields stay null until code outside this
 * constructor assigns them.
 */
public final class TransactionViewHolder extends BaseViewHolder {
    public TextView amountText, dateText, titleText, statusText, referenceText, savedDateText, noteText, subtitleText, valueText;

    public TransactionViewHolder(View itemView) {
        super(itemView);
    }
}
