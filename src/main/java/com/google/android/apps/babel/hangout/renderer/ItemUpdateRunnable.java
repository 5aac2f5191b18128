/*
 * Runnable that holds an item id and payload and, when run, passes them to onItemUpdated on the
 * view's effects source, cast to EffectsController.
 */
package com.google.android.apps.babel.hangout.renderer;

/**
 * Forwards an item update to the view's controller.
 */
final class ItemUpdateRunnable
        implements Runnable {
    private GLView view;
    private int id;
    private Object payload;

    ItemUpdateRunnable(GLView view, int id, Object payload) {
        this.view = view;
        this.id = id;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((EffectsController)view.effectsSource).onItemUpdated(id, payload);
    }
}
