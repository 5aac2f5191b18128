// Stand-in for the bundled Play services parcelable AccountRecoveryDataRequest, which the bundled creator
// com.google.android.gms.auth.firstparty.dataservice.d reads: its fields in the SafeParcel layout, by the ids that creator reads.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class AccountRecoveryDataRequest implements SafeParcelable {
    public static final d CREATOR = new d();

    final int version;
    final String androidId;
    final boolean getAuthenticatorLocks;
    final AppDescription res;
    final String userCountry;

    AccountRecoveryDataRequest(int version, String androidId, boolean getAuthenticatorLocks, AppDescription res, String userCountry) {
        this.version = version;
        this.androidId = androidId;
        this.getAuthenticatorLocks = getAuthenticatorLocks;
        this.res = res;
        this.userCountry = userCountry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.version);
        SafeParcelWriter.writeString(out, 2, this.androidId, false);
        SafeParcelWriter.writeBoolean(out, 3, this.getAuthenticatorLocks);
        SafeParcelWriter.writeParcelable(out, 4, this.res, flags, false);
        SafeParcelWriter.writeString(out, 5, this.userCountry, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
