/*
 * Wraps the empty NotifyTransactionStatusRequest handed over by
 * NotifyTransactionStatusRequest.newBuilder.
 */
package com.google.android.gms.wallet;

public final class NotifyTransactionStatusRequest$Builder {
    private NotifyTransactionStatusRequest request;

    NotifyTransactionStatusRequest$Builder(NotifyTransactionStatusRequest request) {
        this.request = request;
    }
}
