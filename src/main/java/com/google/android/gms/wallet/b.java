/*
 * Rebuilds a Cart from a Parcel through aX. It reads field ids 1 to 4 into locals and passes them
 * to the Cart constructor. createFromParcel and newArray delegate to aX and bE.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;

import java.util.ArrayList;

public class b implements Parcelable.Creator {
    public Cart aX(Parcel parcel) {
        String field3 = null;
        int end = com.google.android.gms.common.internal.safeparcel.a.af(parcel);
        // lineItems starts as an empty list instead of null, so a parcel without field 4 still
        // yields a Cart with an empty list; when field 4 is present, the list read from it
        // replaces this one.
        ArrayList lineItems = new ArrayList<>();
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
                case 3:
                    field3 = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                    break;
                case 4:
                    // Field 4 is the only collection here, and its elements are decoded with
                    // LineItem.CREATOR.
                    lineItems = com.google.android.gms.common.internal.safeparcel.a.c(parcel, header, LineItem.CREATOR);
                    break;
                default:
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        // If a read overran the object, the position ends past end and the method throws rather
        // than build a Cart; a position still short of end cannot reach here because the loop
        // would have continued.
        if (parcel.dataPosition() == end) {
            return new Cart(versionCode, field2, field3, lineItems);
        }
        throw new a$a("Overread allowed size end=" + end, parcel);
    }

    public Cart[] bE(int size) {
        return new Cart[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return aX(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return bE(size);
    }
}
