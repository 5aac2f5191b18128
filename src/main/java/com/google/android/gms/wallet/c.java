/*
 * Rebuilds a FullWallet from a Parcel through aY. It reads field ids 1 to 8 and passes them, in id
 * order, to the FullWallet constructor. Nested objects go to other creators: field 4 to
 * ProxyCard.CREATOR, and fields 6 and 7 to Address.CREATOR. createFromParcel and newArray delegate
 * to aY and bF.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;

public class c implements Parcelable.Creator {
    public FullWallet aY(Parcel parcel) {
        // Each reference field defaults to null and versionCode to 0, so FullWallet receives null
        // for any of fields 2 to 8 that the parcel lacks.
        String[] field8 = null;
        int end = com.google.android.gms.common.internal.safeparcel.a.af(parcel);
        int versionCode = 0;
        Address field7 = null;
        Address field6 = null;
        String field5 = null;
        ProxyCard proxyCard = null;
        String field3 = null;
        String field2 = null;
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
                    field3 = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                    break;
                case 4:
                    // The nested card is read with a and ProxyCard.CREATOR, so its layout is
                    // whatever that creator expects.
                    proxyCard = com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, ProxyCard.CREATOR);
                    break;
                case 5:
                    field5 = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                    break;
                case 6:
                    // Fields 6 and 7 share a type and a creator, and only the case id tells them
                    // apart; swapping the two case numbers would silently swap the two addresses.
                    field6 = com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, Address.CREATOR);
                    break;
                case 7:
                    field7 = com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, Address.CREATOR);
                    break;
                case 8:
                    // Field 8 is the only array, read with w into a String array.
                    field8 = com.google.android.gms.common.internal.safeparcel.a.w(parcel, header);
                    break;
                default:
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        // The object is built only when the loop stops exactly at end; with end 120 and position
        // 124, a$a is thrown and no FullWallet is returned.
        if (parcel.dataPosition() == end) {
            return new FullWallet(versionCode, field2, field3, proxyCard, field5, field6, field7, field8);
        }
        throw new a$a("Overread allowed size end=" + end, parcel);
    }

    public FullWallet[] bF(int size) {
        return new FullWallet[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return aY(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return bF(size);
    }
}
