package com.google.android.apps.babel.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by EsApplication: reloads the Gservices settings when they change, and updates the
 * connected state on airplane-mode and Wi-Fi changes.
 */
final class ConnectivityReceiver extends BroadcastReceiver {
    private final EsApplication application;

    ConnectivityReceiver(EsApplication application) {
        this.application = application;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("com.google.gservices.intent.action.GSERVICES_CHANGED".equals(intent.getAction())) {
            new ReinitTask().execute(new Void[0]);
        } else {
            this.application.updateConnectedState();
        }
    }
}
