package com.google.android.apps.babel.sms;

import android.text.TextUtils;

final class MessageKey {
    public String address;
    public long timestamp;
    public long rowId;

    /**
     * Equal only when address (null-safe via TextUtils), timestamp and row id all match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof MessageKey)) {
            return false;
        }
        MessageKey key = (MessageKey) obj;
        return TextUtils.equals(address, key.address)
                && timestamp == key.timestamp && rowId == key.rowId;
    }
}
