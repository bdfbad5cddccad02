/*
 * Auto-complete field that offers suggestions with no typed text. Filtering is never blocked by
 * text length, and when the field gains focus with blank text it runs a filter pass itself.
 */
package com.landetix.service.demandeNationalite;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import libr.TextHelper;

public final class CustomAuto extends AppCompatAutoCompleteTextView {

    public CustomAuto(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Suggestions are shown even when nothing has been typed.
    @Override
    public final boolean enoughToFilter() {
        return true;
    }

    // On focus with blank text, show the full suggestion list.
    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Skips when no adapter is set, since there would be nothing to filter.
        if (focused && this.getAdapter() != null) {
            Editable text = this.getText();
            // Whitespace-only text counts as blank, yet the untrimmed text is what gets passed to
            // filtering.
            if (TextHelper.trim(text).length() == 0) {
                this.performFiltering(this.getText(), 0);
            }
        }
    }

}
