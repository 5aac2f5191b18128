/*
 * Holds the OfferWalletObject that newBuilder creates; the package-private constructor forwards to
 * a private one, which stores it in JZ.
 */
package com.google.android.gms.wallet;

public final class OfferWalletObject$a {
    private OfferWalletObject JZ;

    OfferWalletObject$a(OfferWalletObject offerWalletObject) {
        this(offerWalletObject, (byte) 0);
    }

    private OfferWalletObject$a(OfferWalletObject offerWalletObject, byte marker) {
        this.JZ = offerWalletObject;
    }
}
