/*
 * Item-click listener that dismisses the effects popup and then reads the clicked view's tag. A
 * tag is parsed as a URI string and shown as an image effect; a view with no tag clears the effect
 * instead.
 */
package com.google.android.apps.babel.hangout;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

final class EffectItemClickListener
  implements AdapterView.OnItemClickListener
{
  private SpecialEffectsManager effectsManager;

  EffectItemClickListener(SpecialEffectsManager paramSpecialEffectsManager)
  {
    this.effectsManager = paramSpecialEffectsManager;
  }

  @Override
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    this.effectsManager.dismissPopup();
    Object localObject = paramView.getTag();
    // A null tag marks the entry that clears the effect. A non-null tag must be a String, or the
    // cast throws.
    if (localObject != null)
    {
      Uri localUri = Uri.parse((String)localObject);
      this.effectsManager.showImageEffect(localUri);
      return;
    }
    this.effectsManager.clearEffect();
  }
}
