/*
 * Wraps the empty FullWallet handed over by FullWallet.newBuilder.
 */
package com.google.android.gms.wallet;

public final class FullWalletBuilder {
    private FullWallet wallet;

    FullWalletBuilder(FullWallet wallet) {
        this.wallet = wallet;
    }
}
