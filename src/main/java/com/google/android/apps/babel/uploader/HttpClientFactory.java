/*
 * Builds Apache HttpClient instances that all share one thread-safe pooled connection manager,
 * which the static block sets up once for plain HTTP on port 80 and HTTPS on port 443. Each
 * createClient call starts from a copy of the shared default parameters and only swaps in the
 * caller's user agent.
 */
package com.google.android.apps.babel.uploader;

import org.apache.http.client.HttpClient;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

final class HttpClientFactory {
    private static final ClientConnectionManager sharedConnManager;
    private static final HttpParams defaultParams;

    static {
        HttpParams params = new BasicHttpParams();
        // Waits at most 20000 ms (20 s) for a pooled connection before giving up.
        ConnManagerParams.setTimeout(params, 20000L);
        SchemeRegistry supportedSchemes = new SchemeRegistry();
        supportedSchemes.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        supportedSchemes.register(new Scheme("https",
                SSLSocketFactory.getSocketFactory(), 443));
        sharedConnManager = new MetricsConnectionManager(params, supportedSchemes);
        HttpParams sDefaultParams = new BasicHttpParams();
        // With stale checking off, a pooled connection is reused without first probing whether the
        // server closed it.
        HttpConnectionParams.setStaleCheckingEnabled(sDefaultParams, false);
        HttpConnectionParams.setConnectionTimeout(sDefaultParams, 20000);
        HttpConnectionParams.setSoTimeout(sDefaultParams, 20000);
        HttpClientParams.setRedirecting(sDefaultParams, true);
        // createClient overwrites this on each client's own copy.
        HttpProtocolParams.setUserAgent(sDefaultParams, "InstantUploadSync/1.0");
        defaultParams = sDefaultParams;
    }

    private HttpClientFactory() {
    }

    public static HttpClient createClient(String userAgent) {
        // Copying keeps the shared defaults unchanged, so one caller's user agent never leaks into
        // another client.
        HttpParams pars = defaultParams.copy();
        HttpProtocolParams.setUserAgent(pars, userAgent);
        return new DefaultHttpClient(sharedConnManager, pars);
    }
}
