/*
 * SimpleAdapter view binder that stores the bound value as the tag of maskImage views instead of
 * displaying it, so getTag() can read it back later.
 */
package com.google.android.apps.babel.hangout;

import android.view.View;
import android.widget.SimpleAdapter;

import com.google.android.apps.babel.R;

final class EffectViewBinder
  implements SimpleAdapter.ViewBinder
{
  private SpecialEffectsManager effectsManager;

  EffectViewBinder(SpecialEffectsManager paramSpecialEffectsManager)
  {
    this.effectsManager = paramSpecialEffectsManager;
  }

  @Override
  public final boolean setViewValue(View paramView, Object paramObject, String paramString)
  {
    int i = paramView.getId();
    boolean bool = false;
    if (i == R.id.maskImage)
    {
      paramView.setTag(paramObject);
      bool = true;
    }
    // Returning false for every other view lets SimpleAdapter apply its default binding to it.
    return bool;
  }
}
