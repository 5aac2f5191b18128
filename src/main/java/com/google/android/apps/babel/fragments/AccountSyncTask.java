/*
 * Background task for one account: if the account has a participant id it syncs contacts through a
 * ConversationStore, otherwise it only marks the account as having a sync requested.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ContactHelper;
import com.google.android.apps.babel.content.ConversationStore;

final class AccountSyncTask extends AccountBackgroundTask
{
  /**
   * Volatile so that a cancel set on one thread is seen by run on another.
   */
  private volatile boolean cancelled = false;

  public AccountSyncTask(BabelAccount paramBabelAccount)
  {
    super(paramBabelAccount);
  }

  @Override
  protected final void cancel()
  {
    this.cancelled = true;
  }

  @Override
  protected final void run()
  {
    if (!this.cancelled)
    {
      if (!this.mAccount.hasParticipantId())
        this.mAccount.setSyncRequested(true);
      else
        ContactHelper.sync(new ConversationStore(this.mAccount));
    }
  }
}
