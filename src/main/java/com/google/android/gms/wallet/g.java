/*
 * Rebuilds a LoyaltyWalletObject from a Parcel through bc. It reads a version code as id 1 and one
 * string as id 2, skipping every other id, then calls the two-argument constructor.
 * createFromParcel and newArray delegate to bc and bJ.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;

public class g implements Parcelable.Creator {
    public LoyaltyWalletObject[] bJ(int size) {
        return new LoyaltyWalletObject[size];
    }

    public LoyaltyWalletObject bc(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.a.af(parcel);
        // With an empty object, the loop never runs and the result is built from versionCode 0 and
        // a null string.
        int versionCode = 0;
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
                default:
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        // If the position ended beyond end, a$a is thrown instead of building the object.
        if (parcel.dataPosition() == end) {
            return new LoyaltyWalletObject(versionCode, field2);
        }
        throw new a$a("Overread allowed size end=" + end, parcel);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return bc(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return bJ(size);
    }
}
