package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.protocol.ServerRequest;

import java.util.Collection;

/**
 * Where a task's requests go when it is dispatched.
 */
interface RequestDestination {
    void addRequests(Collection<ServerRequest> requests, int transactionOption);
}
