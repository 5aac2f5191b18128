// Stand-in for the bundled Play services parcelable bp, which the bundled creator
// com.google.android.gms.internal.bq reads: its fields in the SafeParcel layout, by the ids that creator reads.
package com.google.android.gms.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class bp implements SafeParcelable {
    public static final bq CREATOR = new bq();

    final int versionCode;
    final String stringValue;
    final int intValue;
    final short shortValue;
    final double firstDouble;
    final double secondDouble;
    final float floatValue;
    final long longValue;

    bp(int versionCode, String stringValue, int intValue, short shortValue, double firstDouble, double secondDouble, float floatValue, long longValue) {
        this.versionCode = versionCode;
        this.stringValue = stringValue;
        this.intValue = intValue;
        this.shortValue = shortValue;
        this.firstDouble = firstDouble;
        this.secondDouble = secondDouble;
        this.floatValue = floatValue;
        this.longValue = longValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, this.stringValue, false);
        SafeParcelWriter.writeLong(out, 2, this.longValue);
        SafeParcelWriter.writeShort(out, 3, this.shortValue);
        SafeParcelWriter.writeDouble(out, 4, this.firstDouble);
        SafeParcelWriter.writeDouble(out, 5, this.secondDouble);
        SafeParcelWriter.writeFloat(out, 6, this.floatValue);
        SafeParcelWriter.writeInt(out, 7, this.intValue);
        SafeParcelWriter.writeInt(out, 1000, this.versionCode);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
