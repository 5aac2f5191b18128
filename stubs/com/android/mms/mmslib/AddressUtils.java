// Stand-in for mmslib's address helpers: whether an MMS address is an e-mail address.
package com.android.mms.mmslib;

import android.provider.Telephony;

public final class AddressUtils {
    private AddressUtils() {
    }

    public static boolean isEmailAddress(String address) {
        return Telephony.Mms.isEmailAddress(address);
    }
}
