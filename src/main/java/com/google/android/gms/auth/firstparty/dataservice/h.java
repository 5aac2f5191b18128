/*
 * Rebuilds an AccountRecoveryUpdateResult, a version plus an error string, from a Parcel;
 * createFromParcel delegates to C and newArray to E.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;

public class h implements Parcelable.Creator {
    public AccountRecoveryUpdateResult[] E(int size) {
        return new AccountRecoveryUpdateResult[size];
    }

    public AccountRecoveryUpdateResult C(Parcel in) {
        int version = 0;
        int end = a.af(in);
        // Null unless id 2 appears, so a result parcelled without an error keeps it null.
        String error = null;
        while (in.dataPosition() < end) {
            int param = a.ae(in);
            switch (a.aq(param)) {
                case 1:
                    version = a.f(in, param);
                    break;
                case 2:
                    error = a.l(in, param);
                    break;
                default:
                    a.b(in, param);
                    break;
            }
        }
        // The position must equal end exactly; stopping past it throws a.a instead of returning a
        // result.
        if (in.dataPosition() == end) {
            return new AccountRecoveryUpdateResult(version, error);
        }
        throw new a.a("Overread allowed size end=" + end, in);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return C(in);
    }

    @Override
    public Object[] newArray(int size) {
        return E(size);
    }
}
