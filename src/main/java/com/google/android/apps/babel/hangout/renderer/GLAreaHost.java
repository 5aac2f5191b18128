package com.google.android.apps.babel.hangout.renderer;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.babel.hangout.HangoutManager;
import com.google.android.apps.babel.hangout.HangoutSession;

/**
 * What the GL areas of a GLView share: the view, the screen's view group, and the state that
 * decides the layout.
 */
final class GLAreaHost {
    final GLView view;

    GLAreaHost(GLView view) {
        this.view = view;
    }

    /** The video is hidden while the GL view is not shown (e.g. under the proximity cover). */
    final boolean isVideoHidden() {
        return view.getVisibility() != View.VISIBLE;
    }

    /** Layout changes wait while the layout is being animated. */
    final boolean isLayoutLocked() {
        return view.layoutRenderer == null || view.layoutRenderer.isAnimating();
    }

    /** Alone in the hangout: the self view is the large one. */
    final boolean isVanityMode() {
        HangoutSession session = HangoutManager.getInstance().getSession();
        return session == null || session.getActiveEndpointCount() == 0;
    }

    final void post(Runnable runnable) {
        view.post(runnable);
    }

    final ViewGroup getParentGroup() {
        return view.parentGroup;
    }
}
