// Stand-in for mmslib's Telephony.Mms under its shrunk name: the platform MMS table.
package com.android.mms.mmslib;

import android.net.Uri;
import android.provider.Telephony;

public final class c {
    public static final Uri CONTENT_URI = Telephony.Mms.CONTENT_URI;

    private c() {
    }
}
