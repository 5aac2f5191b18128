package com.google.android.apps.babel.content;

import com.google.android.apps.babel.protocol.ServerUpdate$WatermarkNotification;

import java.util.List;

/**
 * Interface for handling watermark notifications.
 *
 */
public interface WatermarkHandler {

    /**
     * Returns the watermark notifications between the two thresholds.
     */
    public List<ServerUpdate$WatermarkNotification> getWatermarks(long lowerThreshold,
            long upperThreshold);

    /**
     * Applies a watermark notification.
     */
    public void applyWatermark(ServerUpdate$WatermarkNotification notification);

    /**
     * Appends a stringized representation to the StringBuilder
     */
    public void appendDescription(StringBuilder dump);

}
