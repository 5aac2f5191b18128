package com.google.android.apps.babel.realtimechat;

import android.util.Log;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.util.BabelLog;

/**
 * The connection of one account to the chat server. Its thread asks the server for new events at
 * the sync interval for as long as the connection is open; the events are applied by the service.
 */
final class ChatConnection {
    private final BabelAccount mAccount;
    private volatile boolean mRunning;
    private ConnectionWriterThread mThread;

    ChatConnection(BabelAccount account) {
        mAccount = account;
    }

    final synchronized void start() {
        mRunning = true;
        mThread = new ConnectionWriterThread(this, RequestWriter.getInstance());
        mThread.start();
    }

    final synchronized void stop() {
        mRunning = false;
        if (mThread != null) {
            mThread.interrupt();
            mThread = null;
        }
    }

    /**
     * Body of the connection thread.
     */
    final void pollUntilStopped() {
        while (mRunning) {
            if (AccountManager2.getAccountState(mAccount) == 102) {
                RealTimeChatService.pollNotifications(mAccount);
            }
            try {
                Thread.sleep(SyncSettings.pollIntervalMs);
            } catch (InterruptedException e) {
                if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                    BabelLog.debug("Babel", "ChatConnection closed for " + mAccount.getName());
                }
            }
        }
    }
}
