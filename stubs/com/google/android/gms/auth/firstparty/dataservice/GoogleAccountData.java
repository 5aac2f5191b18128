// Stand-in for the bundled Play services parcelable GoogleAccountData, which the bundled creator
// com.google.android.gms.auth.firstparty.dataservice.m reads: its fields in the SafeParcel layout, by the ids that creator reads.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public class GoogleAccountData implements SafeParcelable {
    public static final m CREATOR = new m();

    final int version;
    final String name;
    final boolean hasPassword;
    final List<String> featuresRemaining;

    GoogleAccountData(int version, String name, boolean hasPassword, List<String> featuresRemaining) {
        this.version = version;
        this.name = name;
        this.hasPassword = hasPassword;
        this.featuresRemaining = featuresRemaining;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.version);
        SafeParcelWriter.writeString(out, 2, this.name, false);
        SafeParcelWriter.writeBoolean(out, 3, this.hasPassword);
        SafeParcelWriter.writeStringList(out, 4, this.featuresRemaining, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
