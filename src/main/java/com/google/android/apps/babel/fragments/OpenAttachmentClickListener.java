/*
 * Click listener that opens the current attachment in a viewer, only for conversation type 4.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

import com.google.android.apps.babel.phone.Intents;

final class OpenAttachmentClickListener implements View.OnClickListener {
    private ConversationFragment fragment;

    OpenAttachmentClickListener(ConversationFragment conversationFragment) {
        fragment = conversationFragment;
    }

    @Override
    public final void onClick(View view) {
        // Other conversation types ignore the click.
        if (fragment.mConversationType == 4) {
            // The URI and content type are read at click time, so the click opens whatever
            // attachment the fragment holds then.
            fragment.startActivity(Intents.createViewSingleItemIntent(fragment.mAttachmentUri, fragment.mAttachmentContentType));
        }
    }
}
