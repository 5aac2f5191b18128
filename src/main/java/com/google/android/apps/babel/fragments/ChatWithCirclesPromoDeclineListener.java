/*
 * Hides the fragment's bannerView2 on click and stores the chat-with-circles accepted flag for its
 * account, which also keeps the banner updater from showing bannerView2 again.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

import com.google.android.apps.babel.content.AccountPreferences;

final class ChatWithCirclesPromoDeclineListener
  implements View.OnClickListener
{
  private ConversationListFragment mFragment;

  ChatWithCirclesPromoDeclineListener(ConversationListFragment paramConversationListFragment)
  {
    this.mFragment = paramConversationListFragment;
  }

  public final void onClick(View paramView)
  {
    this.mFragment.bannerView2.setVisibility(View.GONE);
    AccountPreferences.setChatWithCirclesAccepted(this.mFragment.mAccount);
  }
}
