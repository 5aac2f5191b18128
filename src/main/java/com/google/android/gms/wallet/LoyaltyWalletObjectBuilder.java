/*
 * Wraps the empty LoyaltyWalletObject handed over by LoyaltyWalletObject.newBuilder.
 */
package com.google.android.gms.wallet;

public final class LoyaltyWalletObjectBuilder {
    private LoyaltyWalletObject object;

    LoyaltyWalletObjectBuilder(LoyaltyWalletObject object) {
        this.object = object;
    }
}
