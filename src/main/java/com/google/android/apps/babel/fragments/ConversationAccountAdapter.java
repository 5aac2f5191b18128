/*
 * Adapts a list of account names for a drop-down selector. The closed selector shows a compact
 * current-account view and the open list shows full rows, each bound to the account
 * AccountManager2 finds for the name.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.views.AccountCurrentItemView;
import com.google.android.apps.babel.views.AccountListItemView;

final class ConversationAccountAdapter extends ArrayAdapter<String>
{
  private ConversationListFragment mFragment;

  public ConversationAccountAdapter(ConversationListFragment paramConversationListFragment, Context paramContext)
  {
    super(paramContext, R.layout.account_item);
    this.mFragment = paramConversationListFragment;
  }

  public final View getDropDownView(int position, View paramView, ViewGroup paramViewGroup)
  {
    AccountListItemView localAccountListItemView;
    // Reuses the recycled view only if it is already a list-row view, because this adapter hands
    // out two view types. instanceof also rejects a null view, which is then inflated.
    if ((paramView != null) && ((paramView instanceof AccountListItemView)))
      localAccountListItemView = (AccountListItemView)paramView;
    else
      localAccountListItemView = (AccountListItemView)LayoutInflater.from(getContext()).inflate(R.layout.account_item, paramViewGroup, false);
    localAccountListItemView.bindAccount(AccountManager2.getAccountByName((String)getItem(position)));
    return localAccountListItemView;
  }

  public final View getView(int position, View paramView, ViewGroup paramViewGroup)
  {
    AccountCurrentItemView localAccountCurrentItemView;
    // Uses the same reuse rule for the selected-item view, which is inflated from
    // account_item_current rather than account_item.
    if ((paramView != null) && ((paramView instanceof AccountCurrentItemView)))
      localAccountCurrentItemView = (AccountCurrentItemView)paramView;
    else
      localAccountCurrentItemView = (AccountCurrentItemView)LayoutInflater.from(getContext()).inflate(R.layout.account_item_current, paramViewGroup, false);
    localAccountCurrentItemView.bindAccount(AccountManager2.getAccountByName((String)getItem(position)));
    return localAccountCurrentItemView;
  }
}
