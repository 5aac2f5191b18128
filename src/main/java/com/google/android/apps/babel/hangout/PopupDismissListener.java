/*
 * Dismiss listener that forwards a popup dismissal to SpecialEffectsManager.onPopupDismissed for
 * the manager it was built with.
 */
package com.google.android.apps.babel.hangout;

import android.widget.PopupWindow;

final class PopupDismissListener
  implements PopupWindow.OnDismissListener
{
  private SpecialEffectsManager effectsManager;

  PopupDismissListener(SpecialEffectsManager paramSpecialEffectsManager)
  {
    this.effectsManager = paramSpecialEffectsManager;
  }

  @Override
  public final void onDismiss()
  {
    SpecialEffectsManager.onPopupDismissed(this.effectsManager);
  }
}
