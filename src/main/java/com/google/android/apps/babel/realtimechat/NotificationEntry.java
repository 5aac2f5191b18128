/*
 * Holds the display data for one pending notification: conversation and sender names, body text,
 * ticker text and two counts. Every field except count is package-visible, and count is set only
 * in the constructor.
 */
package com.google.android.apps.babel.realtimechat;

final class NotificationEntry extends PendingNotificationBase
{
    String senderName;
    private int count;
    int messageCount;
    CharSequence text;
    String tickerText;
    String conversationName;

    NotificationEntry(String convName, String senderName, int count, CharSequence text, String tickerText, int messageCount)
    {
        this.senderName = senderName;
        this.conversationName = convName;
        this.count = count;
        this.text = text;
        this.tickerText = tickerText;
        this.messageCount = messageCount;
    }
}
