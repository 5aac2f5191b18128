/*
 * Pairs a conversation id with a ContentListener.
 */
package com.google.android.apps.babel.content;

import com.google.android.apps.babel.service.CancellableTask;
import com.google.android.apps.babel.service.ContentListener;

/**
 * Task keyed by its conversation id.
 */
public final class ConversationKey extends CancellableTask {
    public final String conversationId;

    public final ContentListener syncOptions;

    public ConversationKey(String conversationId, ContentListener syncOptions) {
        this.conversationId = conversationId;
        this.syncOptions = syncOptions;
    }

    /**
     * Tasks built for the same conversation id report equal keys, whatever their listeners.
     */
    @Override
    public final String getKey() {
        return conversationId;
    }
}
