/*
 * Carries two transaction ids, a ProxyCard, an account number, billing and shipping Address
 * objects and payment description strings as a SafeParcelable. writeToParcel writes them as fields
 * 1 to 8 and passes the nested parcelables the caller's flags. newBuilder wraps an empty version-1
 * instance in a FullWalletBuilder.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class FullWallet implements SafeParcelable {
    public static final c CREATOR = new c();
    private final int versionCode;
    private String googleTransactionId;
    private String merchantTransactionId;
    private ProxyCard proxyCard;
    private String accountNumber;
    private Address billingAddress;
    private Address shippingAddress;
    private String[] paymentDescriptions;

    public FullWallet() {
        this.versionCode = 1;
    }

    /**
     * Arguments are stored as given, so the nested objects and the array are shared with the
     * caller, not copied.
     */
    FullWallet(int versionCode,
               String googleTransactionId,
               String merchantTransactionId,
               ProxyCard proxyCard,
               String accountNumber,
               Address billingAddress,
               Address shippingAddress,
               String[] paymentDescriptions) {
        this.versionCode = versionCode;
        this.googleTransactionId = googleTransactionId;
        this.merchantTransactionId = merchantTransactionId;
        this.proxyCard = proxyCard;
        this.accountNumber = accountNumber;
        this.billingAddress = billingAddress;
        this.shippingAddress = shippingAddress;
        this.paymentDescriptions = paymentDescriptions;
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
        // Nested parcelables get the flags argument forwarded, so they are written under the same
        // write flags as the outer object.
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 4, this.proxyCard, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 5, this.accountNumber, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 6, this.billingAddress, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 7, this.shippingAddress, flags, false);
        // The array goes through the same helper name as the strings, with the overload chosen by
        // the String[] type.
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 8, this.paymentDescriptions, false);
        com.google.android.gms.common.internal.safeparcel.b.C(parcel, parcelStart);
    }

    public static FullWalletBuilder newBuilder() {
        return new FullWalletBuilder(new FullWallet());
    }
}
