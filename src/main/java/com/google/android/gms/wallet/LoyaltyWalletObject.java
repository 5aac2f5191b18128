/*
 * Wraps a single issuer name string as a SafeParcelable, written as field 2 after the version at
 * field 1. newBuilder returns a LoyaltyWalletObjectBuilder around an empty version-1 instance, and
 * MaskedWallet holds arrays of these.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class LoyaltyWalletObject implements SafeParcelable {
    public static final g CREATOR = new g();
    private final int versionCode;
    private String issuerName;

    public LoyaltyWalletObject() {
        this.versionCode = 1;
    }

    /**
     * Stores the version and issuer name as given, with no null check.
     */
    LoyaltyWalletObject(int versionCode, String issuerName) {
        this.versionCode = versionCode;
        this.issuerName = issuerName;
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
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, this.issuerName, false);
        com.google.android.gms.common.internal.safeparcel.b.C(parcel, parcelStart);
    }

    public static LoyaltyWalletObjectBuilder newBuilder() {
        return new LoyaltyWalletObjectBuilder(new LoyaltyWalletObject());
    }
}
