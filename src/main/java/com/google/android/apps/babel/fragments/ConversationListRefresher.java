/*
 * Redraws the conversation list through its adapter and then posts the fragment's
 * hideToastRunnable to run after 60 seconds (60,000 ms).
 */
package com.google.android.apps.babel.fragments;

import java.util.concurrent.TimeUnit;

final class ConversationListRefresher
  implements Runnable
{
  private ConversationListFragment mFragment;

  ConversationListRefresher(ConversationListFragment paramConversationListFragment)
  {
    this.mFragment = paramConversationListFragment;
  }

  public final void run()
  {
    ((ConversationListAdapter)this.mFragment.adapter).notifyDataSetChanged();
    this.mFragment.mHandler.postDelayed(this.mFragment.hideToastRunnable, TimeUnit.SECONDS.toMillis(60L));
  }
}
