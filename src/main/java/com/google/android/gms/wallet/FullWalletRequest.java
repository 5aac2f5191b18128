/*
 * Pairs two transaction ids with a Cart as a SafeParcelable written to a Parcel as fields 1 to 4,
 * with the cart nested as its own parcelable. newBuilder wraps an empty version-1 request in a
 * FullWalletRequest$Builder.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class FullWalletRequest implements SafeParcelable {
    public static final d CREATOR = new d();
    private final int versionCode;
    private String googleTransactionId;
    private String merchantTransactionId;
    private Cart cart;

    /**
     * Leaves both ids and the cart null.
     */
    public FullWalletRequest() {
        this.versionCode = 1;
    }

    /**
     * The cart is kept by reference, so any changes made to it after construction are seen when
     * this request is written.
     */
    FullWalletRequest(int versionCode, String googleTransactionId, String merchantTransactionId, Cart cart) {
        this.versionCode = versionCode;
        this.googleTransactionId = googleTransactionId;
        this.merchantTransactionId = merchantTransactionId;
        this.cart = cart;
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
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, this.googleTransactionId, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, this.merchantTransactionId, false);
        // The nested cart receives the same flags that were passed to this method.
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 4, this.cart, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.C(parcel, parcelStart);
    }

    public static FullWalletRequest$Builder newBuilder() {
        return new FullWalletRequest$Builder(new FullWalletRequest());
    }
}
