package com.landetix.service.cartejudiciare;

import libr.AbstractMarker;

public final class JuridictionActivityHolder extends AbstractMarker {

    public final ShowJuridictionActivity.JuridictionInfoFragment activity;

    /**
     * Keeps the given fragment in a final field; it is set only here.
     */
    public JuridictionActivityHolder(ShowJuridictionActivity.JuridictionInfoFragment activity) {
        this.activity = activity;
    }

}
