/*
 * Orders watermark notifications by timestamp and breaks ties with a sequence from a shared static
 * counter, so a record built later sorts later. The timestamp-only constructor builds a probe
 * record with sequence -1, which sorts before any notification record with the same timestamp.
 */
package com.google.android.apps.babel.content;

import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerUpdate$WatermarkNotification;

final class WatermarkRecord implements Comparable
{
    /**
     * Last sequence handed out, shared by every record.
     */
    private static long lastStamp;
    public final long timestamp;
    private ParticipantId participantId;
    private long sequence;
    public final ServerUpdate$WatermarkNotification watermark;
    
    @Override
    public final int compareTo(final Object o) {
        final WatermarkRecord watermarkRecord = (WatermarkRecord)o;
        final long timeDelta = this.timestamp - watermarkRecord.timestamp;
        int n;
        // Only the sign of each difference is kept, so the result is -1, 0 or 1; timestamps 50 and
        // 80 give -30/30 = -1.
        if (timeDelta == 0L) {
            final long sequenceDelta = this.sequence - watermarkRecord.sequence;
            n = sequenceDelta == 0L ? 0 : (int)(sequenceDelta / Math.abs(sequenceDelta));
        } else {
            n = (int)(timeDelta / Math.abs(timeDelta));
        }
        return n;
    }
    
    public WatermarkRecord(final long timestamp) {
        super();
        this.timestamp = timestamp;
        this.participantId = null;
        this.sequence = -1L;
        this.watermark = null;
    }
    
    public WatermarkRecord(final ServerUpdate$WatermarkNotification watermark) {
        super();
        this.watermark = watermark;
        this.timestamp = this.watermark.timestamp;
        this.participantId = this.watermark.senderId;
        // Strictly increasing sequence used to order records with equal timestamps
        long currentTimeMillis;
        // The clock is scaled by 100, and a value not above the last stamp is replaced by the last
        // stamp plus one. Two records made at clock 5 get 500 and 501.
        if ((currentTimeMillis = System.currentTimeMillis() * 100L) <= lastStamp) {
            currentTimeMillis = lastStamp + 1L;
        }
        this.sequence = (lastStamp = currentTimeMillis);
    }
}
