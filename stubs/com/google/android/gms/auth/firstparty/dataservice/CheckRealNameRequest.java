// Stand-in for the bundled Play services parcelable CheckRealNameRequest, which the bundled creator
// com.google.android.gms.auth.firstparty.dataservice.j reads: its fields in the SafeParcel layout, by the ids that creator reads.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class CheckRealNameRequest implements SafeParcelable {
    public static final j CREATOR = new j();

    final int version;
    final AppDescription res;
    final String firstName;
    final String familyName;

    CheckRealNameRequest(int version, AppDescription res, String firstName, String familyName) {
        this.version = version;
        this.res = res;
        this.firstName = firstName;
        this.familyName = familyName;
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
        SafeParcelWriter.writeString(out, 3, this.firstName, false);
        SafeParcelWriter.writeString(out, 4, this.familyName, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
