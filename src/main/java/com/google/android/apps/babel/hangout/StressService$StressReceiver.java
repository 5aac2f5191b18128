package com.google.android.apps.babel.hangout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The "Stop stress" action of the stress notification: hands the stop to StressService.
 */
public class StressService$StressReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, StressService.class).setAction(intent.getAction()));
    }
}
