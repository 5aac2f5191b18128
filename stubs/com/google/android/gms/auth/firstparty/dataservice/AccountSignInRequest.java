// Stand-in for the bundled Play services parcelable AccountSignInRequest, which the bundled creator
// com.google.android.gms.auth.firstparty.dataservice.i reads: its fields in the SafeParcel layout, by the ids that creator reads.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.google.android.gms.auth.firstparty.shared.AccountCredentials;
import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class AccountSignInRequest implements SafeParcelable {
    public static final i CREATOR = new i();

    final int version;
    final AppDescription res;
    final boolean getAccountMe;
    final boolean get1p;
    final CaptchaSolution captchaSolution;
    final AccountCredentials accountCredentials;

    AccountSignInRequest(int version, AppDescription res, boolean getAccountMe, boolean get1p, CaptchaSolution captchaSolution, AccountCredentials accountCredentials) {
        this.version = version;
        this.res = res;
        this.getAccountMe = getAccountMe;
        this.get1p = get1p;
        this.captchaSolution = captchaSolution;
        this.accountCredentials = accountCredentials;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.version);
        SafeParcelWriter.writeParcelable(out, 2, this.res, flags, false);
        SafeParcelWriter.writeBoolean(out, 3, this.getAccountMe);
        SafeParcelWriter.writeBoolean(out, 4, this.get1p);
        SafeParcelWriter.writeParcelable(out, 5, this.captchaSolution, flags, false);
        SafeParcelWriter.writeParcelable(out, 6, this.accountCredentials, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
