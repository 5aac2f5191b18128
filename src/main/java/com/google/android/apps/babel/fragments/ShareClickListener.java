/*
 * Click listener that passes any view click on to the fragment's share handler.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

final class ShareClickListener implements View.OnClickListener {
    private ConversationFragment fragment;

    ShareClickListener(ConversationFragment conversationFragment) {
        fragment = conversationFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onShareClicked();
    }
}
