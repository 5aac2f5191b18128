// Stand-in for the bundled Play services parcelable ConfirmCredentialsRequest, which the bundled creator
// com.google.android.gms.auth.firstparty.dataservice.l reads: its fields in the SafeParcel layout, by the ids that creator reads.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.google.android.gms.auth.firstparty.shared.AccountCredentials;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class ConfirmCredentialsRequest implements SafeParcelable {
    public static final l CREATOR = new l();

    final int version;
    final AccountCredentials accountCreds;
    final CaptchaSolution captchaSolution;

    ConfirmCredentialsRequest(int version, AccountCredentials accountCreds, CaptchaSolution captchaSolution) {
        this.version = version;
        this.accountCreds = accountCreds;
        this.captchaSolution = captchaSolution;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.version);
        SafeParcelWriter.writeParcelable(out, 2, this.accountCreds, flags, false);
        SafeParcelWriter.writeParcelable(out, 3, this.captchaSolution, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
