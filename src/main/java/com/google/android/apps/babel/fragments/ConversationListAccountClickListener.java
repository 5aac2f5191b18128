package com.google.android.apps.babel.fragments;

import android.view.View;

import com.google.android.apps.babel.phone.EsApplication;

final class ConversationListAccountClickListener
  implements View.OnClickListener
{
  private ConversationListFragment mFragment;

  ConversationListAccountClickListener(ConversationListFragment paramConversationListFragment)
  {
    this.mFragment = paramConversationListFragment;
  }

  public final void onClick(View paramView)
  {
    // Any current time is greater than -1, so the banner updater, run at once as the DND dialog's
    // choice runs it, hides the do-not-disturb banner.
    EsApplication.setDndExpirationAndNotify(this.mFragment.mAccount, -1L);
    this.mFragment.refreshRunnable.run();
  }
}
