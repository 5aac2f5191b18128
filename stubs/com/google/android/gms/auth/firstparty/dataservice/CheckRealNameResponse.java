// Stand-in for the bundled Play services parcelable CheckRealNameResponse, which the bundled creator
// com.google.android.gms.auth.firstparty.dataservice.k reads: its fields in the SafeParcel layout, by the ids that creator reads.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class CheckRealNameResponse implements SafeParcelable {
    public static final k CREATOR = new k();

    final int version;
    final String status;

    CheckRealNameResponse(int version, String status) {
        this.version = version;
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.version);
        SafeParcelWriter.writeString(out, 2, this.status, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
