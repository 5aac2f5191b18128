/*
 * Represents a postal address with name, phone and company details as a SafeParcelable value that
 * is written into an Android Parcel as numbered fields. The public constructor creates an empty
 * version-1 address, and the package-private one sets every field at once. newBuilder wraps an
 * empty instance in an AddressBuilder.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class Address implements SafeParcelable {
    /**
     * Android's Parcelable mechanism looks up this public static field by the name CREATOR, so it
     * must not be renamed.
     */
    public static final a CREATOR = new a();
    private final int versionCode;
    private String name;
    private String address1;
    private String address2;
    private String address3;
    private String locality;
    private String state;
    private String countryCode;
    private String postalCode;
    private String phoneNumber;
    private boolean isPostBox;
    private String companyName;

    public Address() {
        this.versionCode = 1;
    }

    /**
     * Parameter order matches field numbers 1 to 12 in writeToParcel, and the values are stored as
     * given with no null checks.
     */
    Address(int versionCode,
            String name,
            String address1,
            String address2,
            String address3,
            String locality,
            String state,
            String countryCode,
            String postalCode,
            String phoneNumber,
            boolean isPostBox,
            String companyName) {
        this.versionCode = versionCode;
        this.name = name;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.locality = locality;
        this.state = state;
        this.countryCode = countryCode;
        this.postalCode = postalCode;
        this.phoneNumber = phoneNumber;
        this.isPostBox = isPostBox;
        this.companyName = companyName;
    }

    @Override
    public final int describeContents() {
        // Zero means the written data contains no file descriptors.
        return 0;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned int is kept and passed to the closing call at the end, so every field write
        // must sit between these two calls.
        int parcelStart = com.google.android.gms.common.internal.safeparcel.b.ag(parcel);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1, getVersionCode());
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, this.name, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, this.address1, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 4, this.address2, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 5, this.address3, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 6, this.locality, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 7, this.state, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 8, this.countryCode, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 9, this.postalCode, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 10, this.phoneNumber, false);
        // The boolean uses an overload without the trailing false argument that each string write
        // carries.
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 11, this.isPostBox);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 12, this.companyName, false);
        com.google.android.gms.common.internal.safeparcel.b.C(parcel, parcelStart);
    }

    /**
     * The builder gets a new address whose strings are null and whose isPostBox is false.
     */
    public static AddressBuilder newBuilder() {
        return new AddressBuilder(new Address());
    }
}
