/*
 * Copies a selected index into the top padding of the edit fragment's list view, and leaves its
 * left, right and bottom padding unchanged.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

import com.google.android.apps.babel.views.IndexCallback;

final class AudienceInsetListener implements IndexCallback {
    private UberEditAudienceFragment fragment;

    AudienceInsetListener(UberEditAudienceFragment fragmentArg) {
        fragment = fragmentArg;
    }

    @Override
    public final void onIndexSelected(int selectedIndex) {
        View contentView = fragment.editFragment.listView;
        // The index is applied directly as a top padding in pixels; for example, 48 pushes the
        // list content 48px down.
        contentView.setPadding(contentView.getPaddingLeft(), selectedIndex,
                contentView.getPaddingRight(), contentView.getPaddingBottom());
    }
}
