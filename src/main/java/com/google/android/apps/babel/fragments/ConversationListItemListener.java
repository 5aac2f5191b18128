/*
 * Handles a pick in the navigation account list. When the chosen name resolves to an account other
 * than the current one, it highlights that account and resets its state if the state exceeds 102.
 * It then hides the keyboard and emoji panel and asks the listener to switch.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.realtimechat.AccountManager2;

final class ConversationListItemListener
  implements android.support.v7.app.n
{
  private ConversationListFragment fragment;

  ConversationListItemListener(ConversationListFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final boolean eQ(int position)
  {
    String accountName = this.fragment.navigationAdapter.getItem(position);
    BabelAccount account = AccountManager2.getAccountByName(accountName);
    if ((account != null) && (!account.equals(this.fragment.mAccount)))
    {
      this.fragment.selectAccountInNavigation(accountName);
      if (AccountManager2.getAccountState(account) > 102)
        AccountManager2.resetAccountState(account);
      ((EsFragmentActivity)this.fragment.getActivity()).hideKeyboardAndEmoji();
      this.fragment.listener.switchAccount(account);
    }
    // Returns true even when the pick changes nothing, so the pick always counts as handled.
    return true;
  }
}
