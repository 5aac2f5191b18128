package com.google.android.videochat.util;

/**
 * A named event rate counter.
 */
public class RateCounter {

    private static final int DEFAULT_SIZE = 10;
    private static final int DEFAULT_WINDOW = 300;
    private static final int DEFAULT_MAX = 1;

    private final String mName;
    private int[] timestamps;
    private int windowMs;
    private int maxEvents;
    private int index = 0;
    private long lastTimestamp = 0;

    /**
     * Constructs a limited event rate counter.
     *
     * @param name Counter name.
     */
    public RateCounter(String name) {
        // Defaults: a 300 ms window, 1 event, room for 10 timestamps; this constructor takes no
        // other values.
        mName = name;
        windowMs = DEFAULT_WINDOW;
        maxEvents = DEFAULT_MAX;
        timestamps = new int[DEFAULT_SIZE];
        timestamps[0] = 0;
    }

}
