/*
 * Holds a CardView and a TextView for one list item; the constructor leaves both fields null.
 */
package libr;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardViewHolder extends BaseViewHolder {
   public CardView cardView;
   public TextView textView;

   public CardViewHolder(View view) {
      super(view);
   }
}
