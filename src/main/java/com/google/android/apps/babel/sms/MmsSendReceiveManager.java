package com.google.android.apps.babel.sms;

import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.android.mms.mmslib.MmsException;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.GservicesSettings;

/**
 * Holds the MMS sending state shared by the send threads and keeps the mobile network's MMS
 * connection up while a message is being sent.
 */
public final class MmsSendReceiveManager {
    /** The one sending state; waiting threads block on its monitor. */
    static final SendingStatus sendingStatus = new SendingStatus();

    /** Milliseconds after the start of a send before the MMS connection is extended. */
    static volatile long apnExtensionDelay = 30000L;

    private static ConnectivityManager.NetworkCallback mmsNetworkCallback;

    private MmsSendReceiveManager() {
    }

    public static void refreshGservices() {
        final ContentResolver resolver = EsApplication.getContext().getContentResolver();
        apnExtensionDelay = GservicesSettings.getLong(resolver,
                "babel_mms_apn_extension_delay_in_millis", 30000L);
    }

    /**
     * Requests the mobile network with the MMS capability, unless it is already requested, so
     * the connection stays up while sending goes on.
     */
    static void extendMmsConnectivity(Context context) throws MmsException {
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            throw new MmsException("extendMmsConnectivity: no connectivity service");
        }
        synchronized (MmsSendReceiveManager.class) {
            if (mmsNetworkCallback != null) {
                return;
            }
            final NetworkRequest request = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_MMS)
                    .build();
            final ConnectivityManager.NetworkCallback callback =
                    new ConnectivityManager.NetworkCallback() {
                        @Override
                        public void onLost(Network network) {
                            synchronized (MmsSendReceiveManager.class) {
                                if (mmsNetworkCallback == this) {
                                    mmsNetworkCallback = null;
                                    connectivityManager.unregisterNetworkCallback(this);
                                }
                            }
                        }
                    };
            try {
                connectivityManager.requestNetwork(request, callback);
            } catch (RuntimeException e) {
                throw new MmsException("extendMmsConnectivity: request failed", e);
            }
            mmsNetworkCallback = callback;
        }
    }
}
