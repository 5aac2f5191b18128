package com.google.android.apps.babel.content;

/**
 * Mutable counters and times, all starting at zero until set.
 */
public final class TransferStats
{
    public long bytesIn;
    public long bytesOut;
    public long endTime;
    public long startTime;
    
    public TransferStats() {
        super();
    }
}
