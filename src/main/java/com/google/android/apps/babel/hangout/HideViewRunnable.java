/*
 * Hides the owner's effects panel if one exists, using GONE so it takes no layout space. When
 * built with the flag true, it then releases the effects manager.
 */
package com.google.android.apps.babel.hangout;

import android.view.View;

final class HideViewRunnable
  implements Runnable
{
  private RendererCallback owner;
  private boolean refreshAfterHide;

  HideViewRunnable(RendererCallback paramRendererCallback, boolean paramBoolean)
  {
    this.owner = paramRendererCallback;
    this.refreshAfterHide = paramBoolean;
  }

  public final void run()
  {
    if (this.owner.effectsManager.effectsPanel != null)
      this.owner.effectsManager.effectsPanel.setVisibility(View.GONE);
    if (this.refreshAfterHide)
      this.owner.effectsManager.release();
  }
}
