/*
 * Rebuilds an AccountRecoveryGuidanceRequest, holding a version and a user country, from a Parcel;
 * createFromParcel delegates to A and newArray to C.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;

public class f implements Parcelable.Creator {
    public AccountRecoveryGuidanceRequest[] C(int size) {
        return new AccountRecoveryGuidanceRequest[size];
    }

    public AccountRecoveryGuidanceRequest A(Parcel in) {
        int version = 0;
        int end = a.af(in);
        String userCountry = null;
        // If the loop body never runs and the position equals end, the request is built with
        // version 0 and a null country.
        while (in.dataPosition() < end) {
            int param = a.ae(in);
            switch (a.aq(param)) {
                case 1:
                    version = a.f(in, param);
                    break;
                case 2:
                    userCountry = a.l(in, param);
                    break;
                default:
                    a.b(in, param);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            return new AccountRecoveryGuidanceRequest(version, userCountry);
        }
        // Thrown when the position passed end, with end included in the message.
        throw new a.a("Overread allowed size end=" + end, in);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return A(in);
    }

    @Override
    public Object[] newArray(int size) {
        return C(size);
    }
}
