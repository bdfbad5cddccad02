/*
 * Captures a BottomSheetBehavior's peek height, state and three flags so they survive a save and
 * restore through a Parcel. One constructor takes a snapshot of a live behavior on top of the
 * parent's saved state. The other rebuilds the fields from a Parcel, so it must read them in
 * exactly the order writeToParcel writes them.
 */
package libr;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSavedState extends androidx.customview.view.AbsSavedState {
   public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new ParcelableCreator(1);
   public final int peekHeight;
   public final int state;
   public final boolean fitToContents;
   public final boolean hideable;
   public final boolean skipCollapsed;

   public BottomSheetSavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      this.peekHeight = parcel.readInt();
      this.state = parcel.readInt();
      // Booleans travel as ints: 1 reads as true, and any other value, 0 included, reads as false.
      this.fitToContents = parcel.readInt() == 1;
      this.hideable = parcel.readInt() == 1;
      this.skipCollapsed = parcel.readInt() == 1;
   }

   public BottomSheetSavedState(AbsSavedState superState, BottomSheetBehavior behavior) {
      super(superState);
      this.peekHeight = behavior.getPeekHeight();
      this.state = behavior.getState();
      this.fitToContents = behavior.isFitToContents();
      this.hideable = behavior.isHideable();
      this.skipCollapsed = behavior.getSkipCollapsed();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The superclass state goes first, which matches the super(parcel, loader) read that happens
      // before the field reads.
      super.writeToParcel(parcel, flags);
      parcel.writeInt(this.peekHeight);
      parcel.writeInt(this.state);
      parcel.writeInt(this.fitToContents ? 1 : 0);
      parcel.writeInt(this.hideable ? 1 : 0);
      parcel.writeInt(this.skipCollapsed ? 1 : 0);
   }
}
