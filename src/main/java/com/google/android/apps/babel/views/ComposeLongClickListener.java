/*
 * Passes a long press on the compose view to its host as onLongPressSend.
 */
package com.google.android.apps.babel.views;

import android.view.View;

final class ComposeLongClickListener
  implements View.OnLongClickListener
{
  private ComposeMessageView composeView;

  ComposeLongClickListener(ComposeMessageView composeView)
  {
    this.composeView = composeView;
  }

  public final boolean onLongClick(View view)
  {
    this.composeView.host.onLongPressSend();
    // Returning true consumes the long press, so no click fires for it.
    return true;
  }
}
