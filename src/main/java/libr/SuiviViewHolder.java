/*
 * Abstract holder base over ScrollOrientationHelper that shares one static ObjectPool2.
 */
package libr;

public abstract class SuiviViewHolder extends ScrollOrientationHelper {
    public static final ObjectPool2 DEFAULT_VIEW_TYPE = new ObjectPool2(14);

    public SuiviViewHolder(ViewRef itemView) {
        super(itemView);
    }
}
