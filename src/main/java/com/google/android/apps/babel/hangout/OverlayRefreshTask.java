/*
 * Refreshes a debug overlay about once a second with live video statistics from the current call.
 * Each run looks up the session through the overlay's state holder. It writes one block for the
 * local sender and one for each remote endpoint that has receiver stats, then schedules the
 * overlay's refresh runnable again after 1000 ms.
 */
package com.google.android.apps.babel.hangout;

import com.google.android.videochat.CallState;
import com.google.android.videochat.CallStatistics;
import com.google.android.videochat.Stats;
import com.google.android.videochat.endpoint.Endpoint;

/**
 * Class which updates the text on the overlay.
 */
final class OverlayRefreshTask implements Runnable {
    private DebugOverlayTextView overlay;

    OverlayRefreshTask(DebugOverlayTextView overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void run() {
        HangoutSession session = this.overlay.stateHolder.getSession();
        CallStatistics statsRequest;
        // With no session or no current call, the text is left unchanged. The repost at the end
        // still runs, so polling continues.
        if (session != null) {
            CallState call = session.getCurrentCall();
            if (call != null) {
                statsRequest = call.getCallStatistics();
                StringBuilder overlayBuilder = new StringBuilder();
                Endpoint self = call.getSelf();
                if (self != null) {
                    Stats.VideoSenderStats videoStats = statsRequest.getLocalVideoStats();
                    if (videoStats != null) {
                        // For example, a 640x480 local stream at 15 fps in and 14 fps out yields
                        // "Local: <name>\n640x480 15fps IN / 14fps OUT\n".
                        String nameAndStats =
                            "Local: " + self.getDisplayName() + "\n" +
                            videoStats.frameWidth + "x" + videoStats.frameHeight + " " +
                            videoStats.frameRateInput + "fps IN / " + videoStats.frameRateSent + "fps OUT\n";
                        overlayBuilder.append(nameAndStats);
                    }
                }
                // Remotes without video stats are skipped, so they add no lines.
                for (Endpoint endpoint : call.getRemoteEndpoints()) {
                    Stats.VideoReceiverStats videoStats = statsRequest.getEndpointVideoStats(endpoint);
                    if (videoStats != null) {
                        String nameAndStats =
                            "Remote: " + endpoint.getDisplayName() + "\n" +
                            videoStats.frameWidth + "x" + videoStats.frameHeight + " " +
                            videoStats.frameRateRcvd + "fps IN / " + videoStats.frameRateOutput + "fps OUT\n";
                        overlayBuilder.append(nameAndStats);
                    }
                }
                String overlayBuilderBody = overlayBuilder.toString();
                // When no endpoint has stats yet, a placeholder is shown instead of an empty
                // overlay.
                if (overlayBuilderBody.length() == 0)
                    overlayBuilderBody = "Getting debug stats ...";
                this.overlay.setText(overlayBuilderBody);
            }
        }
        // Reposts the overlay's own refresh runnable rather than this object. The overlay's field
        // therefore controls what runs next.
        this.overlay.mHandler.postDelayed(this.overlay.refreshRunnable, 1000L);
    }
}
