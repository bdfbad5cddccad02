/*
 * Adapts platform WindowInsets to the compat interface. The consume calls delegate to the wrapped
 * insets and rewrap the returned copy as WindowInsetsCompat. Stable insets are turned into
 * EdgeInsets and kept in a field that setStableInsets can overwrite.
 */
package libr;

import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsApi21 extends WindowInsetsCompatImpl {
   public EdgeInsets stableInsets = null;

   public WindowInsetsApi21(WindowInsetsCompat compat, WindowInsets windowInsets) {
      super(compat, windowInsets);
   }

   @Override
   public void setStableInsets(EdgeInsets stableInsets) {
      this.stableInsets = stableInsets;
   }

   @Override
   public WindowInsetsCompat consumeStableInsets() {
      WindowInsets consumableWindowInsets = insets.consumeStableInsets();
      return WindowInsetsCompat.toWindowInsetsCompat(consumableWindowInsets);
   }

   @Override
   public boolean isConsumed() {
      return this.insets.isConsumed();
   }

   @Override
   public WindowInsetsCompat consumeSystemWindowInsets() {
      return WindowInsetsCompat.toWindowInsetsCompat(insets.consumeSystemWindowInsets());
   }

   // Computed on first use, then cached
   @Override
   public final EdgeInsets getStableInsets() {
      // A value set through setStableInsets wins. Only null triggers a read of the four platform
      // stable insets, in left, top, right, bottom order.
      if (this.stableInsets == null) {
         WindowInsets windowInsets = this.insets;
         this.stableInsets = EdgeInsets.create(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
      }

      return this.stableInsets;
   }
}
