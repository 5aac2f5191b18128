/*
 * Lets code outside the renderer change and read the video effects on a GLView. setEffect checks
 * the effect id and queues an ItemUpdateRunnable onto the view's GL event queue. getEffects reads
 * the current effects back through the view.
 */
package com.google.android.apps.babel.hangout.renderer;

import com.google.android.videochat.util.AndroidCompat;
import com.google.android.videochat.util.Preconditions;
import com.google.android.apps.babel.util.BabelLog;

public final class EffectsBridge
{
  private final GLView view;

  EffectsBridge(GLView paramGLView)
  {
    this.view = paramGLView;
  }

  // Bit j is set when effect j + 1 is supported; bit 0 is always set
  public static int buildEffectMask()
  {
    // Example: if only effects 2 and 4 are supported, the loop sets bits 1 and 3, giving 10, and
    // the final OR makes the result 11.
    int i = 0;
    for (int j = 0; j < 4; j++)
    {
      i |= EffectSupport.isSupported(j + 1) ? 1 << j : 0;
    }
    return i | 0x1;
  }

  public static boolean isValidEffectId(int paramInt)
  {
    // Ids 0 through 4 pass, so 0 is accepted here even though buildEffectMask only asks about 1
    // through 4.
    return (paramInt >= 0) && (paramInt <= 4);
  }

  public final void setEffect(int paramInt, Object paramObject)
  {
    GLView localGLView = this.view;
    Preconditions.checkState(isValidEffectId(paramInt));
    // queueEvent runs the update on the GL thread; below ICS the request is only logged and then
    // dropped.
    if (AndroidCompat.isIceCreamSandwichOrLater())
      localGLView.queueEvent(new ItemUpdateRunnable(localGLView, paramInt, paramObject));
    else
      BabelLog.wtf("Babel", "Should not be setting effects on OS < ICS");
  }

  public final int getEffects()
  {
    return this.view.getEffects();
  }
}
