/*
 * Handles realtime chat callbacks for a conversation list fragment. When settings change for the
 * fragment's own account, it records whether older conversations are exhausted. If an
 * older-conversation load was running, it ends it and updates the footer and empty state, then
 * lets the fragment switch to the low-affinity filter. A finished sync only reruns the fragment's
 * refresh runnable.
 */
package com.google.android.apps.babel.fragments;

import android.text.TextUtils;

import android.util.Log;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.realtimechat.RealtimeChatCallbacks;
import com.google.android.apps.babel.util.BabelLog;

final class ConversationSyncListener extends RealtimeChatCallbacks
{
  private ConversationListFragment fragment;

  ConversationSyncListener(ConversationListFragment fragment)
  {
    // The byte argument only selects the private constructor.
    this(fragment, (byte)0);
  }

  private ConversationSyncListener(ConversationListFragment fragment, byte unused)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onSettingsChanged(BabelAccount account, boolean exhausted, int requestId)
  {
    // Events for other accounts, or arriving while the fragment has no account, are dropped. The
    // account argument must be non-null because getName is called on it.
    if ((this.fragment.mAccount != null) && (TextUtils.equals(account.getName(), this.fragment.mAccount.getName())))
    {
      boolean empty = this.fragment.isEmpty();
      if (BabelLog.isLoggable("Babel", Log.DEBUG))
        ConversationListFragment.logDebug("onConversationSyncFinished cursorIsEmpty=" + empty + " exhaustedConversationsToLoad=" + exhausted + " requestId=" + requestId + " mLoadingOlderConversations=" + this.fragment.isSyncing);
      this.fragment.filterSwitchPending = exhausted;
      // The footer and empty state are updated only when a load was actually running, so repeated
      // callbacks do not redo this work.
      if (this.fragment.isSyncing)
      {
        this.fragment.isSyncing = false;
        this.fragment.updateFooterVisibility();
        this.fragment.updateEmptyState(this.fragment.getView());
      }
      ConversationListFragment.switchToLowAffinityFilter(this.fragment);
    }
  }

  @Override
  public final void onSyncFinished()
  {
    this.fragment.refreshRunnable.run();
  }
}
