/*
 * Runnable that tells every listener in RealTimeChatService.sCallbacks that one conversation of
 * one account was updated. The account and conversation id are fixed when it is built and are
 * passed unchanged to each listener.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;

import java.util.Iterator;

final class ConversationEventNotifier
  implements Runnable
{
  private BabelAccount account;
  private String conversationId;

  ConversationEventNotifier(BabelAccount paramBabelAccount, String paramString)
  {
    this.account = paramBabelAccount;
    this.conversationId = paramString;
  }

  @Override
  public final void run() {
    Iterator<RealtimeChatCallbacks> localIterator = RealTimeChatService.sCallbacks.iterator();
    while (localIterator.hasNext())
      ((RealtimeChatCallbacks)localIterator.next()).onConversationUpdated(this.account, this.conversationId);
  }
}
