/*
 * Passes the click to the fragment's static dismissBannerAndRefresh and ignores the clicked view.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

final class ConversationListActionClickListener
  implements View.OnClickListener
{
  private ConversationListFragment fragment;

  ConversationListActionClickListener(ConversationListFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    ConversationListFragment.dismissBannerAndRefresh(this.fragment);
  }
}
