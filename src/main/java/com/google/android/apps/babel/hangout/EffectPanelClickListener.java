/*
 * Passes each click to the panel handler's close, which clears the image effect and then hides the
 * effects panel when one exists.
 */
package com.google.android.apps.babel.hangout;

import android.view.View;

/**
 * The close button of the image effect's panel.
 */
final class EffectPanelClickListener
  implements View.OnClickListener
{
  private EffectPanelHandler panelHandler;

  EffectPanelClickListener(EffectPanelHandler paramEffectPanelHandler)
  {
    this.panelHandler = paramEffectPanelHandler;
  }

  public final void onClick(View paramView)
  {
    this.panelHandler.close();
  }
}
