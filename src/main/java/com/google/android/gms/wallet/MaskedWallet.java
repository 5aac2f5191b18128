/*
 * Holds transaction ids, payment descriptions, an account number, billing and shipping Address
 * objects, and arrays of LoyaltyWalletObject and OfferWalletObject as a SafeParcelable written as
 * fields 1 to 9. Its public constructor starts at version 2, like MaskedWalletRequest and unlike
 * the version-1 defaults of the other classes. newBuilder wraps such an empty instance in a
 * MaskedWalletBuilder.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class MaskedWallet implements SafeParcelable {
    public static final h CREATOR = new h();
    private final int versionCode;
    private String googleTransactionId;
    private String merchantTransactionId;
    private String[] paymentDescriptions;
    private String accountNumber;
    private Address billingAddress;
    private Address shippingAddress;
    /**
     * The array written at field 8 may be null, since the default constructor leaves it unset.
     */
    private LoyaltyWalletObject[] loyaltyWalletObjects;
    private OfferWalletObject[] offerWalletObjects;

    public MaskedWallet() {
        // A caller of the full constructor may pass any version, and that value is written
        // unchanged as field 1.
        this.versionCode = 2;
    }

    /**
     * Arrays and nested objects are stored by reference, so changing them after construction
     * changes what is later written.
     */
    MaskedWallet(int versionCode,
                 String googleTransactionId,
                 String merchantTransactionId,
                 String[] paymentDescriptions,
                 String accountNumber,
                 Address billingAddress,
                 Address shippingAddress,
                 LoyaltyWalletObject[] loyaltyWalletObjects,
                 OfferWalletObject[] offerWalletObjects) {
        this.versionCode = versionCode;
        this.googleTransactionId = googleTransactionId;
        this.merchantTransactionId = merchantTransactionId;
        this.paymentDescriptions = paymentDescriptions;
        this.accountNumber = accountNumber;
        this.billingAddress = billingAddress;
        this.shippingAddress = shippingAddress;
        this.loyaltyWalletObjects = loyaltyWalletObjects;
        this.offerWalletObjects = offerWalletObjects;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int parcelStart = com.google.android.gms.common.internal.safeparcel.b.ag(parcel);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1, getVersionCode());
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, this.googleTransactionId, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, this.merchantTransactionId, false);
        // The String[] goes through the string-array overload, while the object arrays at fields 8
        // and 9 are also given the flags.
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 4, this.paymentDescriptions, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 5, this.accountNumber, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 6, this.billingAddress, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 7, this.shippingAddress, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 8, this.loyaltyWalletObjects, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 9, this.offerWalletObjects, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.C(parcel, parcelStart);
    }

    public static MaskedWalletBuilder newBuilder() {
        return new MaskedWalletBuilder(new MaskedWallet());
    }
}
