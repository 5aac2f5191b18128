package com.google.android.videochat;

/**
 * A camera to use and the preview size wanted from it. A camera id of -1 asks for the default
 * camera; a null preview size lets the camera manager choose.
 */
public class CameraSpecification {
  public int cameraId;
  public Size previewSize;

  public CameraSpecification() {
    this(-1, null);
  }

  public CameraSpecification(int cameraId, Size previewSize) {
    this.cameraId = cameraId;
    this.previewSize = previewSize;
  }

  @Override
  public String toString() {
    return "camera " + cameraId + " " + previewSize;
  }
}
