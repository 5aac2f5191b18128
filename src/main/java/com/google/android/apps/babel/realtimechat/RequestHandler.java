package com.google.android.apps.babel.realtimechat;

import android.os.Handler;
import android.os.Message;

/**
 * Runs on the dispatch thread: each message carries one request to write to the server.
 */
final class RequestHandler extends Handler {
    private final RequestDispatchThread mThread;

    RequestHandler(RequestDispatchThread thread) {
        mThread = thread;
    }

    @Override
    public final void handleMessage(Message msg) {
        mThread.requestWriter.write((RequestWriter.PendingRequest) msg.obj);
    }
}
