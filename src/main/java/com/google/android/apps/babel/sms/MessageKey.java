/*
 * Identifies a message by address, timestamp and rowId. Two keys are equal only when all three
 * match, and two null addresses count as equal.
 */
package com.google.android.apps.babel.sms;

import android.text.TextUtils;

final class MessageKey {
    public String address;
    public long timestamp;
    public long rowId;

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof MessageKey)) {
            return false;
        }
        MessageKey key = (MessageKey) obj;
        return TextUtils.equals(address, key.address)
                && timestamp == key.timestamp && rowId == key.rowId;
    }

    @Override
    public final int hashCode() {
        int result = address == null ? 0 : address.hashCode();
        // Folds each 64-bit long into an int by XORing its high and low halves.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (int) (rowId ^ (rowId >>> 32));
        return result;
    }
}
