/*
 * Holds an environment number, a theme number, an Android Account, a transaction id, a merchant id
 * and four boolean flags as a SafeParcelable written as fields 1 to 10. Unlike the other
 * parcelable classes here, its no-argument constructor is package-private. Code outside the
 * package therefore gets an empty instance through newBuilder, which wraps it in an
 * ImmediateFullWalletRequest$Builder.
 */
package com.google.android.gms.wallet;

import android.accounts.Account;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class ImmediateFullWalletRequest implements SafeParcelable {
    public static final e CREATOR = new e();
    private final int versionCode;
    /**
     * Plain int with no range check here, written under field 2 with the same helper as the
     * version code.
     */
    private int environment;
    /**
     * An android.accounts.Account, which is itself Parcelable, so it is written nested at field 3
     * with the caller's flags.
     */
    private Account account;
    private String googleTransactionId;
    /**
     * An int like environment, written at field 5; its allowed values are not checked in this
     * class.
     */
    private int theme;
    private boolean shippingAddressRequired;
    private boolean billingAddressRequired;
    private boolean phoneNumberRequired;
    private String merchantId;
    private boolean emailRequired;

    /**
     * Sets only the version, so the ints start at 0, the booleans at false and the references at
     * null.
     */
    ImmediateFullWalletRequest() {
        this.versionCode = 1;
    }

    ImmediateFullWalletRequest(int versionCode,
                               int environment,
                               Account account,
                               String googleTransactionId,
                               int theme,
                               boolean shippingAddressRequired,
                               boolean billingAddressRequired,
                               boolean phoneNumberRequired,
                               String merchantId,
                               boolean emailRequired) {
        this.versionCode = versionCode;
        this.environment = environment;
        this.account = account;
        this.googleTransactionId = googleTransactionId;
        this.theme = theme;
        this.shippingAddressRequired = shippingAddressRequired;
        this.billingAddressRequired = billingAddressRequired;
        this.phoneNumberRequired = phoneNumberRequired;
        this.merchantId = merchantId;
        this.emailRequired = emailRequired;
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
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 2, this.environment);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, this.account, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 4, this.googleTransactionId, false);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 5, this.theme);
        // The three required flags take fields 6 to 8, and merchantId sits at 9 before
        // emailRequired at 10, matching declaration order.
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 6, this.shippingAddressRequired);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 7, this.billingAddressRequired);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 8, this.phoneNumberRequired);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 9, this.merchantId, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 10, this.emailRequired);
        com.google.android.gms.common.internal.safeparcel.b.C(parcel, parcelStart);
    }

    public static ImmediateFullWalletRequest$Builder newBuilder() {
        return new ImmediateFullWalletRequest$Builder(new ImmediateFullWalletRequest());
    }
}
