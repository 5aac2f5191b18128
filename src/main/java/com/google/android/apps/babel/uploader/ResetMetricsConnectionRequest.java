/*
 * Wraps a pool connection request so the connection it yields has its metrics reset, leaving the
 * counts to cover only the current use.
 */
package com.google.android.apps.babel.uploader;

import java.util.concurrent.TimeUnit;

import org.apache.http.HttpConnectionMetrics;
import org.apache.http.conn.ClientConnectionRequest;
import org.apache.http.conn.ConnectionPoolTimeoutException;
import org.apache.http.conn.ManagedClientConnection;

final class ResetMetricsConnectionRequest implements ClientConnectionRequest {
    private MetricsConnectionManager connManager;
    private ClientConnectionRequest delegateRequest;

    ResetMetricsConnectionRequest(MetricsConnectionManager connManager,
            ClientConnectionRequest delegateRequest) {
        this.connManager = connManager;
        this.delegateRequest = delegateRequest;
    }

    @Override
    public final ManagedClientConnection getConnection(long timeout, TimeUnit tunit) throws InterruptedException, ConnectionPoolTimeoutException {
        ManagedClientConnection managedConnection =
                this.delegateRequest.getConnection(timeout, tunit);
        HttpConnectionMetrics httpConnectionMetrics = managedConnection.getMetrics();
        // A connection may report no metrics, and in that case it is returned unchanged.
        if (httpConnectionMetrics != null) {
            httpConnectionMetrics.reset();
        }
        return managedConnection;
    }

    @Override
    public final void abortRequest() {
        // Aborting goes straight to the delegate, because this wrapper keeps no waiting state of
        // its own.
        this.delegateRequest.abortRequest();
    }
}
