package com.google.android.videochat.util;

/**
 * Named event rate counter.
 */
public final class NamedRateCounter extends RateCounter {

    /**
     * Constructs a named rate counter.
     */
    public NamedRateCounter(String name) {
        // Adds nothing to RateCounter; the name passes straight through.
        super(name);
    }
}
