/*
 * When a popup window is dismissed, detaches the global-layout listener registered on the anchor
 * view's tree observer, so that listener stops firing once the popup is gone.
 */
package libr;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
  public final PopupAnchor anchor;
  public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

  public PopupDismissListener(final PopupAnchor anchor,
                                final ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
    super();
    this.anchor = anchor;
    this.layoutListener = layoutListener;
  }

  @Override
  public final void onDismiss() {
    // The observer is fetched at dismiss time rather than stored, and removal is skipped if it is
    // null.
    ViewTreeObserver obs = this.anchor.view.getViewTreeObserver();
    if (obs != null) {
      obs.removeGlobalOnLayoutListener(this.layoutListener);
    }
  }
}
