/*
 * Animation update listener that moves an app bar's fill color between two color lists while a
 * ValueAnimator runs. On each frame, the animated Float fraction is passed with the default colors
 * of the start and end lists to ColorBlender.blend. The result is stored in the colorHolder as a
 * single-color list. When appBarLayout.oW86NqZBXX6JxRP is non-null and
 * appBarLayout.UoQDqgbKwNCyDyu equals targetKey, the same color is also applied to it through
 * RLww7z7Sm1pbOER.setTint. Only the default color of each list is used, so per-state colors are
 * ignored.
 */
package libr;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public final class AppBarColorAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final ColorStateList endColors;
    public final AppBarLayout appBarLayout;
    public final Integer targetKey;
    public final AppBarColorHolder colorHolder;
    public final ColorStateList startColors;

    public AppBarColorAnimator(AppBarLayout appBarLayout, ColorStateList startColors, ColorStateList endColors,
                                     AppBarColorHolder colorHolder, Integer targetKey) {
        this.appBarLayout = appBarLayout;
        this.startColors = startColors;
        this.endColors = endColors;
        this.colorHolder = colorHolder;
        this.targetKey = targetKey;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int i = AppBarLayout.JZrEnwvsgZp0piS;
        AppBarLayout appBarLayout = this.appBarLayout;
        // Throws NullPointerException for a null app bar before any color is changed.
        appBarLayout.getClass();
        // The animator must produce Float values, for example from ValueAnimator.ofFloat; any
        // other type fails this cast.
        float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
        int blendedColor = ColorBlender.blend(startColors.getDefaultColor(), floatValue, endColors.getDefaultColor());
        ColorStateList valueOf = ColorStateList.valueOf(blendedColor);
        AppBarColorHolder appBarColorHolder = this.colorHolder;
        appBarColorHolder.setFillColor(valueOf);
        if (appBarLayout.oW86NqZBXX6JxRP != null) {
            Integer num = appBarLayout.UoQDqgbKwNCyDyu;
            // Integer.equals compares values, so a different instance holding the same number
            // still matches, and a null targetKey never matches.
            if (num != null && num.equals(this.targetKey)) {
                RLww7z7Sm1pbOER.setTint(appBarLayout.oW86NqZBXX6JxRP, blendedColor);
            }
        }
        ArrayList arrayList = appBarLayout.ITgqJrcOfE7ICeo;
        // An empty ITgqJrcOfE7ICeo ends the update once the fill color and tint are applied.
        if (!arrayList.isEmpty()) {
            for (Object listener : arrayList) {
                // Only null entries can pass here; any other entry fails the cast
                if (listener != null) {
                    throw new ClassCastException();
                }
                if (appBarColorHolder.state.fillColor != null) {
                    throw null;
                }
            }
        }
    }
}
