/*
 * Click listener that refreshes the attachment preview with the current attachment URI and then
 * clears the attachment.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    private ConversationFragment fragment;

    RetryClickListener(ConversationFragment conversationFragment) {
        fragment = conversationFragment;
    }

    @Override
    public final void onClick(View view) {
        // The preview is updated while mAttachmentUri still holds the current value, before
        // clearAttachment runs.
        fragment.updateAttachmentPreview(fragment.mAttachmentUri);
        fragment.clearAttachment();
    }
}
