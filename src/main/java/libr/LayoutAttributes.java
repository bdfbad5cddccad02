/*
 * Collects view transform, margin, padding, size, elevation and visibility values from XML
 * attributes into public fields. readAttributes resolves the attribute set against
 * LayoutStyleable.ATTRIBUTES and walks only the attributes actually present. It turns each
 * styleable index into a case code through ATTR_INDEX_MAP and stores the typed value in the
 * matching field, using the field's current value as the default.
 */
package libr;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class LayoutAttributes {

    /**
     * Becomes true only when the attribute read into elevation (case 11) is present; nothing here
     * sets it back to false.
     */
    public boolean hasDimensionFlag;

    public float alpha;

    public float elevation;

    public float marginEnd;

    public float marginStart;

    public float minWidth;

    public float paddingEnd;

    public float paddingStart;

    public float rotation;

    public float scaleX;

    public float scaleY;

    public float translationZ;

    public int visibilityMode;

    /**
     * Maps a styleable index to the case code used in readAttributes; for example index 6 gives
     * code 1 (alpha) and index 0 gives code 6 (marginStart).
     */
    public static final SparseIntArray ATTR_INDEX_MAP;

    static {
        SparseIntArray result = new SparseIntArray();
        // append with a key lower than the previous one falls back to a sorted insert, so these
        // unordered keys still end up searchable.
        result.append(6, 1);
        result.append(7, 2);
        result.append(8, 3);
        result.append(4, 4);
        result.append(5, 5);
        result.append(0, 6);
        result.append(1, 7);
        result.append(2, 8);
        result.append(3, 9);
        result.append(9, 10);
        result.append(10, 11);
        result.append(11, 12);
        ATTR_INDEX_MAP = result;
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, LayoutStyleable.ATTRIBUTES);
        // getIndexCount counts only attributes that were given a value, so missing attributes
        // leave their fields untouched.
        int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int index = a.getIndex(i);
            // An index missing from the map yields 0, which matches no case and is skipped.
            switch (ATTR_INDEX_MAP.get(index)) {
                case 1:
                    this.alpha = a.getFloat(index, this.alpha);
                    break;
                case 2:
                    this.rotation = a.getFloat(index, this.rotation);
                    break;
                case 3:
                    this.scaleY = a.getFloat(index, this.scaleY);
                    break;
                case 4:
                    this.scaleX = a.getFloat(index, this.scaleX);
                    break;
                case 5:
                    this.translationZ = a.getFloat(index, this.translationZ);
                    break;
                case 6:
                    this.marginStart = a.getDimension(index, this.marginStart);
                    break;
                case 7:
                    this.paddingStart = a.getDimension(index, this.paddingStart);
                    break;
                case 8:
                    this.minWidth = a.getDimension(index, this.minWidth);
                    break;
                case 9:
                    this.marginEnd = a.getDimension(index, this.marginEnd);
                    break;
                case 10:
                    this.paddingEnd = a.getDimension(index, this.paddingEnd);
                    break;
                case 11:
                    this.hasDimensionFlag = true;
                    this.elevation = a.getDimension(index, this.elevation);
                    break;
                case 12:
                    this.visibilityMode = a.getInt(index, this.visibilityMode);
                    break;
            }
        }
        // The TypedArray must not be used after recycle.
        a.recycle();
    }
}
