/*
 * Cancels a conversation row's pending load when the list moves it to the scrap heap. Views of any
 * other type are left alone.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;
import android.widget.AbsListView;

import com.google.android.apps.babel.views.ConversationListItemView;

final class ConversationListRecycleListener
  implements AbsListView.RecyclerListener
{
  private ConversationListFragment mFragment;

  ConversationListRecycleListener(ConversationListFragment paramConversationListFragment)
  {
    this.mFragment = paramConversationListFragment;
  }

  public final void onMovedToScrapHeap(View paramView)
  {
    if ((paramView instanceof ConversationListItemView))
      ((ConversationListItemView)paramView).cancelPendingLoad();
  }
}
