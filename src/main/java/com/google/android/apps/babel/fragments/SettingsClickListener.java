/*
 * Click handler that dismisses the fragment's banner with a refresh and opens settings for the
 * fragment's account. Extras ask for the rstatus section and name the account. mAccount must be
 * non-null.
 */
package com.google.android.apps.babel.fragments;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.babel.phone.Intents;

final class SettingsClickListener
  implements View.OnClickListener
{
  private ConversationListFragment fragment;

  SettingsClickListener(ConversationListFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    ConversationListFragment.dismissBannerAndRefresh(this.fragment);
    Intent intent = Intents.createSettingsIntentForAccount(this.fragment.mAccount.getName());
    intent.putExtra("settings_goto_rstatus", true);
    intent.putExtra("account_name", this.fragment.mAccount.getName());
    this.fragment.getActivity().startActivity(intent);
  }
}
