package com.google.android.videochat;

import com.google.android.videochat.endpoint.Endpoint;

import java.util.HashMap;

/**
 * Video statistics of a call as the engine last reported them: the local sender and one receiver
 * per remote endpoint (keyed by MUC JID).
 */
public class CallStatistics {
  private Stats.VideoSenderStats mLocalVideoStats;
  private final HashMap<String, Stats.VideoReceiverStats> mEndpointVideoStats =
      new HashMap<String, Stats.VideoReceiverStats>();

  public synchronized Stats.VideoSenderStats getLocalVideoStats() {
    return mLocalVideoStats;
  }

  public synchronized Stats.VideoReceiverStats getEndpointVideoStats(Endpoint endpoint) {
    return mEndpointVideoStats.get(endpoint.getEndpointMucJid());
  }

  synchronized void setLocalVideoStats(Stats.VideoSenderStats stats) {
    mLocalVideoStats = stats;
  }

  synchronized void setEndpointVideoStats(String mucJid, Stats.VideoReceiverStats stats) {
    mEndpointVideoStats.put(mucJid, stats);
  }
}
