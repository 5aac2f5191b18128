// Stand-in for the bundled Play services parcelable QuerySpecification, which the bundled creator
// com.google.android.gms.appdatasearch.f reads: its fields in the SafeParcel layout, by the ids that creator reads.
package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public class QuerySpecification implements SafeParcelable {
    public static final f CREATOR = new f();

    final int version;
    final boolean returnCompactedDocumentProtos;
    final List<String> listWithoutDefaultCorpora;
    final List defaultSections;
    final boolean shouldPB;

    QuerySpecification(int version, boolean returnCompactedDocumentProtos, List<String> listWithoutDefaultCorpora, List defaultSections, boolean shouldPB) {
        this.version = version;
        this.returnCompactedDocumentProtos = returnCompactedDocumentProtos;
        this.listWithoutDefaultCorpora = listWithoutDefaultCorpora;
        this.defaultSections = defaultSections;
        this.shouldPB = shouldPB;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, this.returnCompactedDocumentProtos);
        SafeParcelWriter.writeStringList(out, 2, this.listWithoutDefaultCorpora, false);
        SafeParcelWriter.writeTypedList(out, 3, this.defaultSections, false);
        SafeParcelWriter.writeBoolean(out, 4, this.shouldPB);
        SafeParcelWriter.writeInt(out, 1000, this.version);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
