/*
 * Checked-change listener for a toggle. Unchecking clears the current effect, and checking applies
 * an Effect built with 2 and a null argument. In both cases the effects popup is then dismissed.
 */
package com.google.android.apps.babel.hangout;

import android.widget.CompoundButton;

final class EffectCheckedListener
  implements CompoundButton.OnCheckedChangeListener
{
  private SpecialEffectsManager effectsManager;

  EffectCheckedListener(SpecialEffectsManager paramSpecialEffectsManager)
  {
    this.effectsManager = paramSpecialEffectsManager;
  }

  @Override
  public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    if (!paramBoolean)
      this.effectsManager.clearEffect();
    else
      this.effectsManager.applyEffect(new SpecialEffectsManager$Effect(2, null));
    this.effectsManager.dismissPopup();
  }
}
