/*
 * Starts a translation animation of the hd8eNGbUGsh2oHM view inside an ActionBarOverlayLayout,
 * with the direction chosen by kind.
 */
package libr;

import androidx.appcompat.widget.ActionBarOverlayLayout;

// Kind 0 slides the action bar back in, any other kind slides it out.
public final class OverlayAnimRunnable implements Runnable {
    public final int kind;
    public final ActionBarOverlayLayout layout;

    public OverlayAnimRunnable(ActionBarOverlayLayout actionBarOverlayLayout, int i) {
        this.kind = i;
        this.layout = actionBarOverlayLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {

        // Both branches call yTVor1mS4tSA6zB first, then store the new animator in auSfT7Blpj0D0qy
        // with listener jwUDSqnCpvUnEOE.
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
                actionBarOverlayLayout.yTVor1mS4tSA6zB();
                actionBarOverlayLayout.auSfT7Blpj0D0qy = actionBarOverlayLayout.hd8eNGbUGsh2oHM.animate().translationY(0.0f).setListener(actionBarOverlayLayout.jwUDSqnCpvUnEOE);
                return;
            default:
                ActionBarOverlayLayout actionBarOverlayLayout2 = this.layout;
                actionBarOverlayLayout2.yTVor1mS4tSA6zB();
                // The target is minus the view's height, so a 120-pixel view moves up by 120 and
                // sits fully above its normal position.
                actionBarOverlayLayout2.auSfT7Blpj0D0qy = actionBarOverlayLayout2.hd8eNGbUGsh2oHM.animate().translationY(-actionBarOverlayLayout2.hd8eNGbUGsh2oHM.getHeight()).setListener(actionBarOverlayLayout2.jwUDSqnCpvUnEOE);
                return;
        }
    }
}
