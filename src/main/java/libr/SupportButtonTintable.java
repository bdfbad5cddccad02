package libr;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Contract for views whose button tint list can be read and set, and whose tint mode can be set.
 */
public interface SupportButtonTintable {
    ColorStateList getSupportButtonTintList();

    void setSupportButtonTintList(ColorStateList tint);

    void setSupportButtonTintMode(PorterDuff.Mode tintMode);
}
