/*
 * View holder exposing six public TextView fields; its constructor only passes the item view up
 * and assigns none of them.
 */
package libr;

import android.view.View;
import android.widget.TextView;

public final class PartyViewHolder extends BaseViewHolder{

  public TextView titleText;
  public TextView dateText;

  public TextView statusText;
  public TextView firstText, secondText, thirdText;
    public PartyViewHolder(View itemView) {
        super(itemView);


    }
}
