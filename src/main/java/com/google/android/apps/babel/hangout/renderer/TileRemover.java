/*
 * Runnable that removes the animator's tile from the tray that the tile belongs to, by calling
 * removeTile with that tile.
 */
package com.google.android.apps.babel.hangout.renderer;

final class TileRemover
  implements Runnable
{
  private TraySlideAnimator holder;

  TileRemover(TraySlideAnimator paramTraySlideAnimator)
  {
    this.holder = paramTraySlideAnimator;
  }

  @Override
  public final void run()
  {
    this.holder.tray.tray.removeTile(this.holder.tray);
  }
}
