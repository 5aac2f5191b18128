package com.google.android.videochat.util;

import android.util.Log;

/**
 * Logging class for VideoChat library.
 * Provides wrapper methods for all log levels, in order to be able to support
 * in-memory logging of log messages.
 *
 * To add in-memory logging, call setLogSink() to register a log buffer.
 */
public final class VcLog {

    /**
     * Read once at class load from the "vclib" tag; setLogSink reads it again.
     */
    private static int minLevel = computeLogLevel();

    private static LogBuffer sink;

    /**
     * Sets log sink used to store log records.
     * Can be set to null to turn off logging to memory buffer.
     */
    public static int setLogSink(LogBuffer logSink) {
        minLevel = computeLogLevel();
        sink = logSink;
        return minLevel;
    }

    public static int getLogLevel() {
        return minLevel;
    }

    /**
     * @return True if the given log level should be logged or if a logger sink
     *         exists and the given log level is at least debug.
     */
    private static boolean shouldLog(int level) {
        // A sink lowers the threshold to DEBUG for the buffer only; logcat still uses minLevel.
        return (level >= minLevel) || (sink != null && level >= Log.DEBUG);
    }

    /**
     * Logs tag:msg to standard Android log and to the sink, if any.
     */
    private static void writeLog(int priority, String tag, String msg) {
        if (priority >= minLevel) {
            Log.println(priority, tag, msg);
        }
        // Read into a local once, so a concurrent setLogSink(null) cannot clear it between the
        // check and the append.
        LogBuffer buf = sink;
        if (buf != null && priority >= Log.DEBUG) {
            buf.append(priority, tag, msg);
        }
    }

    /**
     * Functionally identical to formatting and passing the resultant string to
     * warn, except String.format is not called unless the logger is enabled to
     * avoid aggressive and unnecessary String creation.
     */
    public static void warnFormatted(String tag, String format, Object... arguments) {
        if (shouldLog(Log.WARN)) {
            writeLog(Log.WARN, tag, String.format(format, arguments));
        }
    }

    public static void logWithThrowable(
            int priority, String tag, String msg, Throwable t) {
        if (!shouldLog(priority)) {
            return;
        }

        // Built only after the level check, since rendering the stack trace is costly.
        msg = msg + "\n" + t.toString() + "\n" + Log.getStackTraceString(t);
        writeLog(priority, tag, msg);
    }

    public static void verbose(String tag, String msg) {
        writeLog(Log.VERBOSE, tag, msg);
    }

    public static void debug(String tag, String msg) {
        writeLog(Log.DEBUG, tag, msg);
    }

    public static void info(String tag, String msg) {
        writeLog(Log.INFO, tag, msg);
    }

    public static void warn(String tag, String msg) {
        writeLog(Log.WARN, tag, msg);
    }

    public static void warnWithArgs(String tag, String msg, Object... arguments) {
        // Formats on every call, unlike warnFormatted, even when nothing will be written.
        writeLog(Log.WARN, tag, String.format(msg, arguments));
    }

    public static void error(String tag, String msg) {
        writeLog(Log.ERROR, tag, msg);
    }

    public static void errorWithThrowable(
            String tag, String msg, Throwable t) {
        logWithThrowable(Log.ERROR, tag, msg, t);
    }

    public static void wtf(String tag, String msg) {
        writeLog(Log.ERROR, tag, msg);
        Log.wtf(tag, msg);

        // Fail hard when verbose logging is enabled.
        if (isAssertEnabled()) {
            throw new AssertionError(msg);
        }
    }

    public static void wtfWithThrowable(String tag, String msg, Throwable t) {
        // errorWithThrowable already appends the stack trace for logcat and the sink.
        errorWithThrowable(tag, msg, t);
        Log.wtf(tag, msg, t);

        // Fail hard when verbose logging is enabled.
        if (isAssertEnabled()) {
            throw new AssertionError(msg);
        }
    }

    /**
     * Returns the lowest log level (VERBOSE, DEBUG, INFO, WARN, or else ERROR)
     * that is loggable for the library's log tag.
     */
    private static int computeLogLevel() {
        // Checks from most verbose down, so the first match is the lowest enabled level; ERROR is
        // the floor even when nothing is loggable.
        if (Log.isLoggable("vclib", Log.VERBOSE)) {
            return Log.VERBOSE;
        } else if (Log.isLoggable("vclib", Log.DEBUG)) {
            return Log.DEBUG;
        } else if (Log.isLoggable("vclib", Log.INFO)) {
            return Log.INFO;
        } else if (Log.isLoggable("vclib", Log.WARN)) {
            return Log.WARN;
        } else {
            return Log.ERROR;
        }
    }

    public static boolean isAssertEnabled() {
        // True only when minLevel is VERBOSE, the lowest level.
        return Log.VERBOSE >= minLevel;
    }

    public static boolean isDebugEnabled() {
        return shouldLog(Log.DEBUG);
    }

    /**
     * Returns true if the tag is loggable for debug.
     */
    public static boolean isTagLoggable(String tag) {
        // Checks the tag as given; callers wrap it with tagPrefix to get "vclib.<tag>".
        return Log.isLoggable(tag, Log.DEBUG);
    }

    /**
     * Creates a VideoChat tag to use with {@link VcLog#isTagLoggable}.
     */
    public static String tagPrefix(String tag) {
        return "vclib." + tag;
    }
}
