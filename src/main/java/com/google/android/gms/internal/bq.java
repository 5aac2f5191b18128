/*
 * Rebuilds bp objects from a Parcel: ax reads field headers until the parcel position reaches the
 * end value from a.af, picks the field by its id, and then passes the collected locals to the bp
 * constructor. Parcelable.Creator callers reach ax and aW through createFromParcel and newArray.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;

public class bq implements Parcelable.Creator {
    public bp[] aW(int size) {
        return new bp[size];
    }

    public bp ax(Parcel in) {
        int validateObjectHeader = a.af(in);
        // These defaults stay in place for any id that is absent from the parcel, e.g. a parcel
        // holding only id 1 gives zero numbers and version 0.
        int versionCode = 0;
        int intValue = 0;
        long longValue = 0;
        float floatValue = 0.0f;
        double secondDouble = 0.0d;
        double firstDouble = 0.0d;
        short shortValue = (short) 0;
        String stringValue = null;
        while (in.dataPosition() < validateObjectHeader) {
            int readHeader = a.ae(in);
            // Ids map as follows: 1 is the string, 2 the long, 3 the short, 4 and 5 the two
            // doubles, 6 the float, 7 the int and 1000 the version code.
            switch (a.aq(readHeader)) {
                case 1:
                    stringValue = a.l(in, readHeader);
                    break;
                case 2:
                    longValue = a.g(in, readHeader);
                    break;
                case 3:
                    shortValue = a.e(in, readHeader);
                    break;
                case 4:
                    firstDouble = a.j(in, readHeader);
                    break;
                case 5:
                    secondDouble = a.j(in, readHeader);
                    break;
                case 6:
                    floatValue = a.i(in, readHeader);
                    break;
                case 7:
                    intValue = a.f(in, readHeader);
                    break;
                case 1000:
                    versionCode = a.f(in, readHeader);
                    break;
                default:
                    // Any id not listed here is passed, with its header, to a.b.
                    a.b(in, readHeader);
                    break;
            }
        }
        // The position has to land exactly on the end value; reading past it throws a.a, and the
        // message includes that end value.
        if (in.dataPosition() == validateObjectHeader) {
            // The constructor order differs from the id order: version, string, int, short, double
            // 4, double 5, float, long.
            return new bp(versionCode, stringValue, intValue, shortValue, firstDouble, secondDouble, floatValue, longValue);
        }
        throw new a.a("Overread allowed size end=" + validateObjectHeader, in);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return ax(in);
    }

    @Override
    public Object[] newArray(int size) {
        return aW(size);
    }
}
