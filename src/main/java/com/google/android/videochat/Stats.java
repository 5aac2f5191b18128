/*
 * Plain mutable records with public int fields and no checks; CallStatistics holds one sender
 * record and one receiver record per endpoint MUC JID.
 */
package com.google.android.videochat;

/**
 * Video statistics records the engine reports.
 */
public class Stats {
  public static class VideoSenderStats {
    public int frameWidth;
    public int frameHeight;
    public int frameRateInput;
    public int frameRateSent;
  }

  public static class VideoReceiverStats {
    public int frameWidth;
    public int frameHeight;
    public int frameRateRcvd;
    public int frameRateOutput;
  }
}
