package com.google.android.apps.babel.phone;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs a task once, after the next layout pass of the anchor view.
 */
final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View anchor;
    private final Runnable runAfter;

    GlobalLayoutListener(View anchor, Runnable runAfter) {
        this.anchor = anchor;
        this.runAfter = runAfter;
    }

    @Override
    public final void onGlobalLayout() {
        this.anchor.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        this.runAfter.run();
    }
}
