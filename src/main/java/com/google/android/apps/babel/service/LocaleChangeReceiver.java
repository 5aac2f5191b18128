/*
 * Broadcast receiver that calls RealTimeChatService.onLocaleChanged for each intent delivered to
 * it, without checking the action.
 */
package com.google.android.apps.babel.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.babel.realtimechat.RealTimeChatService;

public class LocaleChangeReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        RealTimeChatService.onLocaleChanged();
    }
}
