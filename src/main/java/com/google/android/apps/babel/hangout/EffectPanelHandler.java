package com.google.android.apps.babel.hangout;

import android.view.View;
import com.google.android.apps.babel.hangout.renderer.EffectsCallback;

/**
 * The image effect's panel: shown while the effect is applied, hidden again once the effect is
 * cleared from it.
 */
final class EffectPanelHandler
  implements EffectsCallback
{
  final SpecialEffectsManager manager;

  EffectPanelHandler(SpecialEffectsManager paramSpecialEffectsManager)
  {
    this.manager = paramSpecialEffectsManager;
  }

  /**
   * The effect is showing on the self view: the panel stays up for it.
   */
  @Override
  public final void onEffectsShown()
  {
    this.manager.handler.post(new Runnable()
    {
      public final void run()
      {
        if (EffectPanelHandler.this.manager.effectsPanel != null)
          EffectPanelHandler.this.manager.effectsPanel.setVisibility(View.VISIBLE);
      }
    });
  }

  /**
   * Clears the image effect and hides its panel.
   */
  final void close()
  {
    this.manager.clearEffect();
    if (this.manager.effectsPanel != null)
      this.manager.effectsPanel.setVisibility(View.GONE);
  }
}
