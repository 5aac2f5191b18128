/*
 * Long-press handler that toggles the GL renderer's fit mode and returns true to consume the
 * event.
 */
package com.google.android.apps.babel.hangout.renderer;

import android.view.View;

/**
 * Long click listener of the GL view.
 */
final class SelfLongClickListener
        implements View.OnLongClickListener {
    private GLView view;

    SelfLongClickListener(GLView view) {
        this.view = view;
    }

    @Override
    public final boolean onLongClick(View v) {
        view.glRenderer.toggleFitMode();
        return true;
    }
}
