package com.google.android.videochat;

/**
 * Input of the camera renderer: the transform from the camera SurfaceTexture to the upright self
 * view.
 */
final class CameraInputData {
  public float[] selfFrameTransform;
}
