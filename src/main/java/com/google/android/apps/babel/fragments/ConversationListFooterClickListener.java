/*
 * Asks the fragment's listener for a refresh when the footer is tapped, but only if no sync is
 * pending, so repeated taps do not stack requests.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

final class ConversationListFooterClickListener
  implements View.OnClickListener
{
  private ConversationListFragment mFragment;

  ConversationListFooterClickListener(ConversationListFragment paramConversationListFragment)
  {
    this.mFragment = paramConversationListFragment;
  }

  public final void onClick(View paramView)
  {
    if (!this.mFragment.listener.hasPendingSync())
      this.mFragment.listener.onRefreshRequested();
  }
}
