/*
 * Runs the owning connection's polling loop on a dedicated thread; run returns only once that
 * connection's pollUntilStopped returns.
 */
package com.google.android.apps.babel.realtimechat;

final class ConnectionWriterThread extends Thread {
    private ChatConnection owner;
    private RequestWriter requestWriter;

    ConnectionWriterThread(ChatConnection connection, RequestWriter requestWriter1) {
        super();
        owner = connection;
        requestWriter = requestWriter1;
    }

    public final void run() {
        owner.pollUntilStopped();
    }
}
