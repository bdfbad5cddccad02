package com.landetix.service.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The vertical scroll container of the court directory screen. */
public class VerticalScrollview extends ScrollView {
    public VerticalScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
