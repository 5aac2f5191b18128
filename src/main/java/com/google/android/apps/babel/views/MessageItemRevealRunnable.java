package com.google.android.apps.babel.views;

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
    // Does nothing if the reveal is no longer pending. Otherwise both hidden views are removed,
    // and the revealed view is shown and animated in while the first hidden view animates out.
    if (this.messageItem.revealPending)
    {
      this.messageItem.hiddenView.setVisibility(8);
      this.messageItem.secondaryHiddenView.setVisibility(8);
      this.messageItem.revealedView.setVisibility(0);
      this.messageItem.revealedView.startAnimation(MessageListItemView.revealAnimation);
      this.messageItem.hiddenView.startAnimation(MessageListItemView.hideAnimation);
      MessageListItemView.access$2500(this.messageItem);
    }
  }
}
