package com.google.android.apps.babel.realtimechat;

/**
 * One conversation to archive or unarchive, with the timestamp up to which it is archived.
 */
final class ArchiveTarget {
    final String conversationId;
    final long timestamp;

    ArchiveTarget(String conversationId, long timestamp) {
        this.conversationId = conversationId;
        this.timestamp = timestamp;
    }
}
