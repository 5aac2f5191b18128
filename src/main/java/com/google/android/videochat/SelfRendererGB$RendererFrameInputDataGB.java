package com.google.android.videochat;

/**
 * One Gingerbread preview frame handed to the encode renderer: the NV21 bytes, the rotation to
 * apply and the frame's time.
 */
final class SelfRendererGB$RendererFrameInputDataGB {
  public float[] transformMatrix;
  public byte[] frameData;
  public long lastCameraFrameTimeNs;
}
