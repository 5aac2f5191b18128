/*
 * Rebuilds an Address from a Parcel. aW takes the end offset, then loops over headers and stores
 * each recognised field id from 1 to 12 in a local, skipping any other id. It then passes all
 * twelve values, in id order, to the Address constructor. createFromParcel and newArray are the
 * Parcelable.Creator entry points, and they only delegate to aW and bD.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;

public class a implements Parcelable.Creator {
    public Address aW(Parcel parcel) {
        // end bounds the whole read: both the loop condition and the final check compare the
        // parcel position against it.
        int end = com.google.android.gms.common.internal.safeparcel.a.af(parcel);
        // These are the values Address receives for any id that never appears: versionCode 0,
        // every string null, field11 false.
        int versionCode = 0;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        boolean field11 = false;
        String field12 = null;
        // Reads fields by id until the end of the object; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            // header is passed to each reader call, so the branch that matches handles this field;
            // if an id appears twice, the later value overwrites the earlier one because each case
            // only assigns.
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
                    field4 = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                    break;
                case 5:
                    field5 = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                    break;
                case 6:
                    field6 = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                    break;
                case 7:
                    field7 = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                    break;
                case 8:
                    field8 = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                    break;
                case 9:
                    field9 = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                    break;
                case 10:
                    field10 = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                    break;
                case 11:
                    // Field 11 is the only boolean and the only field besides the version code
                    // that is not a string, so it is read with c instead of l.
                    field11 = com.google.android.gms.common.internal.safeparcel.a.c(parcel, header);
                    break;
                case 12:
                    field12 = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                    break;
                default:
                    // Any id outside 1 to 12 lands here, so extra fields in the parcel do not stop
                    // the read.
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        // The position has to land exactly on end. If a read ran past it, the method throws
        // instead of returning a partial Address: with end 200 and position 208 after the loop,
        // a$a is thrown with message "Overread allowed size end=200".
        if (parcel.dataPosition() == end) {
            return new Address(versionCode, field2, field3, field4, field5, field6, field7, field8, field9, field10,
                    field11, field12);
        }
        throw new a$a("Overread allowed size end=" + end, parcel);
    }

    /**
     * Only allocates an array of the given size whose slots are all null; newArray delegates here.
     */
    public Address[] bD(int size) {
        return new Address[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return aW(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return bD(size);
    }
}
