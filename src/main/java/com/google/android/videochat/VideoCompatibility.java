package com.google.android.videochat;

import android.os.Build;

/**
 * Device quirks the camera code works around.
 */
public class VideoCompatibility {
  public static boolean isNexus4() {
    return "mako".equals(Build.DEVICE) || "Nexus 4".equals(Build.MODEL);
  }
}
