package com.google.android.apps.babel.fragments;

import android.view.View;

/**
 * Keeps the contact list clear of the audience panel: the list's bottom padding follows the
 * panel's height.
 */
final class LayoutChangeListener implements View.OnLayoutChangeListener {
    private final UberEditAudienceFragment fragment;

    LayoutChangeListener(UberEditAudienceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        if (bottom - top != oldBottom - oldTop) {
            this.fragment.setBottomPadding(view.getVisibility() == View.VISIBLE ? bottom - top : 0);
        }
    }
}
