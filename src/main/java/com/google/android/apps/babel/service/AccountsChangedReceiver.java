/*
 * Broadcast receiver that calls AccountManager2.onAccountsChanged for each intent delivered to it;
 * the intent's action and extras are not checked.
 */
package com.google.android.apps.babel.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.babel.realtimechat.AccountManager2;

public class AccountsChangedReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        AccountManager2.onAccountsChanged();
    }
}
