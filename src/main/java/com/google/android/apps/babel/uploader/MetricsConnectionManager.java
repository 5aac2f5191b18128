/*
 * Pools client connections like its thread-safe parent, but returns each requested connection
 * through a wrapper that clears the connection's metrics before it is used, so every checkout
 * starts with fresh counts.
 */
package com.google.android.apps.babel.uploader;

import java.util.concurrent.TimeUnit;

import org.apache.http.conn.ClientConnectionRequest;
import org.apache.http.conn.ManagedClientConnection;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpParams;

final class MetricsConnectionManager extends ThreadSafeClientConnManager {
    public MetricsConnectionManager(HttpParams params, SchemeRegistry registry) {
        super(params, registry);
    }

    @Override
    public final ClientConnectionRequest requestConnection(HttpRoute route, Object state) {
        // The parent's request does the actual pooling and waiting, and the wrapper only acts once
        // a connection comes back.
        ClientConnectionRequest delegateRequest = super.requestConnection(route, state);
        return new ResetMetricsConnectionRequest(this, delegateRequest);
    }

    @Override
    public final void releaseConnection(ManagedClientConnection conn, long idletime,
            TimeUnit unit) {
        conn.getMetrics();
        super.releaseConnection(conn, idletime, unit);
    }
}
