/*
 * Base for conversation rows that can ask to be archived. It holds the row's conversation id and
 * timestamp, and notifyListener hands both to the ConversationArchiver set through setListener.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.apps.babel.fragments.ConversationArchiver;

public abstract class ArchiveableConversationListItem extends LinearLayout {
    private String mConversationId;
    private long conversationTimestamp;
    private ConversationArchiver listener;

    public ArchiveableConversationListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setListener(ConversationArchiver ca) {
        this.listener = ca;
    }

    /**
     * Does nothing without a listener. If the id or timestamp was never set, null and 0 are
     * passed.
     */
    public final void notifyListener() {
        if (this.listener != null) {
            this.listener.archive(this.mConversationId, this.conversationTimestamp);
        }
    }

    public final void setConversationId(String conversationId) {
        this.mConversationId = conversationId;
    }

    public final void setConversationTimestamp(long timestamp) {
        this.conversationTimestamp = timestamp;
    }
}
