/*
 * Runnable that calls finish(false) on the BigPictureCallback it was built with, each time it
 * runs.
 */
package com.google.android.apps.babel.hangout;

final class DelayedHideRunnable
  implements Runnable
{
  private BigPictureCallback controller;

  DelayedHideRunnable(BigPictureCallback paramAutoHideTarget)
  {
    this.controller = paramAutoHideTarget;
  }

  @Override
  public final void run()
  {
    this.controller.finish(false);
  }
}
