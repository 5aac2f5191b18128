/*
 * Rebuilds a CheckRealNameRequest from a Parcel: createFromParcel delegates to E and newArray to
 * G. E reads entries up to the end position from a.af and builds the request from the version, an
 * app description and two name strings.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.common.internal.safeparcel.a;

public class j implements Parcelable.Creator {
    public CheckRealNameRequest[] G(int size) {
        return new CheckRealNameRequest[size];
    }

    public CheckRealNameRequest E(Parcel in) {
        int version = 0;
        int end = a.af(in);
        String firstName = null;
        String familyName = null;
        // Declared after the names but carried under id 2, ahead of them; the constructor takes it
        // second, matching id order.
        AppDescription res = null;
        while (in.dataPosition() < end) {
            int param = a.ae(in);
            switch (a.aq(param)) {
                case 1:
                    version = a.f(in, param);
                    break;
                case 2:
                    res = a.a(in, param, AppDescription.CREATOR);
                    break;
                case 3:
                    firstName = a.l(in, param);
                    break;
                case 4:
                    familyName = a.l(in, param);
                    break;
                default:
                    a.b(in, param);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            // The name strings are null here if ids 3 or 4 were absent.
            return new CheckRealNameRequest(version, res, firstName, familyName);
        }
        // Any overrun of end ends in this throw rather than a partly filled request.
        throw new a.a("Overread allowed size end=" + end, in);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return E(in);
    }

    @Override
    public Object[] newArray(int size) {
        return G(size);
    }
}
