/*
 * Wraps android.util.Log so that every level-named helper goes through the private log method,
 * which prints to logcat and, when the static logBuffer is set, also copies the entry there.
 * Priority numbers are the android.util.Log constants, from 2 (verbose) to 7 (assert). The
 * "Forced" variants and every level from info up print whatever the tag's loggable setting is.
 */
package com.google.android.apps.babel.util;

import android.util.Log;

import com.google.android.videochat.util.LogBuffer;

public final class BabelLog {
    /**
     * Optional in-memory sink shared by all callers, where null turns buffering off. log reads it
     * once into a local so that the null check and the append use the same reference.
     */
    public static LogBuffer logBuffer;

    public static void verbose(final String s, final String s2) {
        log(false, 2, s, s2);
    }

    public static void verboseWithThrowable(final String s, final String s2, final Throwable t) {
        log(false, 2, s, s2 + "\n" + Log.getStackTraceString(t));
    }

    public static void verboseForced(final String s, final String s2) {
        log(true, 2, s, s2);
    }

    public static void debug(final String s, final String s2) {
        log(false, 3, s, s2);
    }

    public static void debugForced(final String s, final String s2) {
        log(true, 3, s, s2);
    }

    public static void debugWithThrowable(final String s, final String s2, final Throwable t) {
        log(false, 3, s, s2 + "\n" + Log.getStackTraceString(t));
    }

    public static void info(final String s, final String s2) {
        log(true, 4, s, s2);
    }

    public static void warn(final String s, final String s2) {
        log(true, 5, s, s2);
    }

    public static void warnWithThrowable(final String s, final String s2, final Throwable t) {
        log(true, 5, s, s2 + "\n" + Log.getStackTraceString(t));
    }

    public static void error(final String s, final String s2) {
        log(true, 6, s, s2);
    }

    public static void errorWithThrowable(final String s, final String s2, final Throwable t) {
        log(true, 6, s, s2 + "\n" + Log.getStackTraceString(t));
    }

    public static void wtf(final String s, final String s2) {
        // The buffered line gets a "wtf" prefix, and Log.wtf is then called on its own with the
        // bare message, so logcat receives the message twice.
        log(true, 7, s, "wtf" + "\n" + s2);
        Log.wtf(s, s2);
    }

    public static void wtfWithThrowable(final String s, final String s2, final Throwable t) {
        log(true, 7, s, "wtf" + "\n" + s2 + "\n" + Log.getStackTraceString(t));
        Log.wtf(s, s2, t);
    }

    private static void log(final boolean b, final int n, final String s, final String s2) {
        // Priority 4 and above always print. Lower levels need the forced flag or
        // Log.isLoggable(tag, level): debug(tag, msg) prints only when the tag is loggable at 3,
        // but debugForced always prints.
        if (b || n >= 4 || Log.isLoggable(s, n)) {
            Log.println(n, s, s2);
        }
        final LogBuffer logBuffer = BabelLog.logBuffer;
        // Verbose entries (2) never reach the buffer, even when forced.
        if (logBuffer != null && n >= 3) {
            logBuffer.append(n, s, s2);
        }
    }

    public static boolean isLoggable(final String s, final int n) {
        boolean b = false;
        // Debug reports loggable whenever a buffer exists, because log would still append debug
        // entries to it even if logcat skips them.
        if (n == 3 && BabelLog.logBuffer != null) {
            b = true;
        }
        return b || Log.isLoggable(s, n);
    }

    public static String redact(final String s) {
        // Without Babel debug logging only the length is kept, so "hello" becomes "Redacted-5".
        if (Log.isLoggable("Babel", Log.DEBUG)) {
            return s;
        }
        return "Redacted-" + s.length();
    }
}
