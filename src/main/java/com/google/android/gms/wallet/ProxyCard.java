/*
 * Parcelable value made of a version code, two strings Lk and Ll, and two ints Lm and Ln. All five
 * are set once through the package-private constructor, and writeToParcel writes them as fields 1
 * to 5 in declaration order.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class ProxyCard implements SafeParcelable {
    public static final ProxyCardCreator CREATOR = new ProxyCardCreator();
    private final int d;
    private String Lk;
    private String Ll;
    private int Lm;
    private int Ln;

    /**
     * There is no public constructor, so instances can only be created from code in this package.
     */
    ProxyCard(int versionCode, String field2, String field3, int field4, int field5) {
        this.d = versionCode;
        this.Lk = field2;
        this.Ll = field3;
        this.Lm = field4;
        this.Ln = field5;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getVersionCode() {
        return this.d;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start is passed back to C once all five fields are written; the ids 1 to 5 define the
        // parcel layout, so renumbering one changes the format.
        int start = com.google.android.gms.common.internal.safeparcel.b.ag(parcel);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1, getVersionCode());
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, this.Lk, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, this.Ll, false);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 4, this.Lm);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 5, this.Ln);
        com.google.android.gms.common.internal.safeparcel.b.C(parcel, start);
    }
}
