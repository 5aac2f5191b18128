/*
 * Sets the hangoutReady flag, which is shared by every ConversationListItemView, then refreshes
 * this item's action button.
 */
package com.google.android.apps.babel.views;

final class ConversationHighlightOnRunnable implements Runnable {
    private ConversationListItemView itemView;

    ConversationHighlightOnRunnable(ConversationListItemView view) {
        this.itemView = view;
    }

    @Override
    public final void run() {
        ConversationListItemView.hangoutReady = true;
        this.itemView.updateActionButton();
    }
}
