/*
 * Plain record of one message's ids, type, text, timestamp and expiration timestamp.
 */
package com.google.android.apps.babel.content;

public final class MessageRecord {
    public String messageId;
    public String senderId;
    public long expirationTimestamp;
    public int type;
    public long timestamp;
    public String text;
}
