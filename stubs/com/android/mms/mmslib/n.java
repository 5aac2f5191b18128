// Stand-in for mmslib's Telephony.Sms under its shrunk name: the platform SMS table.
package com.android.mms.mmslib;

import android.net.Uri;
import android.provider.Telephony;

public final class n {
    public static final Uri CONTENT_URI = Telephony.Sms.CONTENT_URI;

    private n() {
    }
}
