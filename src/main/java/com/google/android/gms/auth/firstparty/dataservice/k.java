/*
 * Rebuilds a CheckRealNameResponse, a version and a status string, from a Parcel; createFromParcel
 * calls F and newArray calls H.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;

public class k implements Parcelable.Creator {
    public CheckRealNameResponse[] H(int size) {
        return new CheckRealNameResponse[size];
    }

    public CheckRealNameResponse F(Parcel in) {
        int version = 0;
        int end = a.af(in);
        String status = null;
        while (in.dataPosition() < end) {
            int param = a.ae(in);
            switch (a.aq(param)) {
                case 1:
                    version = a.f(in, param);
                    break;
                case 2:
                    // Id 2 is the only payload; a repeated id 2 overwrites the earlier status.
                    status = a.l(in, param);
                    break;
                default:
                    a.b(in, param);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            return new CheckRealNameResponse(version, status);
        }
        // Thrown when reading carried the position past end.
        throw new a.a("Overread allowed size end=" + end, in);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return F(in);
    }

    @Override
    public Object[] newArray(int size) {
        return H(size);
    }
}
