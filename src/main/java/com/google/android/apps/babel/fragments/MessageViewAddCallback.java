/*
 * Binder callback that adds each bound message view to the fragment's tracked set, which the
 * scroll listener flushes and ScrapHeapRecycler trims.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.content.MessageListItemBinder;
import com.google.android.apps.babel.views.MessageListItemView;

final class MessageViewAddCallback implements MessageListItemBinder {
    private ConversationFragment fragment;

    MessageViewAddCallback(ConversationFragment conversationFragment) {
        fragment = conversationFragment;
    }

    @Override
    public final void bind(MessageListItemView messageListItemView) {
        // Every bind adds the view. Removal happens only when the list moves it to the scrap heap.
        fragment.mMessageViews.add(messageListItemView);
    }
}
