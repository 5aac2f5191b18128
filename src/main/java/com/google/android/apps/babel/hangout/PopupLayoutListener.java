/*
 * Layout-change listener that resizes the effects popup to the watched view's new bounds and keeps
 * it horizontally centred on the anchor view.
 */
package com.google.android.apps.babel.hangout;

import android.view.View;

final class PopupLayoutListener
  implements View.OnLayoutChangeListener
{
  private SpecialEffectsManager effectsManager;
  private View anchorView;

  PopupLayoutListener(SpecialEffectsManager paramSpecialEffectsManager, View paramView)
  {
    this.effectsManager = paramSpecialEffectsManager;
    this.anchorView = paramView;
  }

  @Override
  public final void onLayoutChange(View paramView, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7, int paramInt8)
  {
    int i = paramInt3 - paramInt1;
    // For example, a new width of 300 and an anchor width of 100 give an x offset of -150 + 50 =
    // -100. The popup's centre (-100 + 150 = 50) then sits over the anchor's centre, with a y
    // offset of 0 and a height of bottom minus top.
    this.effectsManager.popupWindow.update(this.anchorView, -i / 2 + this.anchorView.getWidth() / 2, 0, i, paramInt4 - paramInt2);
  }
}
