package com.google.android.videochat.util;

/**
 * Class to store attributes of a log record.
 */
final class LogRecord {

    /**
     * Records are reused: LogBuffer overwrites these fields once its ring wraps.
     */
    String level;
    String mTag;
    int threadId;
    long timestamp;
    String mMessage;
}
