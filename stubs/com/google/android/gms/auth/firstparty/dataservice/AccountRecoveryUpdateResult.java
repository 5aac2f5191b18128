// Stand-in for the bundled Play services parcelable AccountRecoveryUpdateResult, which the bundled creator
// com.google.android.gms.auth.firstparty.dataservice.h reads: its fields in the SafeParcel layout, by the ids that creator reads.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class AccountRecoveryUpdateResult implements SafeParcelable {
    public static final h CREATOR = new h();

    final int version;
    final String error;

    AccountRecoveryUpdateResult(int version, String error) {
        this.version = version;
        this.error = error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.version);
        SafeParcelWriter.writeString(out, 2, this.error, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
