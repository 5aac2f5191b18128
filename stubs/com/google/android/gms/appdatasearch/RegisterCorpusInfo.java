// Stand-in for the bundled Play services parcelable RegisterCorpusInfo, which the bundled creator
// com.google.android.gms.appdatasearch.g reads: its fields in the SafeParcel layout, by the ids that creator reads.
package com.google.android.gms.appdatasearch;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class RegisterCorpusInfo implements SafeParcelable {
    public static final g CREATOR = new g();

    final int version;
    final String corpusName;
    final String versionId;
    final Uri contentProviderUri;
    final RegisterSectionInfo[] sections;
    final GlobalSearchCorpusConfig config;
    final boolean trimmable;

    RegisterCorpusInfo(int version, String corpusName, String versionId, Uri contentProviderUri, RegisterSectionInfo[] sections, GlobalSearchCorpusConfig config, boolean trimmable) {
        this.version = version;
        this.corpusName = corpusName;
        this.versionId = versionId;
        this.contentProviderUri = contentProviderUri;
        this.sections = sections;
        this.config = config;
        this.trimmable = trimmable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, this.corpusName, false);
        SafeParcelWriter.writeString(out, 2, this.versionId, false);
        SafeParcelWriter.writeParcelable(out, 3, this.contentProviderUri, flags, false);
        SafeParcelWriter.writeTypedArray(out, 4, this.sections, flags, false);
        SafeParcelWriter.writeParcelable(out, 7, this.config, flags, false);
        SafeParcelWriter.writeBoolean(out, 8, this.trimmable);
        SafeParcelWriter.writeInt(out, 1000, this.version);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
