/*
 * On click, marks the app as rated with AppRatingTracker and then runs the fragment's
 * refreshRunnable at once on the click thread.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

import com.google.android.apps.babel.phone.AppRatingTracker;

final class ConversationListRefreshClickListener
  implements View.OnClickListener
{
  private ConversationListFragment mFragment;

  ConversationListRefreshClickListener(ConversationListFragment paramConversationListFragment)
  {
    this.mFragment = paramConversationListFragment;
  }

  public final void onClick(View paramView)
  {
    AppRatingTracker.markRated();
    this.mFragment.refreshRunnable.run();
  }
}
