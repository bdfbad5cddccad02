package libr;

import android.view.View;

/**
 * Adds nothing of its own; it only passes the view to BaseViewHolder2.
 */
public final class ViewHolder extends BaseViewHolder2 {
  public ViewHolder(final View view) {
    super(view);
  }
}
