/*
 * Abstract contract for a title bar: subclasses supply title and subtitle text, a custom view,
 * menu inflation and refresh, and show or dismiss state. The class itself keeps only an untyped
 * tag and a homeAsUp flag, which nothing here ties to setHomeAsUp.
 */
package libr;

import android.view.MenuInflater;
import android.view.View;

public abstract class ToolbarDelegate {
    public Object tag;
    public boolean homeAsUp;

    public abstract void dismiss();
    public abstract View getCustomView();
    public abstract MenuInflater getMenuInflater();
    public abstract CharSequence getSubtitle();
    public abstract CharSequence getTitle();
    public abstract void invalidateMenu();
    public abstract boolean isShowing();
    public abstract void setCustomView(View view);
    public abstract void setHomeAsUp(boolean up);
    public abstract void setIconRes(int resId);
    public abstract void setSubtitle(CharSequence subtitle);
    public abstract void setTitle(CharSequence title);
    public abstract void setTitleRes(int resId);
    public abstract MenuModel getCallback();
}
