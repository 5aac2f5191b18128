/*
 * Clears the hangoutReady flag, which is shared by every ConversationListItemView, then refreshes
 * this item's action button.
 */
package com.google.android.apps.babel.views;

final class ConversationHighlightOffRunnable implements Runnable {
    private ConversationListItemView itemView;

    ConversationHighlightOffRunnable(ConversationListItemView view) {
        this.itemView = view;
    }

    @Override
    public final void run() {
        ConversationListItemView.hangoutReady = false;
        this.itemView.updateActionButton();
    }
}
