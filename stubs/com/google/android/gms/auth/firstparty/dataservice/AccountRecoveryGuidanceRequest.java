// Stand-in for the bundled Play services parcelable AccountRecoveryGuidanceRequest, which the bundled creator
// com.google.android.gms.auth.firstparty.dataservice.f reads: its fields in the SafeParcel layout, by the ids that creator reads.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class AccountRecoveryGuidanceRequest implements SafeParcelable {
    public static final f CREATOR = new f();

    final int version;
    final String userCountry;

    AccountRecoveryGuidanceRequest(int version, String userCountry) {
        this.version = version;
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
        SafeParcelWriter.writeString(out, 2, this.userCountry, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
