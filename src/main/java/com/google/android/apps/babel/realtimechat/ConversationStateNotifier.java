/*
 * Runnable that sends a settings change to every listener in RealTimeChatService.sCallbacks,
 * passing the account, the enabled flag and the integer state captured when it was built.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;

import java.util.Iterator;

final class ConversationStateNotifier
  implements Runnable
{
  private RealTimeChatService service;
  private BabelAccount account;
  private boolean enabled;
  private int state;

  ConversationStateNotifier(RealTimeChatService paramRealTimeChatService, BabelAccount paramBabelAccount, boolean paramBoolean, int paramInt)
  {
    this.service = paramRealTimeChatService;
    this.account = paramBabelAccount;
    this.enabled = paramBoolean;
    this.state = paramInt;
  }

  @Override
  public final void run() {
    Iterator<RealtimeChatCallbacks> localIterator = RealTimeChatService.sCallbacks.iterator();
    // Listeners are called in the iteration order of sCallbacks, and each receives the same three
    // values.
    while (localIterator.hasNext())
      ((RealtimeChatCallbacks)localIterator.next()).onSettingsChanged(this.account, this.enabled, this.state);
  }
}
