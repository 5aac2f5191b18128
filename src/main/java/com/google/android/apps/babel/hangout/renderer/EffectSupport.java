package com.google.android.apps.babel.hangout.renderer;

import com.google.android.apps.babel.util.DeviceInfo;

/**
 * Which of the four camera effects this device can run: they are GL filters on the camera
 * texture, so they need OpenGL ES 2.
 */
final class EffectSupport
{
  static boolean isSupported(int paramInt)
  {
    return (paramInt >= 1) && (paramInt <= 4) && (DeviceInfo.getGlEsVersion() >= 2.0F);
  }
}
