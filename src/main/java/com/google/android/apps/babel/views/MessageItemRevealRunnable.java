/*
 * Swaps a message item's loading indicator for its pending view, hides the failed view, and plays
 * slide animations, but only while the item's loadingHiding flag is set.
 */
package com.google.android.apps.babel.views;

import android.view.View;

final class MessageItemRevealRunnable
  implements Runnable
{
  private MessageListItemView messageItem;

  MessageItemRevealRunnable(MessageListItemView messageItem)
  {
    this.messageItem = messageItem;
  }

  public final void run()
  {
    if (this.messageItem.loadingHiding)
    {
      this.messageItem.loadingIndicator.setVisibility(View.GONE);
      this.messageItem.failedView.setVisibility(View.GONE);
      this.messageItem.pendingView.setVisibility(View.VISIBLE);
      this.messageItem.pendingView.startAnimation(MessageListItemView.slideInAnimation);
      this.messageItem.loadingIndicator.startAnimation(MessageListItemView.slideOutAnimation);
      // Clearing the flag makes later runs do nothing until it is set again.
      this.messageItem.loadingHiding = false;
    }
  }
}
