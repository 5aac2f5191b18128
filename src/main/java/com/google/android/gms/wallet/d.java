/*
 * Rebuilds a FullWalletRequest from a Parcel through aZ. It reads a version code, two strings and
 * a nested Cart as field ids 1 to 4, then calls the constructor in that order. createFromParcel
 * and newArray delegate to aZ and bG.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;

public class d implements Parcelable.Creator {
    public FullWalletRequest aZ(Parcel parcel) {
        // cart stays null unless field 4 is present, unlike the two strings, which are null by
        // default as well; versionCode falls back to 0.
        Cart cart = null;
        int end = com.google.android.gms.common.internal.safeparcel.a.af(parcel);
        String field2 = null;
        int versionCode = 0;
        String field3 = null;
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
                    // The nested Cart is decoded with Cart.CREATOR, which reads its own fields up
                    // to its own end.
                    cart = com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, Cart.CREATOR);
                    break;
                default:
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        // A read that overran end makes the method throw instead of returning a request built from
        // partial data.
        if (parcel.dataPosition() == end) {
            return new FullWalletRequest(versionCode, field2, field3, cart);
        }
        throw new a$a("Overread allowed size end=" + end, parcel);
    }

    public FullWalletRequest[] bG(int size) {
        return new FullWalletRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return aZ(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return bG(size);
    }
}
