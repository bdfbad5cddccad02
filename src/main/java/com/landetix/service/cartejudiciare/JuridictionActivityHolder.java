/*
 * Keeps the toggle arrow of a court-info fragment in step with its bottom sheet by rotating the
 * fragment's toggleImage whenever the sheet settles into a new state.
 */
package com.landetix.service.cartejudiciare;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class JuridictionActivityHolder extends BottomSheetBehavior.BottomSheetCallback {

    public final ShowJuridictionActivity.JuridictionInfoFragment activity;

    public JuridictionActivityHolder(ShowJuridictionActivity.JuridictionInfoFragment activity) {
        this.activity = activity;
    }

    /** The arrow points down while the court's details are expanded, up otherwise. */
    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        activity.toggleImage.setRotation(newState == BottomSheetBehavior.STATE_EXPANDED ? 180f : 0f);
    }

    /**
     * Slide progress is ignored, so the arrow flips only when a state change lands, not while the
     * sheet is being dragged.
     */
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
