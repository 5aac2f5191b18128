/*
 * Records that a long press occurred, so the message view can consume the touch that follows.
 */
package com.google.android.apps.babel.views;

import android.view.View;

final class MessageLongClickListener implements View.OnLongClickListener {
    private MessageListItemView itemView;

    MessageLongClickListener(MessageListItemView view) {
        this.itemView = view;
    }

    @Override
    public final boolean onLongClick(View v) {
        this.itemView.pendingTouchConsume = true;
        // Returning false leaves the long click unconsumed, so other long-click handling still
        // runs.
        return false;
    }
}
