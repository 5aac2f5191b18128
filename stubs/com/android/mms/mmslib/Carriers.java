// Stand-in for mmslib's Telephony.Carriers: the platform's APN table.
package com.android.mms.mmslib;

import android.net.Uri;
import android.provider.Telephony;

public final class Carriers {
    public static final Uri CONTENT_URI = Telephony.Carriers.CONTENT_URI;

    private Carriers() {
    }
}
