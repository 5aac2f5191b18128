/*
 * Wraps the empty ImmediateFullWalletRequest handed over by ImmediateFullWalletRequest.newBuilder.
 */
package com.google.android.gms.wallet;

public class ImmediateFullWalletRequest$Builder {
    private ImmediateFullWalletRequest request;

    ImmediateFullWalletRequest$Builder(ImmediateFullWalletRequest request) {
        this.request = request;
    }
}
