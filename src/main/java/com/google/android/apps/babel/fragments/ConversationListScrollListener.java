/*
 * Loads more conversations when the list is scrolled to its end, and hides the toast bar once
 * scrolling starts.
 */
package com.google.android.apps.babel.fragments;

import android.widget.AbsListView;

final class ConversationListScrollListener
  implements AbsListView.OnScrollListener
{
  private ConversationListFragment mFragment;

  ConversationListScrollListener(ConversationListFragment paramConversationListFragment)
  {
    this.mFragment = paramConversationListFragment;
  }

  public final void onScroll(AbsListView paramAbsListView, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    // Fires when the last row is visible: for example, a first visible row of 10 plus 5 visible
    // rows equals 15 total. It is skipped while the cursor is unloaded, a filter switch is pending
    // or a sync is already running.
    if ((this.mFragment.cursorLoaded) && (!this.mFragment.filterSwitchPending) && (!this.mFragment.isSyncing) && (firstVisibleItem + visibleItemCount == totalItemCount) && (this.mFragment.mAccount != null))
    {
      ConversationListFragment.logDebug("Loading more conversations");
      // isSyncing is set only if the request was accepted, which blocks further triggers until it
      // is cleared.
      if (this.mFragment.requestFilterSync())
        this.mFragment.isSyncing = true;
      this.mFragment.updateEmptyState(this.mFragment.getView());
      this.mFragment.updateFooterVisibility();
    }
    ConversationListFragment.switchToLowAffinityFilter(this.mFragment);
  }

  public final void onScrollStateChanged(AbsListView paramAbsListView, int scrollState)
  {
    // Any state other than 0, SCROLL_STATE_IDLE, means scrolling has started.
    if (scrollState != 0)
      this.mFragment.hideToastBar();
  }
}
