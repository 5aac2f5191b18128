/*
 * Rebuilds a LineItem from a Parcel through bb. It reads the version code, four strings, an int
 * and one more string as field ids 1 to 7, then passes them to the LineItem constructor in id
 * order. createFromParcel and newArray delegate to bb and bI.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;

public class f implements Parcelable.Creator {
    public LineItem[] bI(int size) {
        return new LineItem[size];
    }

    public LineItem bb(Parcel parcel) {
        // Missing fields stay at these defaults: field6 and versionCode 0, every string null.
        int field6 = 0;
        String field7 = null;
        int end = com.google.android.gms.common.internal.safeparcel.a.af(parcel);
        String field5 = null;
        String field4 = null;
        String field3 = null;
        String field2 = null;
        int versionCode = 0;
        // Reads fields by id until the end of the object; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            // Any id that is read more than once keeps the last value, because each case only
            // assigns.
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
                    // Field 6 is the only int besides the version code; the fields on either side
                    // of it are strings, so its case must keep the int reader f.
                    field6 = com.google.android.gms.common.internal.safeparcel.a.f(parcel, header);
                    break;
                case 7:
                    field7 = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                    break;
                default:
                    // Ids outside 1 to 7 are skipped here, so a parcel carrying more fields still
                    // decodes.
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        // A read past end throws instead of returning a LineItem; for example, with end 64 and
        // position 72 the message is "Overread allowed size end=64".
        if (parcel.dataPosition() == end) {
            return new LineItem(versionCode, field2, field3, field4, field5, field6, field7);
        }
        throw new a$a("Overread allowed size end=" + end, parcel);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return bb(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return bI(size);
    }
}
