/*
 * Item-click listener that dismisses the effects popup. It then applies an Effect built with 4 and
 * a ParcelableInt that wraps the clicked view's Integer tag.
 */
package com.google.android.apps.babel.hangout;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.apps.babel.util.ParcelableInt;

final class EffectClickListener
  implements AdapterView.OnItemClickListener
{
  private SpecialEffectsManager effectsManager;

  EffectClickListener(SpecialEffectsManager paramSpecialEffectsManager)
  {
    this.effectsManager = paramSpecialEffectsManager;
  }

  @Override
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    this.effectsManager.dismissPopup();
    // The clicked view's tag must be a non-null Integer. Any other tag throws, from the cast or
    // from unboxing null.
    this.effectsManager.applyEffect(new SpecialEffectsManager$Effect(4, new ParcelableInt(((Integer)paramView.getTag()).intValue())));
  }
}
