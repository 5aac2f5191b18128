package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ServerRequest;

import java.util.Collection;
import java.util.List;

/**
 * Abstract class for chat tasks. A chat task is a combination of a set of
 * requests and some local operations.
 */
public abstract class BaseChatTask {
    protected final BabelAccount mAccount;
    protected final PushRequestBatch requestQueue;

    public BaseChatTask(BabelAccount account) {
        mAccount = account;
        // Each task owns a separate batch, so requests from different tasks are never mixed before
        // dispatch.
        requestQueue = new PushRequestBatch(null);
    }

    /**
     * Return the list of all requests held by this task's request batch.
     */
    public List<ServerRequest> getRequests() {
        return requestQueue.getRequests();
    }

    /**
     * Return the result code of the task. By default it is 1.
     */
    public int getResultCode() {
        return 1;
    }

    /**
     * Return the result data of the requests. By default it is null.
     */
    public Object getResultData() {
        return null;
    }

    /**
     * Add requests and execute additional local operations.
     */
    public void execute() {
    }

    /**
     * Adds all requests to the destination. Returns false if there were none.
     */
    public final boolean dispatch(RequestDestination destination, int transactionOption) {
        // Holds whatever was added to requestQueue, normally by execute. Before that it may be
        // empty.
        Collection<ServerRequest> requests = getRequests();
        // An empty batch adds nothing to the destination. transactionOption is passed through
        // unchanged.
        if (!requests.isEmpty()) {
            destination.addRequests(requests, transactionOption);
            return true;
        }
        return false;
    }
}
