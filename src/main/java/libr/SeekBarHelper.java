/*
 * Reads a seek bar's tick-mark drawable from its styled attributes and paints it once per step
 * along the track. loadFromAttributes must run first, because drawTickMarks draws nothing while
 * tickMark is null.
 */
package libr;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.landetix.service.R;

/** Stands for appcompat AppCompatSeekBarHelper (package-private there): the tick-mark drawable. */
public class SeekBarHelper {
    public final SeekBar view;
    public Drawable tickMark;

    public SeekBarHelper(SeekBar view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatSeekBar, defStyleAttr, 0);
        tickMark = a.getDrawable(R.styleable.AppCompatSeekBar_tickMark);
        a.recycle();
    }

    public void drawTickMarks(Canvas canvas) {
        int count = view.getMax();
        // A max of 0 or 1 gives no intermediate positions, so no ticks are drawn.
        if (tickMark == null || count <= 1) {
            return;
        }
        int w = tickMark.getIntrinsicWidth();
        int h = tickMark.getIntrinsicHeight();
        // A negative intrinsic size means the drawable has none, so it gets a 2-pixel box centred
        // on the origin.
        int halfW = w >= 0 ? w / 2 : 1;
        int halfH = h >= 0 ? h / 2 : 1;
        tickMark.setBounds(-halfW, -halfH, halfW, halfH);
        // For example, width 220, paddings of 10 and max 4 give a spacing of 50. That puts five
        // ticks at x = 10, 60, 110, 160 and 210.
        float spacing = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / (float) count;
        // Saving and restoring keeps the translations from leaking into the seek bar's later
        // drawing.
        int saveCount = canvas.save();
        canvas.translate(view.getPaddingLeft(), view.getHeight() / 2);
        for (int i = 0; i <= count; i++) {
            tickMark.draw(canvas);
            canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(saveCount);
    }
}
