/*
 * Rebuilds an AccountSignInRequest from a Parcel; createFromParcel calls D and newArray calls F. D
 * reads id-tagged entries until the end position from a.af. It fills a version, two booleans and
 * three nested objects (AppDescription, CaptchaSolution, AccountCredentials), each read with its
 * own CREATOR. It then builds the request only if the position stopped exactly at end.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AccountCredentials;
import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.common.internal.safeparcel.a;

public class i implements Parcelable.Creator {
    public AccountSignInRequest[] F(int size) {
        return new AccountSignInRequest[size];
    }

    public AccountSignInRequest D(Parcel in) {
        int version = 0;
        int end = a.af(in);
        AppDescription res = null;
        boolean getAccountMe = false;
        boolean get1p = false;
        // The captcha solution and credentials stay null when their ids (5 and 6) are absent, and
        // are passed to the constructor that way.
        CaptchaSolution captchaSolution = null;
        AccountCredentials accountCredentials = null;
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
                    getAccountMe = a.c(in, param);
                    break;
                case 4:
                    // Ids 3 and 4 are both booleans, so swapping their case numbers would silently
                    // exchange the two flags rather than fail.
                    get1p = a.c(in, param);
                    break;
                case 5:
                    captchaSolution = a.a(in, param, CaptchaSolution.CREATOR);
                    break;
                case 6:
                    accountCredentials = a.a(in, param, AccountCredentials.CREATOR);
                    break;
                default:
                    a.b(in, param);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            return new AccountSignInRequest(version, res, getAccountMe, get1p, captchaSolution, accountCredentials);
        }
        // Thrown when the position overran end; nothing is returned in that case.
        throw new a.a("Overread allowed size end=" + end, in);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return D(in);
    }

    @Override
    public Object[] newArray(int size) {
        return F(size);
    }
}
