// Stand-in for mmslib's Telephony.Threads under its shrunk name: the platform conversation threads.
package com.android.mms.mmslib;

import android.net.Uri;
import android.provider.Telephony;

public final class o {
    public static final Uri CONTENT_URI = Telephony.Threads.CONTENT_URI;

    private o() {
    }
}
