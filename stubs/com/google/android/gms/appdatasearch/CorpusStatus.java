// Stand-in for the bundled Play services parcelable CorpusStatus, which the bundled creator
// com.google.android.gms.appdatasearch.a reads: its fields in the SafeParcel layout, by the ids that creator reads.
package com.google.android.gms.appdatasearch;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class CorpusStatus implements SafeParcelable {
    public static final a CREATOR = new a();

    final int version;
    final boolean corpusOptedIn;
    final long lastIndexedMillis;
    final long lastUploadedMillis;
    final long lastUsageReportedMillis;
    final Bundle extras;
    final String str;

    CorpusStatus(int version, boolean corpusOptedIn, long lastIndexedMillis, long lastUploadedMillis, long lastUsageReportedMillis, Bundle extras, String str) {
        this.version = version;
        this.corpusOptedIn = corpusOptedIn;
        this.lastIndexedMillis = lastIndexedMillis;
        this.lastUploadedMillis = lastUploadedMillis;
        this.lastUsageReportedMillis = lastUsageReportedMillis;
        this.extras = extras;
        this.str = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, this.corpusOptedIn);
        SafeParcelWriter.writeLong(out, 2, this.lastIndexedMillis);
        SafeParcelWriter.writeLong(out, 3, this.lastUploadedMillis);
        SafeParcelWriter.writeLong(out, 4, this.lastUsageReportedMillis);
        SafeParcelWriter.writeBundle(out, 5, this.extras, false);
        SafeParcelWriter.writeString(out, 6, this.str, false);
        SafeParcelWriter.writeInt(out, 1000, this.version);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
