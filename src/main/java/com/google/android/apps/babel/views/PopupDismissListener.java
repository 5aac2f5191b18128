/*
 * When the popup window is dismissed, marks the WatermarkPopup as not showing and drops its window
 * reference.
 */
package com.google.android.apps.babel.views;

import android.widget.PopupWindow;

final class PopupDismissListener
  implements PopupWindow.OnDismissListener
{
  private WatermarkPopup menu;

  PopupDismissListener(WatermarkPopup popup)
  {
    this.menu = popup;
  }

  public final void onDismiss()
  {
    this.menu.showing = false;
    this.menu.popupWindow = null;
  }
}
