/*
 * Rebuilds an AccountRecoveryGuidance from a Parcel; createFromParcel calls z and newArray calls
 * B. z reads id-tagged entries until the end position given by a.af: id 1 is the version, id 2 is
 * userCountry, and ids 3 to 5 are three booleans. It builds the object only when the position ends
 * exactly at end.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;

public class e implements Parcelable.Creator {
    public AccountRecoveryGuidance[] B(int size) {
        return new AccountRecoveryGuidance[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return z(in);
    }

    @Override
    public Object[] newArray(int size) {
        return B(size);
    }

    public AccountRecoveryGuidance z(Parcel in) {
        int version = 0;
        int end = a.af(in);
        String userCountry = null;
        // All three flags default to false, so an absent id reads the same as an explicit false.
        boolean addPhone = false;
        boolean addEmail = false;
        boolean gaia = false;
        while (in.dataPosition() < end) {
            int param = a.ae(in);
            switch (a.aq(param)) {
                case 1:
                    version = a.f(in, param);
                    break;
                case 2:
                    userCountry = a.l(in, param);
                    break;
                case 3:
                    addPhone = a.c(in, param);
                    break;
                case 4:
                    addEmail = a.c(in, param);
                    break;
                case 5:
                    gaia = a.c(in, param);
                    break;
                default:
                    // Unlisted ids reach a.b and leave every local untouched.
                    a.b(in, param);
                    break;
            }
        }
        // An exact stop at end is required; stopping past it leads to the a.a throw instead.
        if (in.dataPosition() == end) {
            return new AccountRecoveryGuidance(version, userCountry, addPhone, addEmail, gaia);
        }
        throw new a.a("Overread allowed size end=" + end, in);
    }
}
