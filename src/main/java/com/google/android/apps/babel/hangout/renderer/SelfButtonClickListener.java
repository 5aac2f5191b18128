package com.google.android.apps.babel.hangout.renderer;

import android.view.View;

/**
 * A tap on the self view shows or hides the call controls.
 */
final class SelfButtonClickListener implements View.OnClickListener {
    private final SelfGLArea<?> area;

    SelfButtonClickListener(SelfGLArea<?> area) {
        this.area = area;
    }

    @Override
    public final void onClick(View view) {
        area.renderHost.view.callController.toggleViewForward();
    }
}
