// Stand-in for the bundled Play services parcelable GlobalSearchCorpusConfig, which the bundled creator
// com.google.android.gms.appdatasearch.d reads: its fields in the SafeParcel layout, by the ids that creator reads.
package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class GlobalSearchCorpusConfig implements SafeParcelable {
    public static final d CREATOR = new d();

    final int version;
    final int[] sectionFlags;

    GlobalSearchCorpusConfig(int version, int[] sectionFlags) {
        this.version = version;
        this.sectionFlags = sectionFlags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeIntArray(out, 1, this.sectionFlags, false);
        SafeParcelWriter.writeInt(out, 1000, this.version);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
