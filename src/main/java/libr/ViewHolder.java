package libr;

import android.view.View;

/**
 * Adds nothing of its own; it only passes the view to BaseViewHolder.
 */
public final class ViewHolder extends BaseViewHolder {
  public ViewHolder(final View view) {
    super(view);
  }
}
