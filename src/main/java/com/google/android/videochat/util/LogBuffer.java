/*
 * Keeps the latest 500 log lines in memory under one lock: append writes a timestamped record into
 * a RingBuffer, and dump prints them oldest first, one line each.
 */
package com.google.android.videochat.util;

import android.os.Process;
import android.util.Log;

import java.io.PrintWriter;
import java.text.SimpleDateFormat;

/**
 * Simple ring buffer of log records.
 */
public final class LogBuffer {

    private final RingBuffer<LogRecord> records;
    private final Object mLock = new Object();

    /**
     * Creates a circular buffer for log records.
     */
    public LogBuffer() {
        this.records = new RingBuffer<LogRecord>(500);
    }

    /**
     * Appends a log record that has a time stamp.
     */
    public final void append(int priority, String tag, String msg) {
        synchronized (mLock) {
            // Once the buffer is full, getOldest returns the record in the slot add writes next,
            // so that object is refilled and stored back into its own slot; until then a new
            // record is allocated.
            LogRecord record = records.getOldest();
            if (record == null) {
                record = new LogRecord();
            }

            int threadId = Process.myTid();
            long timestamp = System.currentTimeMillis();

            record.threadId = threadId;
            record.timestamp = timestamp;
            record.mTag = tag;
            record.mMessage = msg;

            // Maps android.util.Log priority constants to one-letter codes; any other value
            // becomes "?".
            switch (priority) {
                case Log.ASSERT:
                    record.level = "A";
                    break;
                case Log.DEBUG:
                    record.level = "D";
                    break;
                case Log.ERROR:
                    record.level = "E";
                    break;
                case Log.INFO:
                    record.level = "I";
                    break;
                case Log.VERBOSE:
                    record.level = "V";
                    break;
                case Log.WARN:
                    record.level = "W";
                    break;
                default:
                    record.level = "?";
                    break;
            }

            records.add(record);
        }
    }

    /**
     * Dumps records to the print writer.
     */
    public final void dump(PrintWriter writer) {
        // SimpleDateFormat is not thread-safe, so each dump makes its own.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss.SSS");
        int pid = Process.myPid();
        synchronized (mLock) {
            // Index 0 is the oldest record, since RingBuffer.get offsets reads by the write index
            // once full.
            for (int i = 0, n = records.size(); i < n; i++) {
                LogRecord record = records.get(i);
                // Each line reads date and time, process ID, thread ID, level, tag and message.
                writer.println(String.format("%s %5d %5d %s %s: %s",
                        format.format(record.timestamp), pid, record.threadId, record.level,
                        record.mTag, record.mMessage));
            }
        }
    }

}
