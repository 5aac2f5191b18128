package com.google.android.apps.babel.realtimechat;

import java.util.List;

/**
 * What the chat notification shows: the conversations with something new, newest first, and the
 * count of all new events over them.
 */
final class ConversationNotificationData {
    final int totalCount;
    final List<ConversationNotificationInfo> conversations;

    ConversationNotificationData(int totalCount, List<ConversationNotificationInfo> conversations) {
        this.totalCount = totalCount;
        this.conversations = conversations;
    }
}
