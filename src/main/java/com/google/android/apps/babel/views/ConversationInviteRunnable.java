/*
 * Tells the wrapper's content view it has been dismissed, using the method that matches its type.
 * The two types handled are ArchiveableConversationListItem and InviteListItem.
 */
package com.google.android.apps.babel.views;

import com.google.android.apps.babel.fragments.ConversationListFragment.InviteListItem;

final class ConversationInviteRunnable implements Runnable {
    private ConversationListItemWrapper wrapper;

    ConversationInviteRunnable(ConversationListItemWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        // If the content view is neither type, nothing is notified.
        if (this.wrapper.mContentView instanceof ArchiveableConversationListItem) {
            ((ArchiveableConversationListItem) this.wrapper.mContentView)
                        .notifyListener();
        } else if (this.wrapper.mContentView instanceof InviteListItem) {
            ((InviteListItem) this.wrapper.mContentView).notifyDismissed();
        }
    }
}
