/*
 * Holds one phone number's verification flags and turns them to and from a single pipe-separated
 * line. fromString(toString()) gives back the same values as long as the number itself contains no
 * pipe.
 */
package com.google.android.apps.babel.protocol;

import java.io.Serializable;

/**
 * How far one phone number of the account is verified. Stored as text by AccountPreferences:
 * "number|fullyVerified|googleVoice|shouldReverify", e.g. "+15551234567|1|0|0".
 */
public class PhoneVerificationState implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String mPhoneNumber;
    private final boolean mFullyVerified;
    private final boolean mGoogleVoice;
    private final boolean mShouldReverify;

    public PhoneVerificationState(String phoneNumber, boolean fullyVerified, boolean googleVoice, boolean shouldReverify) {
        mPhoneNumber = phoneNumber;
        mFullyVerified = fullyVerified;
        mGoogleVoice = googleVoice;
        mShouldReverify = shouldReverify;
    }

    /** Null for text not in the toString form. */
    public static PhoneVerificationState fromString(String value) {
        // A null value is handled like text with the wrong number of fields. String.split drops
        // trailing empty fields, so "+1555|1|0|" yields three parts and is rejected.
        String[] parts = value == null ? new String[0] : value.split("\\|");
        // An empty number is rejected too, so "|1|0|0" also gives null.
        if (parts.length != 4 || parts[0].length() == 0) {
            return null;
        }
        // Only the exact text "1" means true; "0", "true" or an empty middle field all read as
        // false.
        return new PhoneVerificationState(parts[0], "1".equals(parts[1]), "1".equals(parts[2]), "1".equals(parts[3]));
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public boolean isFullyVerified() {
        return mFullyVerified;
    }

    public boolean isGoogleVoice() {
        return mGoogleVoice;
    }

    public boolean shouldReverify() {
        return mShouldReverify;
    }

    @Override
    public String toString() {
        // A number containing "|" would split into extra fields here, and fromString would then
        // return null.
        return mPhoneNumber + "|" + (mFullyVerified ? 1 : 0) + "|" + (mGoogleVoice ? 1 : 0) + "|" + (mShouldReverify ? 1 : 0);
    }
}
