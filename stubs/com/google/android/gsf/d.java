// Stand-in for the shrunk name of the services framework's Gservices (getLong, a = getBoolean),
// reading the same settings as Gservices.
package com.google.android.gsf;

import android.content.ContentResolver;

public final class d {

    private d() {
    }

    public static long getLong(ContentResolver cr, String key, long defValue) {
        return Gservices.getLong(cr, key, defValue);
    }

    public static boolean a(ContentResolver cr, String key, boolean defValue) {
        return Gservices.getBoolean(cr, key, defValue);
    }
}
