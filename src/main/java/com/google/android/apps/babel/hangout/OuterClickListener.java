/*
 * Click handler that calls RendererCallback.clearEffectAndHide on its owner for any click on the
 * view it is attached to.
 */
package com.google.android.apps.babel.hangout;

import android.view.View;

final class OuterClickListener
  implements View.OnClickListener
{
  private RendererCallback owner;

  OuterClickListener(RendererCallback paramRendererCallback)
  {
    this.owner = paramRendererCallback;
  }

  public final void onClick(View paramView)
  {
    RendererCallback.clearEffectAndHide(this.owner);
  }
}
