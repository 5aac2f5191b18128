/*
 * Wraps the empty MaskedWallet handed over by MaskedWallet.newBuilder.
 */
package com.google.android.gms.wallet;

public final class MaskedWalletBuilder {
    private MaskedWallet wallet;

    MaskedWalletBuilder(MaskedWallet wallet) {
        this.wallet = wallet;
    }
}
