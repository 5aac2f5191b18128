/*
 * Watches the compose text field. After each change it updates spans through
 * ComposeTextSpanHandler, and each change also schedules the view's PendingTextRunnable.
 */
package com.google.android.apps.babel.views;

import android.text.Editable;
import android.text.TextWatcher;

final class ComposeTextWatcher
  implements TextWatcher
{
  private ComposeMessageView composeView;

  ComposeTextWatcher(ComposeMessageView composeView)
  {
    this.composeView = composeView;
  }

  public final void afterTextChanged(Editable editable)
  {
    ComposeTextSpanHandler.getInstance().updateSpans(editable, this.composeView.messageText);
  }

  public final void beforeTextChanged(CharSequence text, int start, int count, int after)
  {
  }

  public final void onTextChanged(CharSequence text, int start, int before, int count)
  {
    // Removing before posting keeps at most one copy queued, and setPendingText overwrites the
    // stored arguments, so a burst of edits leads to one run with the latest values.
    this.composeView.mHandler.removeCallbacks(this.composeView.pendingTextRunnable);
    this.composeView.pendingTextRunnable.setPendingText(text, start, before, count);
    this.composeView.mHandler.post(this.composeView.pendingTextRunnable);
  }
}
