/*
 * Touch handler with two behaviours chosen by kind. For kind 0 it treats target as a dropdown
 * owner and schedules or cancels a delayed runnable on the anchor. For any other kind it forwards
 * touches on a checked view to a gesture detector. Neither path consumes events except through the
 * detector's result.
 */
package libr;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
    /**
     * 0 selects the anchor behaviour; any other value selects the gesture forwarding behaviour.
     */
    public final int kind;
    public final Object target;

    public PopupTouchListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0:
                return handleAnchorTouch(v, event);
            default:
                return handleSwitchTouch(v, event);
        }
    }

    private final boolean handleAnchorTouch(View v, MotionEvent event) {
        int action = event.getAction();
        int rawX = (int) event.getX();
        int rawY = (int) event.getY();
        DropdownOwner dropdownOwner = (DropdownOwner) this.target;
        // Action 0 is a press inside the showing popup's bounds, in view-local coordinates; it
        // posts the runnable after 250 ms and returns false so the event is not consumed.
        if (action == 0) {
            PopupWindow window = dropdownOwner.popupWindow;
            if (window != null && window.isShowing() &&
                    rawX >= 0 && rawX < dropdownOwner.popupWindow.getWidth() &&
                    rawY >= 0 && rawY < dropdownOwner.popupWindow.getHeight()) {
                dropdownOwner.anchor.postDelayed(dropdownOwner.pendingRunnable, 250L);
                return false;
            }
        }
        // Action 1 is a release, which cancels the runnable, so it runs only if the press is held
        // for 250 ms.
        if (action == 1) {
            dropdownOwner.anchor.removeCallbacks(dropdownOwner.pendingRunnable);
        }
        return false;
    }

    private final boolean handleSwitchTouch(View v, MotionEvent event) {
        // Touches reach the gesture detector only while the view is checked; otherwise they are
        // left unhandled.
        if (((Checkable) v).isChecked()) {
            return ((GestureDetector) this.target).onTouchEvent(event);
        }
        return false;
    }
}
