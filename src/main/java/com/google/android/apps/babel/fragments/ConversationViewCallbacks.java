/*
 * Keeps the compose input enabled only while the toggle state is false. On collapse it redraws the
 * conversation list's rows, which is skipped while the list is null, so an early collapse does
 * nothing.
 */
package com.google.android.apps.babel.fragments;

import android.widget.ListView;

import com.google.android.apps.babel.views.EmptyToggleListener;

// Forwards toggle and collapse callbacks to a ConversationFragment.
final class ConversationViewCallbacks extends EmptyToggleListener {
    private ConversationFragment fragment;

    ConversationViewCallbacks(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onToggle(boolean z) {
        fragment.mComposeController.setInputEnabled(!z);
    }

    @Override
    public final void onCollapse() {
        if (fragment.mListView != null) {
            ((ListView) fragment.mListView).invalidateViews();
        }
    }
}
