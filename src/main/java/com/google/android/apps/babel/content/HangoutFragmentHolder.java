package com.google.android.apps.babel.content;

import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerUpdate$WatermarkNotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * One conversation's read watermarks: the latest of each participant, ordered by time, so the
 * message list can show who has read up to which message.
 */
final class HangoutFragmentHolder implements WatermarkHandler {
    private final TreeSet<WatermarkRecord> mRecords = new TreeSet<WatermarkRecord>();
    private final Map<String, WatermarkRecord> mLatestByParticipant = new HashMap<String, WatermarkRecord>();

    /** The watermarks from lowerThreshold (inclusive) to upperThreshold (exclusive), oldest first. */
    @Override
    public synchronized List<ServerUpdate$WatermarkNotification> getWatermarks(long lowerThreshold, long upperThreshold) {
        List<ServerUpdate$WatermarkNotification> watermarks = new ArrayList<ServerUpdate$WatermarkNotification>();
        if (lowerThreshold < upperThreshold) {
            for (WatermarkRecord record : mRecords.subSet(new WatermarkRecord(lowerThreshold), new WatermarkRecord(upperThreshold))) {
                watermarks.add(record.watermark);
            }
        }
        return watermarks;
    }

    /** Keeps the notification when it is the participant's newest, replacing the older one. */
    @Override
    public synchronized void applyWatermark(ServerUpdate$WatermarkNotification notification) {
        ParticipantId sender = notification.senderId;
        String key = sender == null ? null : sender.getNormalizedId();
        WatermarkRecord previous = mLatestByParticipant.get(key);
        if (previous != null) {
            if (previous.timestamp >= notification.timestamp) {
                return;
            }
            mRecords.remove(previous);
        }
        WatermarkRecord record = new WatermarkRecord(notification);
        mRecords.add(record);
        mLatestByParticipant.put(key, record);
    }

    @Override
    public synchronized void appendDescription(StringBuilder dump) {
        for (WatermarkRecord record : mRecords) {
            dump.append("  ").append(record.watermark.senderId).append(" at ").append(record.timestamp).append("\n");
        }
    }
}
