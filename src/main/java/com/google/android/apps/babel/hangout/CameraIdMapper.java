package com.google.android.apps.babel.hangout;

import android.hardware.Camera;

import com.google.android.videochat.Size;

/**
 * The device cameras in the order the flip button walks them, starting from the front camera.
 * Camera ids are the platform's.
 */
public final class CameraIdMapper
{
  /**
   * The camera a call starts with: the first front camera, else the first camera, or -1 when the
   * device has none.
   */
  public static int getDefaultCameraId()
  {
    int i = Camera.getNumberOfCameras();
    Camera.CameraInfo localCameraInfo = new Camera.CameraInfo();
    for (int j = 0; j < i; j++)
    {
      Camera.getCameraInfo(j, localCameraInfo);
      if (localCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
        return j;
    }
    return i == 0 ? -1 : 0;
  }

  public static int getNextCameraId(int paramInt)
  {
    int i = Camera.getNumberOfCameras();
    if (i == 0)
      return -1;
    return (paramInt + 1) % i;
  }

  /**
   * The platform camera id of a camera id of this mapper.
   */
  public static int mapCameraId(int paramInt)
  {
    return paramInt;
  }

  /**
   * The preview size wanted from the camera; null lets the camera manager pick the size closest
   * to the capture size the renderer asks for.
   */
  public static Size getPreviewSize(int paramInt)
  {
    return null;
  }
}
