/*
 * On click, hands the compose view's message EditText to the host through attachEditText rather
 * than sending anything itself.
 */
package com.google.android.apps.babel.views;

import android.view.View;

final class ComposeSendClickListener
  implements View.OnClickListener
{
  private ComposeMessageView composeView;

  ComposeSendClickListener(ComposeMessageView composeView)
  {
    this.composeView = composeView;
  }

  public final void onClick(View view)
  {
    this.composeView.host.attachEditText(this.composeView.messageText);
  }
}
