package libr;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface DecisionViewHost {
    Context getContext();

    /**
     * Expects a string resource id, not literal text.
     */
    void setTitleRes(int resId);

    /**
     * Receives the item together with its list index.
     */
    void bindItem(DecisionItem item, int index);

    boolean isActive();

    Drawable getIcon();
}
