/*
 * Writes a message under the "Babel" tag through BabelLog's forced debug call, but only when that
 * tag is loggable at DEBUG level.
 */
package com.google.android.apps.babel.hangout;

import android.util.Log;
import com.google.android.apps.babel.util.BabelLog;

/**
 * Simple debugging information wrapper.
 */
public final class DebugLog {
    public static void debug(String message) {
        if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
            BabelLog.debugForced("Babel", message);
        }
    }
}
