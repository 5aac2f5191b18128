/*
 * Callback interface whose single method signals that effects are ready.
 */
package com.google.android.apps.babel.hangout;

public interface EffectsRenderer {

    void onEffectsReady();
}
