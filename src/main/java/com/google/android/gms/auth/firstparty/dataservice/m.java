/*
 * Rebuilds a GoogleAccountData from a Parcel; createFromParcel calls H and newArray calls J. H
 * reads a name, a password flag and a list of strings up to the end position from a.af. It builds
 * the object only when reading stops exactly at end.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;

import java.util.ArrayList;

public class m implements Parcelable.Creator {
    public GoogleAccountData[] J(int size) {
        return new GoogleAccountData[size];
    }

    public GoogleAccountData H(Parcel in) {
        int version = 0;
        int end = a.af(in);
        String name = null;
        boolean hasPassword = false;
        // Null, not an empty list, when id 4 is absent.
        ArrayList<String> featuresRemaining = null;
        while (in.dataPosition() < end) {
            int param = a.ae(in);
            switch (a.aq(param)) {
                case 1:
                    version = a.f(in, param);
                    break;
                case 2:
                    name = a.l(in, param);
                    break;
                case 3:
                    hasPassword = a.c(in, param);
                    break;
                case 4:
                    // Unlike the nested objects in the other creators, this list comes from a.x,
                    // which yields an ArrayList of String without any CREATOR.
                    featuresRemaining = a.x(in, param);
                    break;
                default:
                    a.b(in, param);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            return new GoogleAccountData(version, name, hasPassword, featuresRemaining);
        }
        // An overrun of end throws instead of returning the account data.
        throw new a.a("Overread allowed size end=" + end, in);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return H(in);
    }

    @Override
    public Object[] newArray(int size) {
        return J(size);
    }
}
