/*
 * Item-click listener that dismisses the effects popup. It then applies an Effect built with 1 and
 * a ParcelableInt that wraps the clicked view's Integer tag.
 */
package com.google.android.apps.babel.hangout;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.apps.babel.util.ParcelableInt;

final class ThemeItemClickListener
  implements AdapterView.OnItemClickListener
{
  private SpecialEffectsManager effectsManager;

  ThemeItemClickListener(SpecialEffectsManager paramSpecialEffectsManager)
  {
    this.effectsManager = paramSpecialEffectsManager;
  }

  @Override
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    this.effectsManager.dismissPopup();
    // The clicked view's tag must be a non-null Integer, or the cast or unboxing throws.
    this.effectsManager.applyEffect(new SpecialEffectsManager$Effect(1, new ParcelableInt(((Integer)paramView.getTag()).intValue())));
  }
}
