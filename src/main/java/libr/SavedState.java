/*
 * View saved state that adds two ints and a nested Parcelable after the superclass state.
 */
package libr;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedState extends View.BaseSavedState {
   public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableCreator(15);
   public int selectedIndex;
   public int pageIndex;
   public Parcelable childState;

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      // Values are written in the same order the Parcel constructor reads them back; reordering
      // either side assigns values to the wrong fields.
      out.writeInt(this.selectedIndex);
      out.writeInt(this.pageIndex);
      out.writeParcelable(this.childState, flags);
   }

   public SavedState(Parcel in, ClassLoader classLoader) {
      super(in, classLoader);
      this.selectedIndex = in.readInt();
      this.pageIndex = in.readInt();
      this.childState = in.readParcelable(classLoader);
   }

   /**
    * Built from a superclass state, both ints start at 0 and childState at null until the caller
    * sets them.
    */
   public SavedState(Parcelable superState) {
      super(superState);
   }
}
