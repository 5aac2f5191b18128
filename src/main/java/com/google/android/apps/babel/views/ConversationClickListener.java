/*
 * Forwards a click on a conversation row to the selection host, passing the conversation id and
 * type with a null third argument.
 */
package com.google.android.apps.babel.views;

import android.view.View;

final class ConversationClickListener implements View.OnClickListener {
    private ConversationListItemView itemView;

    ConversationClickListener(ConversationListItemView conversationView) {
        this.itemView = conversationView;
    }

    @Override
    public final void onClick(View v) {
        // Without a host or a conversation id, the click does nothing.
        if (this.itemView.mSelectionHost != null &&
                this.itemView.mConversationId != null) {
            this.itemView.mSelectionHost.onConversationAction(this.itemView.mConversationId,
                    this.itemView.mConversationType, null);
        }
    }
}
