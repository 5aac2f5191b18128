/*
 * Wraps the empty FullWalletRequest handed over by FullWalletRequest.newBuilder.
 */
package com.google.android.gms.wallet;

public final class FullWalletRequest$Builder {
    private FullWalletRequest request;

    FullWalletRequest$Builder(FullWalletRequest request) {
        this.request = request;
    }
}
