/*
 * Rebuilds a ConfirmCredentialsRequest from a Parcel; createFromParcel calls G and newArray calls
 * I. G fills an AccountCredentials from id 2 and a CaptchaSolution from id 3. It constructs the
 * request only when reading ended exactly at the end position from a.af.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AccountCredentials;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.common.internal.safeparcel.a;

public class l implements Parcelable.Creator {
    public ConfirmCredentialsRequest[] I(int size) {
        return new ConfirmCredentialsRequest[size];
    }

    public ConfirmCredentialsRequest G(Parcel in) {
        int version = 0;
        int end = a.af(in);
        AccountCredentials accountCreds = null;
        CaptchaSolution captchaSolution = null;
        while (in.dataPosition() < end) {
            int param = a.ae(in);
            switch (a.aq(param)) {
                case 1:
                    version = a.f(in, param);
                    break;
                case 2:
                    accountCreds = a.a(in, param, AccountCredentials.CREATOR);
                    break;
                case 3:
                    // An absent id 3 leaves the captcha null, and the constructor receives it that
                    // way.
                    captchaSolution = a.a(in, param, CaptchaSolution.CREATOR);
                    break;
                default:
                    a.b(in, param);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            return new ConfirmCredentialsRequest(version, accountCreds, captchaSolution);
        }
        // Reached when the position passed end, so an overrun never yields a request.
        throw new a.a("Overread allowed size end=" + end, in);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return G(in);
    }

    @Override
    public Object[] newArray(int size) {
        return I(size);
    }
}
