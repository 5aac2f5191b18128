/*
 * Effects callback that reports effect visibility to SpecialEffectsManager. It posts a
 * HideViewRunnable on the manager's handler, so the change runs on that handler's thread rather
 * than the caller's.
 */
package com.google.android.apps.babel.hangout;

import com.google.android.apps.babel.hangout.renderer.EffectsCallback;

final class RendererCallback
  implements EffectsCallback
{
  final SpecialEffectsManager effectsManager;

  RendererCallback(SpecialEffectsManager paramSpecialEffectsManager)
  {
    this.effectsManager = paramSpecialEffectsManager;
  }

  /**
   * Clears the effect first, then posts visibility false.
   */
  static void clearEffectAndHide(RendererCallback paramRendererCallback)
  {
    paramRendererCallback.effectsManager.clearEffect();
    paramRendererCallback.dispatchVisibility(false);
  }

  @Override
  public final void onEffectsShown()
  {
    dispatchVisibility(true);
  }

  final void dispatchVisibility(boolean paramBoolean)
  {
    this.effectsManager.handler.post(new HideViewRunnable(this, paramBoolean));
  }
}
