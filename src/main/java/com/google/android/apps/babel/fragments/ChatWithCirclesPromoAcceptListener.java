/*
 * Hides the fragment's bannerView2 on click and stores the promo-dismissed flag for its account.
 * The banner updater shows bannerView2 only while neither the dismissed flag nor the accepted flag
 * is set.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

import com.google.android.apps.babel.content.AccountPreferences;

final class ChatWithCirclesPromoAcceptListener
  implements View.OnClickListener
{
  private ConversationListFragment mFragment;

  ChatWithCirclesPromoAcceptListener(ConversationListFragment paramConversationListFragment)
  {
    this.mFragment = paramConversationListFragment;
  }

  public final void onClick(View paramView)
  {
    this.mFragment.bannerView2.setVisibility(View.GONE);
    AccountPreferences.setChatWithCirclesPromoDismissed(this.mFragment.mAccount);
  }
}
