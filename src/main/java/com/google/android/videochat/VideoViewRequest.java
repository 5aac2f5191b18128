package com.google.android.videochat;

/**
 * Asks for the video of one stream (by its SSRC) to be decoded into a remote renderer at the given
 * size and frame rate.
 */
public class VideoViewRequest {
  public final int ssrc;
  public final RemoteRenderer renderer;
  public final int width;
  public final int height;
  public final int frameRate;

  public VideoViewRequest(int ssrc, RemoteRenderer renderer, int width, int height,
      int frameRate) {
    this.ssrc = ssrc;
    this.renderer = renderer;
    this.width = width;
    this.height = height;
    this.frameRate = frameRate;
  }
}
