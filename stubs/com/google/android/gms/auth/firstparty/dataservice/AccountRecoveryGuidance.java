// Stand-in for the bundled Play services parcelable AccountRecoveryGuidance, which the bundled creator
// com.google.android.gms.auth.firstparty.dataservice.e reads: its fields in the SafeParcel layout, by the ids that creator reads.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class AccountRecoveryGuidance implements SafeParcelable {
    public static final e CREATOR = new e();

    final int version;
    final String userCountry;
    final boolean addPhone;
    final boolean addEmail;
    final boolean gaia;

    AccountRecoveryGuidance(int version, String userCountry, boolean addPhone, boolean addEmail, boolean gaia) {
        this.version = version;
        this.userCountry = userCountry;
        this.addPhone = addPhone;
        this.addEmail = addEmail;
        this.gaia = gaia;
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
        SafeParcelWriter.writeBoolean(out, 3, this.addPhone);
        SafeParcelWriter.writeBoolean(out, 4, this.addEmail);
        SafeParcelWriter.writeBoolean(out, 5, this.gaia);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
