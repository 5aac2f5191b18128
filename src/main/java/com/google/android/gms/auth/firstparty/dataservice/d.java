/*
 * Rebuilds an AccountRecoveryDataRequest from a Parcel: createFromParcel delegates to y and
 * newArray to A. y reads params up to the end position from a.af and dispatches on a.aq(param)
 * across ids 1 to 5. It constructs the request only if reading stopped exactly at end.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.common.internal.safeparcel.a;

public class d implements Parcelable.Creator {
    public AccountRecoveryDataRequest[] A(int size) {
        return new AccountRecoveryDataRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return y(in);
    }

    @Override
    public Object[] newArray(int size) {
        return A(size);
    }

    public AccountRecoveryDataRequest y(Parcel in) {
        int version = 0;
        int end = a.af(in);
        AppDescription res = null;
        String androidId = null;
        // Stays false, and the strings and res stay null, when their ids are absent from the
        // parcel.
        boolean getAuthenticatorLocks = false;
        String userCountry = null;
        while (in.dataPosition() < end) {
            int param = a.ae(in);
            switch (a.aq(param)) {
                case 1:
                    version = a.f(in, param);
                    break;
                case 2:
                    androidId = a.l(in, param);
                    break;
                case 3:
                    getAuthenticatorLocks = a.c(in, param);
                    break;
                case 4:
                    res = a.a(in, param, AppDescription.CREATOR);
                    break;
                case 5:
                    userCountry = a.l(in, param);
                    break;
                default:
                    a.b(in, param);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            // Arguments follow id order 1 to 5 even though the locals are declared in a different
            // order. Keep the two aligned when adding an id.
            return new AccountRecoveryDataRequest(version, androidId, getAuthenticatorLocks, res, userCountry);
        }
        // Reached when the last read carried the position beyond end, so no request is built from
        // a read that overran the span.
        throw new a.a("Overread allowed size end=" + end, in);
    }
}
