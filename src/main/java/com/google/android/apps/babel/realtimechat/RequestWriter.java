/*
 * Sends chat server requests one at a time on a single dispatch thread and retries failures with
 * growing delays. send and sendDelayed post a PendingRequest to that thread's handler, and its
 * RequestHandler calls write. write POSTs the request's protobuf body with a bearer token, turns
 * the reply into the request's response class through parseResponse, and reports success or final
 * failure to RealTimeChatService. A retry reposts the same PendingRequest, so its attempt count
 * and start time carry over between tries.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Intent;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.service.ServiceSettings;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.BabelLog;
import com.google.protobuf.nano.MessageNano;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes requests to the chat server, one at a time on its dispatch thread: the request goes as a
 * protobuf body by HTTP POST with the account's token, and the reply body is parsed into the
 * request's response class. The outcome goes back to the service as a RequestResult.
 */
public final class RequestWriter {
    private static RequestWriter sInstance;
    /**
     * Maps each response class to its looked-up (byte[]) constructor; it is shared by all callers
     * and guarded by locking on the map itself.
     */
    private static final Map<Class<?>, ServerResponseHolder> sResponseTypes = new HashMap<Class<?>, ServerResponseHolder>();
    private final RequestDispatchThread mThread;

    /**
     * One request on its way: the account, the request and the id its result is reported under.
     */
    static final class PendingRequest {
        final BabelAccount account;
        final ServerRequest request;
        final int requestId;
        /**
         * Set once, when the request is first queued, so the retry time limit counts from the
         * first send and not from the latest attempt.
         */
        final long startTime;
        /**
         * write raises this at the start of each try, so it is 1 during the first attempt.
         */
        int attempt;

        PendingRequest(BabelAccount account, ServerRequest request, int requestId) {
            this.account = account;
            this.request = request;
            this.requestId = requestId;
            this.startTime = System.currentTimeMillis();
        }
    }

    private RequestWriter() {
        mThread = new RequestDispatchThread(this);
    }

    /**
     * Synchronized so that two first callers cannot create two writers and start two dispatch
     * threads.
     */
    static synchronized RequestWriter getInstance() {
        if (sInstance == null) {
            sInstance = new RequestWriter();
            sInstance.mThread.start();
        }
        return sInstance;
    }

    /**
     * The intent that starts the chat service; "wake_all" in it sends the waiting requests now.
     */
    public static Intent createServiceIntent() {
        return new Intent(EsApplication.getContext(), RealTimeChatService.class);
    }

    public static String requestToString(byte[] bytes) {
        return String.valueOf(deserialize(bytes));
    }

    public static String responseToString(byte[] bytes) {
        return String.valueOf(deserialize(bytes));
    }

    /**
     * Null bytes give null, which String.valueOf turns into the text "null"; a read error comes
     * back as the exception's text instead of being thrown.
     */
    private static Object deserialize(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            return new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
        } catch (IOException e) {
            return e.toString();
        } catch (ClassNotFoundException e) {
            return e.toString();
        }
    }

    final void send(BabelAccount account, ServerRequest request, int requestId) {
        // Queues a new PendingRequest with attempt 0 and a fresh start time; RequestHandler reads
        // only the message object, not its code.
        mThread.mHandler.obtainMessage(0, new PendingRequest(account, request, requestId)).sendToTarget();
    }

    /**
     * Sends the request again after the delay.
     */
    final void sendDelayed(PendingRequest pending, long delayMs) {
        mThread.mHandler.sendMessageDelayed(mThread.mHandler.obtainMessage(0, pending), delayMs);
    }

    /**
     * Called on the dispatch thread.
     */
    final void write(PendingRequest pending) {
        pending.attempt++;
        ServerRequest request = pending.request;
        HttpURLConnection connection = null;
        try {
            // Any exception from here on lands in the catch and may be retried, including a failed
            // token fetch, a non-200 reply or a body that cannot be parsed.
            String token = AccountsUtil.getAuthToken(pending.account.getName(), null, false);
            byte[] body = MessageNano.toByteArray(request.buildProtobuf(pending.account.getName(),
                    (int) ServiceSettings.requestTimeoutMs));
            if (DebugService.logTraffic) {
                BabelLog.debugForced("Babel", "request " + request.getUrl() + ": " + request);
            }
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            // The same timeout, cast to int, bounds connecting and reading and is also passed into
            // the protobuf body.
            connection.setConnectTimeout((int) ServiceSettings.requestTimeoutMs);
            connection.setReadTimeout((int) ServiceSettings.requestTimeoutMs);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            connection.setRequestProperty("Authorization", "Bearer " + token);
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            int code = connection.getResponseCode();
            // An auth refusal is reported at once with an auth exception and is not retried.
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED || code == HttpURLConnection.HTTP_FORBIDDEN) {
                RealTimeChatService.onRequestFailed(pending, new AccountsUtil.BabelAuthException((Intent) null));
                return;
            }
            // Turning other codes into an IOException sends them down the same retry path as
            // network errors.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " from " + request.getUrl());
            }
            ServerResponse response = parseResponse(request, readAll(connection.getInputStream()));
            if (DebugService.logTraffic) {
                BabelLog.debugForced("Babel", "response: " + response);
            }
            RealTimeChatService.onRequestDone(pending, new RequestResult(pending.requestId, 1, response));
        } catch (Exception e) {
            BabelLog.warn("Babel", "request failed " + request + ": " + e);
            // A retry needs all three: fewer attempts than the limit, elapsed time under the send
            // timeout, and the request agreeing to retry.
            if (pending.attempt < MessageSettings.maxAttempts
                    && System.currentTimeMillis() - pending.startTime < MessageSettings.sendTimeoutMs
                    && request.shouldRetry(System.currentTimeMillis() - pending.startTime, pending.attempt)) {
                // The delay doubles with each attempt: after the first failed try (attempt 1) it
                // waits 2000 ms, after the second 4000 ms, and after the third 8000 ms.
                sendDelayed(pending, 1000L << pending.attempt);
            } else {
                RealTimeChatService.onRequestFailed(pending, e);
            }
        } finally {
            // Runs on every path, including the early return after an auth refusal.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) > 0) {
            out.write(buffer, 0, count);
        }
        in.close();
        return out.toByteArray();
    }

    /**
     * Builds the request's response kind from the body bytes through its (byte[]) constructor,
     * which is looked up once per kind.
     */
    @SuppressWarnings("unchecked")
    static ServerResponse parseResponse(ServerRequest request, byte[] body) throws Exception {
        ServerResponseHolder holder;
        // Lookup and insertion share one lock, so each kind's constructor is found and stored only
        // once; the response itself is built outside the lock.
        synchronized (sResponseTypes) {
            holder = sResponseTypes.get(request.getResponseClass());
            if (holder == null) {
                holder = new ServerResponseHolder();
                holder.responseClass = (Class<ServerResponse>) request.getResponseClass();
                // getConstructor finds only a public (byte[]) constructor; when there is none it
                // throws NoSuchMethodException, which write treats as a failed attempt.
                holder.responseConstructor = holder.responseClass.getConstructor(byte[].class);
                sResponseTypes.put(holder.responseClass, holder);
            }
        }
        return holder.responseConstructor.newInstance((Object) body);
    }
}
