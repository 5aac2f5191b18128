package com.google.android.apps.babel.hangout.renderer;

/**
 * Keeps the self view's container over the self frame when the layout moves it.
 */
final class SelfViewChangedCallback implements SelfViewListener {
    private final SelfGLArea<?> area;

    SelfViewChangedCallback(SelfGLArea<?> area) {
        this.area = area;
    }

    @Override
    public final void onSelfViewChanged() {
        area.renderHost.post(new Runnable() {
            public void run() {
                area.updateSelfViewLayout();
            }
        });
    }
}
