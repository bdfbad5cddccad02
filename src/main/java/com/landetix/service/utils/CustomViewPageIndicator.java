/*
 * Draws a centred row of dots sized from the view's height, with the dot at selectedPosition
 * darker than the rest. Setting the count or the position stores the value and calls invalidate,
 * so onDraw repaints from those two fields.
 */
package com.landetix.service.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under the result screens' title: one dot per page, the current page's dot filled.
 */
public class CustomViewPageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dotCount;
    private int selectedPosition;

    public CustomViewPageIndicator(Context context) {
        super(context);
    }

    public CustomViewPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomViewPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getDotCount() {
        return dotCount;
    }

    public void setDotCount(int count) {
        dotCount = count;
        invalidate();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** Marks the given page as the current one. */
    public void onPageScrolled(int position) {
        // A position outside 0 until dotCount leaves every dot light, since no index in the draw
        // loop matches it.
        selectedPosition = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero or negative counts draw nothing.
        if (dotCount <= 0) {
            return;
        }
        // On a 200 by 40 view with 2 dots, the radius is 10, centres are 30 apart, and the first
        // centre is at 100 minus 15, which is 85. That puts the dots at x 85 and 115, both at y
        // 20.
        float radius = getHeight() / 4f;
        float gap = radius * 3;
        float startX = getWidth() / 2f - gap * (dotCount - 1) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < dotCount; i++) {
            paint.setColor(i == selectedPosition ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(startX + i * gap, y, radius, paint);
        }
    }
}
