/*
 * Keeps MMS connectivity extended while a send is pending. It runs as a TimerTask and holds the
 * shared sendingStatus lock, extending connectivity only when retryCount is positive. If extending
 * fails, it clears the sending flag and logs the error.
 */
package com.google.android.apps.babel.sms;

import com.android.mms.mmslib.MmsException;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.BabelLog;

import java.util.TimerTask;

// APN Extension Task
final class ApnExtensionTask extends TimerTask {
    ApnExtensionTask() {
    }

    @Override
    public final void run() {
        // Locking the shared status keeps the retryCount check and the sending update consistent
        // with any other code that synchronizes on the same object.
        synchronized (MmsSendReceiveManager.sendingStatus) {
            if (MmsSendReceiveManager.sendingStatus.retryCount > 0) {
                try {
                    MmsSendReceiveManager.extendMmsConnectivity(EsApplication.getContext());
                } catch (MmsException ex) {
                    MmsSendReceiveManager.sendingStatus.sending = false;
                    BabelLog.error("Babel", "MmsSendReceiveManager.MMS_APN_EXTENSION_TASK: " + ex);
                }
            }
        }
    }
}
