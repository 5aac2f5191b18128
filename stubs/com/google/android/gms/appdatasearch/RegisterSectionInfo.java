// Stand-in for the bundled Play services parcelable RegisterSectionInfo, which the bundled creator
// com.google.android.gms.appdatasearch.h reads: its fields in the SafeParcel layout, by the ids that creator reads.
package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class RegisterSectionInfo implements SafeParcelable {
    public static final h CREATOR = new h();

    final int version;
    final String str;
    final String content;
    final boolean isDefaultOn;
    final int indexPrefixes;
    final boolean isSelectable;
    final String extensionQuery;

    RegisterSectionInfo(int version, String str, String content, boolean isDefaultOn, int indexPrefixes, boolean isSelectable, String extensionQuery) {
        this.version = version;
        this.str = str;
        this.content = content;
        this.isDefaultOn = isDefaultOn;
        this.indexPrefixes = indexPrefixes;
        this.isSelectable = isSelectable;
        this.extensionQuery = extensionQuery;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, this.str, false);
        SafeParcelWriter.writeString(out, 2, this.content, false);
        SafeParcelWriter.writeBoolean(out, 3, this.isDefaultOn);
        SafeParcelWriter.writeInt(out, 4, this.indexPrefixes);
        SafeParcelWriter.writeBoolean(out, 5, this.isSelectable);
        SafeParcelWriter.writeString(out, 6, this.extensionQuery, false);
        SafeParcelWriter.writeInt(out, 1000, this.version);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
