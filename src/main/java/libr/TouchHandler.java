/*
 * Contract for components that intercept, handle and enable or disable touch events.
 */
package libr;

import android.view.MotionEvent;

public interface TouchHandler {
   boolean interceptTouch(MotionEvent event);

   void handleTouch(MotionEvent event);

   void setTouchEnabled(boolean enabled);
}
