/*
 * Collects a merchant transaction id, a merchant name, a currency, an estimated total, a Cart and
 * five boolean flags as a SafeParcelable written to a Parcel as fields 1 to 11. Like MaskedWallet,
 * its public constructor defaults to version 2. newBuilder wraps that empty request in a
 * MaskedWalletRequest$Builder.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class MaskedWalletRequest implements SafeParcelable {
    public static final i CREATOR = new i();
    private final int versionCode;
    private String merchantTransactionId;
    /**
     * The three required flags sit together at fields 3 to 5, while emailRequired and
     * allowPrepaidCards come after the cart at fields 10 and 11.
     */
    private boolean phoneNumberRequired;
    private boolean shippingAddressRequired;
    private boolean billingAddressRequired;
    private String merchantName;
    private String currencyCode;
    /**
     * Kept as a string, separate from the cart's own totalPrice; nothing here checks that the two
     * agree, so "10.00" here with a cart at "12.00" is written unchanged.
     */
    private String estimatedTotalPrice;
    private Cart cart;
    private boolean emailRequired;
    private boolean allowPrepaidCards;

    /**
     * Booleans start false, so a default request writes false for every flag.
     */
    public MaskedWalletRequest() {
        this.versionCode = 2;
    }

    /**
     * Parameters follow field order 2 to 11 after the version, and the cart is stored by
     * reference.
     */
    MaskedWalletRequest(int versionCode,
                        String merchantTransactionId,
                        boolean phoneNumberRequired,
                        boolean shippingAddressRequired,
                        boolean billingAddressRequired,
                        String merchantName,
                        String currencyCode,
                        String estimatedTotalPrice,
                        Cart cart,
                        boolean emailRequired,
                        boolean allowPrepaidCards) {
        this.versionCode = versionCode;
        this.merchantTransactionId = merchantTransactionId;
        this.phoneNumberRequired = phoneNumberRequired;
        this.shippingAddressRequired = shippingAddressRequired;
        this.billingAddressRequired = billingAddressRequired;
        this.merchantName = merchantName;
        this.currencyCode = currencyCode;
        this.estimatedTotalPrice = estimatedTotalPrice;
        this.cart = cart;
        this.emailRequired = emailRequired;
        this.allowPrepaidCards = allowPrepaidCards;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int parcelStart = com.google.android.gms.common.internal.safeparcel.b.ag(parcel);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1, getVersionCode());
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, this.merchantTransactionId, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, this.phoneNumberRequired);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 4, this.shippingAddressRequired);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 5, this.billingAddressRequired);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 6, this.merchantName, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 7, this.currencyCode, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 8, this.estimatedTotalPrice, false);
        // The nested cart is written with the flags given to this method.
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 9, this.cart, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 10, this.emailRequired);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 11, this.allowPrepaidCards);
        com.google.android.gms.common.internal.safeparcel.b.C(parcel, parcelStart);
    }

    public static MaskedWalletRequest$Builder newBuilder() {
        return new MaskedWalletRequest$Builder(new MaskedWalletRequest());
    }
}
