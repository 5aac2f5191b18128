/*
 * Click listener that passes any view click on to the fragment's conversation click handler.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

final class ConversationClickListener implements View.OnClickListener {
    private ConversationFragment fragment;

    ConversationClickListener(ConversationFragment conversationFragment) {
        fragment = conversationFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onConversationClicked();
    }
}
