/*
 * Click handler that asks the GL view's call controller to toggle the forward view, ignoring which
 * view was clicked.
 */
package com.google.android.apps.babel.hangout.renderer;

import android.view.View;

/**
 * Click listener of the GL view.
 */
final class SelfClickListener
        implements View.OnClickListener {
    private GLView view;

    SelfClickListener(GLView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.callController.toggleViewForward();
    }
}
