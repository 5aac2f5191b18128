/*
 * Static helpers that build request metadata: an 8-byte form of a long, an SDK user-agent string,
 * an app URL taken from API info, and an HTTP request initializer that wraps account auth.
 * ApiaryRequestInitializer, returned by createRequestInitializer, calls back into longToBytes,
 * buildAppUrl and buildSdkUserAgent when it fills in headers. Static setup also creates a
 * main-thread handler and a cached thread pool whose threads come from PriorityThreadFactory.
 */
package com.google.android.apps.babel.network;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.api.client.http.HttpRequestInitializer;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import unnamed.AuthRequestInitializer;

public final class ApiaryOperation
{
    private final static Handler mainHandler;
    private final static ExecutorService threadPool;
    private static final ThreadFactory sThreadFactory;

    // Big-endian 8-byte representation of the value
    static byte[] longToBytes(final long value) {
        final byte[] bytes = new byte[8];
        // The buffer's default order is big-endian, so 1L becomes seven zero bytes followed by
        // 0x01.
        ByteBuffer.wrap(bytes).asLongBuffer().put(0, value);
        return bytes;
    }

    static String buildSdkUserAgent(final String sdkVersion) {
        // A null version falls back to 1.0.0, giving the base agent followed by "; G+ SDK/1.0.0;".
        return new StringBuilder(UserAgentBuilder.getUserAgent()).append("; G+ SDK/").append(sdkVersion == null ? "1.0.0" : sdkVersion).append(";").toString();
    }

    public static String buildAppUrl(final ApiaryApiInfo apiaryApiInfo) {
        ApiaryApiInfo apiaryApiInfo2;
        // When source info is present, it replaces the given info for every field read below.
        if (apiaryApiInfo.getSourceInfo() != null) {
            apiaryApiInfo2 = apiaryApiInfo.getSourceInfo();
        }
        else {
            apiaryApiInfo2 = apiaryApiInfo;
        }
        String projectNumber;
        if (apiaryApiInfo2.getProjectNumber() != null) {
            projectNumber = apiaryApiInfo2.getProjectNumber();
        }
        else {
            // A missing project number gives the host 0.apps.googleusercontent.com.
            projectNumber = "0";
        }
        final String clientId = apiaryApiInfo2.getClientId();
        final String apiKey = apiaryApiInfo2.getApiKey();
        final String packageName = apiaryApiInfo2.getPackageName();
        final Uri.Builder buildUpon = Uri.parse("http://" + projectNumber + ".apps.googleusercontent.com").buildUpon();
        // Each query parameter is added only when its value is non-null, so with all three null
        // the URL has no query string.
        if (clientId != null) {
            buildUpon.appendQueryParameter("client_id", clientId);
        }
        if (apiKey != null) {
            buildUpon.appendQueryParameter("api_key", apiKey);
        }
        if (packageName != null) {
            buildUpon.appendQueryParameter("pkg", packageName);
        }
        return buildUpon.build().toString();
    }

    public static HttpRequestInitializer createRequestInitializer(final String accountName, final Long authTime) {
        final AuthRequestInitializer authRequestInitializer = new AuthRequestInitializer();
        authRequestInitializer.setAccountName(accountName);
        // The delegate receives the account name here, and the wrapper decides on each request
        // whether to call it.
        return new ApiaryRequestInitializer(authTime, accountName, authRequestInitializer);
    }

    static {
        mainHandler = new Handler(Looper.getMainLooper());
        sThreadFactory = new PriorityThreadFactory();
        // The cached pool creates threads on demand through the low-priority factory and reuses
        // idle ones.
        threadPool = Executors.newCachedThreadPool(ApiaryOperation.sThreadFactory);
    }
}
