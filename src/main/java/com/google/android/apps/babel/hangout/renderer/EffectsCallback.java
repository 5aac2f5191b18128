package com.google.android.apps.babel.hangout.renderer;

/**
 * Told by the self view's effects when an effect has started showing.
 */
public interface EffectsCallback {
    void onEffectsShown();
}
