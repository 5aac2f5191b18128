// Stand-in for the bundled Play services parcelable RegisteredPackageInfo, which the bundled creator
// com.google.android.gms.appdatasearch.i reads: its fields in the SafeParcel layout, by the ids that creator reads.
package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class RegisteredPackageInfo implements SafeParcelable {
    public static final i CREATOR = new i();

    final int version;
    final String packageName;
    final long lastUpdateTimestampMillis;
    final boolean optedOut;
    final long packageVersionCode;

    RegisteredPackageInfo(int version, String packageName, long lastUpdateTimestampMillis, boolean optedOut, long packageVersionCode) {
        this.version = version;
        this.packageName = packageName;
        this.lastUpdateTimestampMillis = lastUpdateTimestampMillis;
        this.optedOut = optedOut;
        this.packageVersionCode = packageVersionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, this.packageName, false);
        SafeParcelWriter.writeLong(out, 2, this.lastUpdateTimestampMillis);
        SafeParcelWriter.writeBoolean(out, 3, this.optedOut);
        SafeParcelWriter.writeLong(out, 4, this.packageVersionCode);
        SafeParcelWriter.writeInt(out, 1000, this.version);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
