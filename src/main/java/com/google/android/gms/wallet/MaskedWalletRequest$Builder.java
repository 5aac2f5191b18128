/*
 * Wraps the empty MaskedWalletRequest handed over by MaskedWalletRequest.newBuilder.
 */
package com.google.android.gms.wallet;

public final class MaskedWalletRequest$Builder {
    private MaskedWalletRequest request;

    MaskedWalletRequest$Builder(MaskedWalletRequest request) {
        this.request = request;
    }
}
