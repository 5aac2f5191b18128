package com.google.android.videochat.util;

/**
 * Parts of a Jabber id "user@domain/resource".
 */
public final class Jids {

    private Jids() {
    }

    /** The id without its resource. */
    public static String bareJid(String jid) {
        if (jid == null) {
            return null;
        }
        int slash = jid.indexOf('/');
        return slash < 0 ? jid : jid.substring(0, slash);
    }

    /** The resource, or null when the id has none. */
    public static String resourceOf(String jid) {
        if (jid == null) {
            return null;
        }
        int slash = jid.indexOf('/');
        return slash < 0 ? null : jid.substring(slash + 1);
    }
}
