/*
 * Carries an integer status together with two transaction id strings as a SafeParcelable written
 * as fields 1 to 4. newBuilder wraps an empty version-1 request in a
 * NotifyTransactionStatusRequest$Builder.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class NotifyTransactionStatusRequest implements SafeParcelable {
    /**
     * Unlike the other classes here, its creator type has a full class name rather than a
     * one-letter one; Android still finds it through the CREATOR field name.
     */
    public static final NotifyTransactionStatusRequestCreator CREATOR = new NotifyTransactionStatusRequestCreator();
    /**
     * This field is not final and has no getVersionCode accessor, so writeToParcel reads it
     * directly for field 1.
     */
    private int versionCode;
    private String googleTransactionId;
    /**
     * An int code with no range check, written with the int helper at field 3 between the two id
     * strings.
     */
    private int status;
    private String merchantTransactionId;

    public NotifyTransactionStatusRequest() {
        this.versionCode = 1;
    }

    NotifyTransactionStatusRequest(int versionCode, String googleTransactionId, int status, String merchantTransactionId) {
        this.versionCode = versionCode;
        this.googleTransactionId = googleTransactionId;
        this.status = status;
        this.merchantTransactionId = merchantTransactionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int parcelStart = com.google.android.gms.common.internal.safeparcel.b.ag(parcel);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1, this.versionCode);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, this.googleTransactionId, false);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 3, this.status);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 4, this.merchantTransactionId, false);
        com.google.android.gms.common.internal.safeparcel.b.C(parcel, parcelStart);
    }

    public static NotifyTransactionStatusRequest$Builder newBuilder() {
        return new NotifyTransactionStatusRequest$Builder(new NotifyTransactionStatusRequest());
    }
}
