/*
 * Parcelable value holding a version code and two strings, HM and boV, which writeToParcel emits
 * as fields 1, 2 and 3 in that order. The public constructor fixes the version at 1 and leaves
 * both strings null. newBuilder wraps a fresh instance of that kind in an OfferWalletObject$a.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Objects;

public class OfferWalletObject implements SafeParcelable {
    public static final OfferWalletObjectCreator CREATOR = new OfferWalletObjectCreator();
    /**
     * Set once by either constructor and written as field 1 through getVersionCode.
     */
    private final int d;
    private String HM;
    private String boV;

    public OfferWalletObject() {
        this.d = 1;
    }

    OfferWalletObject(int versionCode, String field2, String field3) {
        this.d = versionCode;
        this.HM = field2;
        this.boV = field3;
    }

    public static OfferWalletObject$a newBuilder() {
        return new OfferWalletObject$a(Objects.requireNonNull(new OfferWalletObject()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getVersionCode() {
        return this.d;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // start is handed back to C after the last field, so every field write has to stay between
        // these two calls.
        int start = com.google.android.gms.common.internal.safeparcel.b.ag(parcel);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1, getVersionCode());
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, this.HM, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, this.boV, false);
        com.google.android.gms.common.internal.safeparcel.b.C(parcel, start);
    }
}
