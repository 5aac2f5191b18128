package com.google.android.apps.babel.realtimechat;

import java.util.ArrayList;
import java.util.List;

/**
 * One conversation in the chat notification: its new entries (messages, or the inviters of an
 * invite) and how many there are in all.
 */
final class ConversationNotificationInfo {
    final String mConversationId;
    final int mConversationType;
    final String name;
    /** In microseconds. */
    final long timestamp;
    /** Set for an invite. */
    final boolean isGroup;
    /** Set for a group conversation. */
    final boolean isHangout;
    /** Other people in the conversation. */
    final int activeCount;
    /** Set for an SMS conversation. */
    final boolean isSticky;
    final List<PendingNotificationBase> entries = new ArrayList<PendingNotificationBase>();
    int eventCount;

    ConversationNotificationInfo(String conversationId, int conversationType, String name, long timestamp,
            boolean isGroup, int activeCount, boolean isSticky) {
        this.mConversationId = conversationId;
        this.mConversationType = conversationType;
        this.name = name;
        this.timestamp = timestamp;
        this.isGroup = isGroup;
        this.isHangout = conversationType == 2;
        this.activeCount = activeCount;
        this.isSticky = isSticky;
    }
}
