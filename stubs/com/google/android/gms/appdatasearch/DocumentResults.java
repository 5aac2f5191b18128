// Stand-in for the bundled Play services parcelable DocumentResults, which the bundled creator
// com.google.android.gms.appdatasearch.b reads: its fields in the SafeParcel layout, by the ids that creator reads.
package com.google.android.gms.appdatasearch;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class DocumentResults implements SafeParcelable {
    public static final b CREATOR = new b();

    final int version;
    final String str;
    final Bundle metadataBundle;
    final Bundle spaceCorpusMap;
    final Bundle dataBundle;

    DocumentResults(int version, String str, Bundle metadataBundle, Bundle spaceCorpusMap, Bundle dataBundle) {
        this.version = version;
        this.str = str;
        this.metadataBundle = metadataBundle;
        this.spaceCorpusMap = spaceCorpusMap;
        this.dataBundle = dataBundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, this.str, false);
        SafeParcelWriter.writeBundle(out, 2, this.metadataBundle, false);
        SafeParcelWriter.writeBundle(out, 3, this.spaceCorpusMap, false);
        SafeParcelWriter.writeBundle(out, 4, this.dataBundle, false);
        SafeParcelWriter.writeInt(out, 1000, this.version);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
