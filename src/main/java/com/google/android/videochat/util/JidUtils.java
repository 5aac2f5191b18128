package com.google.android.videochat.util;

/**
 * Jabber ids as written to the log: the user part is cut to its first two characters.
 */
public final class JidUtils {

    private JidUtils() {
    }

    public static String toDisplayJid(String jid) {
        if (jid == null) {
            return "null";
        }
        int at = jid.indexOf('@');
        if (at <= 2) {
            return jid;
        }
        return jid.substring(0, 2) + "..." + jid.substring(at);
    }
}
