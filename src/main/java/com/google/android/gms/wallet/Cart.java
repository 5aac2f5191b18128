/*
 * Models a total price, its currency code and a list of LineItem entries as a SafeParcelable,
 * written to a Parcel as four numbered fields. newBuilder wraps an empty cart in a Cart$Builder.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;

public class Cart implements SafeParcelable {
    public static final b CREATOR = new b();
    private final int versionCode;
    private String totalPrice;
    private String currencyCode;
    private ArrayList<LineItem> lineItems;

    /**
     * Starting with an empty list means a default cart hands field 4 an empty list rather than
     * null.
     */
    public Cart() {
        this.versionCode = 1;
        this.lineItems = new ArrayList<>();
    }

    /**
     * The list is stored by reference, not copied, so later changes by the caller show up in this
     * cart; it may also be null here.
     */
    Cart(int versionCode, String totalPrice, String currencyCode, ArrayList<LineItem> lineItems) {
        this.versionCode = versionCode;
        this.totalPrice = totalPrice;
        this.currencyCode = currencyCode;
        this.lineItems = lineItems;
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
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, this.totalPrice, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, this.currencyCode, false);
        // The list goes to the helper named b, while the single values use a and c.
        com.google.android.gms.common.internal.safeparcel.b.b(parcel, 4, this.lineItems, false);
        com.google.android.gms.common.internal.safeparcel.b.C(parcel, parcelStart);
    }

    public static Cart$Builder newBuilder() {
        return new Cart$Builder(new Cart());
    }
}
