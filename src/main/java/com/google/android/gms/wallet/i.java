/*
 * Rebuilds a MaskedWalletRequest from a Parcel through be. It reads field ids 1 to 11: a version
 * code, strings, several booleans and a nested Cart. It passes them to the constructor in id
 * order. createFromParcel and newArray delegate to be and bL.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;

public class i implements Parcelable.Creator {
    public MaskedWalletRequest[] bL(int size) {
        return new MaskedWalletRequest[size];
    }

    public MaskedWalletRequest be(Parcel parcel) {
        Cart cart = null;
        // Every boolean defaults to false, every string and cart to null, and versionCode to 0
        // when its id is missing.
        boolean field11 = false;
        int end = com.google.android.gms.common.internal.safeparcel.a.af(parcel);
        boolean field10 = false;
        // The locals are declared in reverse id order; the constructor call is what fixes the
        // argument order.
        String field8 = null;
        String field7 = null;
        String field6 = null;
        boolean field5 = false;
        boolean field4 = false;
        boolean field3 = false;
        String field2 = null;
        int versionCode = 0;
        // Reads fields by id until the end of the object; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.a.ae(parcel);
            switch (com.google.android.gms.common.internal.safeparcel.a.aq(header)) {
                case 1:
                    versionCode = com.google.android.gms.common.internal.safeparcel.a.f(parcel, header);
                    break;
                case 2:
                    field2 = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                    break;
                case 3:
                    // Ids 3, 4 and 5 are booleans read with c; reading one with the string reader
                    // l would misread its payload.
                    field3 = com.google.android.gms.common.internal.safeparcel.a.c(parcel, header);
                    break;
                case 4:
                    field4 = com.google.android.gms.common.internal.safeparcel.a.c(parcel, header);
                    break;
                case 5:
                    field5 = com.google.android.gms.common.internal.safeparcel.a.c(parcel, header);
                    break;
                case 6:
                    // Ids 6, 7 and 8 are strings read with l.
                    field6 = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                    break;
                case 7:
                    field7 = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                    break;
                case 8:
                    field8 = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                    break;
                case 9:
                    // The nested Cart is decoded with Cart.CREATOR, and it stays null if id 9 is
                    // absent.
                    cart = com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, Cart.CREATOR);
                    break;
                case 10:
                    // Ids 10 and 11 are booleans that come after the cart in the id order.
                    field10 = com.google.android.gms.common.internal.safeparcel.a.c(parcel, header);
                    break;
                case 11:
                    field11 = com.google.android.gms.common.internal.safeparcel.a.c(parcel, header);
                    break;
                default:
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        // A position equal to end yields the request. If, for example, end is 150 and the position
        // is 156, a$a is thrown with message "Overread allowed size end=150".
        if (parcel.dataPosition() == end) {
            return new MaskedWalletRequest(versionCode, field2, field3, field4, field5, field6, field7, field8, cart,
                    field10, field11);
        }
        throw new a$a("Overread allowed size end=" + end, parcel);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return be(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return bL(size);
    }
}
