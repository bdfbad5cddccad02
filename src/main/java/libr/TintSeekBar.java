/*
 * A SeekBar that checks that the app uses an AppCompat theme and hands attribute loading and
 * tick-mark drawing to a SeekBarHelper. The three overrides keep the helper's tickMark drawable in
 * step with the view: they copy drawable state, skip state animations and draw the marks each
 * frame.
 */
package libr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.ThemeUtils;

import com.landetix.service.R;

public final class TintSeekBar extends SeekBar {
    public final SeekBarHelper seekBarHelper;

    public TintSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.seekBarStyle);
        // Fails early when the context's theme is not an AppCompat theme, before the helper reads
        // any styled attributes.
        ThemeUtils.checkAppCompatTheme(this, getContext());
        SeekBarHelper seekBarHelper = new SeekBarHelper(this);
        this.seekBarHelper = seekBarHelper;
        // Uses the same seekBarStyle default as the super call, so the helper and the base SeekBar
        // resolve their attributes from one style.
        seekBarHelper.loadFromAttributes(attributeSet, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarHelper seekBarHelper = this.seekBarHelper;
        Drawable drawable = seekBarHelper.tickMark;
        if (drawable != null && drawable.isStateful()) {
            View view = seekBarHelper.view;
            // setState returns true only when the drawable's look changed, so a redraw is asked
            // for only then.
            if (drawable.setState(view.getDrawableState())) {
                view.invalidateDrawable(drawable);
            }
        }
    }

    @Override // android.view.View
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.seekBarHelper.tickMark;
        if (drawable != null) {
            // Lets the tick mark skip any state-change animation, just as the base class does for
            // its own drawables.
            drawable.jumpToCurrentState();
        }
    }

    @Override // android.widget.ProgressBar
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The tick marks are drawn after the base SeekBar content for each frame.
        this.seekBarHelper.drawTickMarks(canvas);
    }
}
