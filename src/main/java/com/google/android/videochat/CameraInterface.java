package com.google.android.videochat;

/**
 * The app's view of the device cameras, in front of the platform-specific
 * {@link CameraManager}.
 */
public class CameraInterface {
  private static CameraInterface sInstance;

  public static synchronized CameraInterface getInstance() {
    if (sInstance == null) {
      sInstance = new CameraInterface();
    }
    return sInstance;
  }

  public CameraManager getCameraManager() {
    return CameraManager.getInstance();
  }

  public int getCameraCount() {
    return getCameraManager().getCameraCount();
  }

  public boolean hasFrontCamera() {
    return getCameraManager().hasFrontCamera();
  }

  public int getCurrentCameraId() {
    return getCameraManager().getCurrentCameraId();
  }
}
