/*
 * Describes one entry of a Cart's list, with a description, unit and total price strings, a
 * currency code, an integer quantity and a role string, as a SafeParcelable written as fields 1 to
 * 7. newBuilder wraps an empty version-1 item in a LineItem$Builder.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class LineItem implements SafeParcelable {
    public static final f CREATOR = new f();
    private final int versionCode;
    private String description;
    /**
     * Prices are kept as strings, and nothing in this class checks unitPrice times quantity
     * against totalPrice; for example, quantity 2 at "1.50" is written with whatever totalPrice
     * was given.
     */
    private String unitPrice;
    private String totalPrice;
    private String currencyCode;
    /**
     * The explicit 0 matches Java's default, so a default item writes quantity 0 at field 6.
     */
    private int quantity = 0;
    private String role;

    public LineItem() {
        this.versionCode = 1;
    }

    LineItem(int versionCode, String description, String unitPrice, String totalPrice, String currencyCode, int quantity, String role) {
        this.versionCode = versionCode;
        this.description = description;
        this.unitPrice = unitPrice;
        this.totalPrice = totalPrice;
        this.currencyCode = currencyCode;
        this.quantity = quantity;
        this.role = role;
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
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, this.description, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, this.unitPrice, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 4, this.totalPrice, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 5, this.currencyCode, false);
        // quantity is the only int field besides the version, so it uses the same int helper as
        // field 1.
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 6, this.quantity);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 7, this.role, false);
        com.google.android.gms.common.internal.safeparcel.b.C(parcel, parcelStart);
    }

    public static LineItem$Builder newBuilder() {
        return new LineItem$Builder(new LineItem());
    }
}
