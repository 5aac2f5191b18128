/*
 * Mutable holder for the fields of one SMS message, with no behaviour; it is package-private, so
 * only this package uses it.
 */
package com.google.android.apps.babel.sms;

import com.google.android.apps.babel.protocol.ParticipantId;

final class SmsMessageData {
    public ParticipantId participant;
    public String phoneNumber;
    public String messageText;
    public long timestamp;
    public long mThreadId;
    /**
     * serviceCenterTime and expiryTime stay 0 and isRead stays false unless a caller sets them.
     */
    public long serviceCenterTime = 0;
    public long expiryTime = 0;
    public int status;
    public boolean isRead = false;
    public String localUrl;
    public long messageRowId;
    public int messageType;
    public long readTimestamp;
    public boolean saved;

    public SmsMessageData() {
    }
}
