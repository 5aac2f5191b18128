// Stand-in for the bundled Play services parcelable GlobalSearchApplicationInfo, which the bundled creator
// com.google.android.gms.appdatasearch.c reads: its fields in the SafeParcel layout, by the ids that creator reads.
package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class GlobalSearchApplicationInfo implements SafeParcelable {
    public static final c CREATOR = new c();

    final int version;
    final String name;
    final int iconResourceId;
    final int timesUsed;
    final int enabledState;
    final String tag;
    final String associatedSettingsName;
    final String associatedSettingsCorpusName;

    GlobalSearchApplicationInfo(int version, String name, int iconResourceId, int timesUsed, int enabledState, String tag, String associatedSettingsName, String associatedSettingsCorpusName) {
        this.version = version;
        this.name = name;
        this.iconResourceId = iconResourceId;
        this.timesUsed = timesUsed;
        this.enabledState = enabledState;
        this.tag = tag;
        this.associatedSettingsName = associatedSettingsName;
        this.associatedSettingsCorpusName = associatedSettingsCorpusName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, this.name, false);
        SafeParcelWriter.writeInt(out, 2, this.iconResourceId);
        SafeParcelWriter.writeInt(out, 3, this.timesUsed);
        SafeParcelWriter.writeInt(out, 4, this.enabledState);
        SafeParcelWriter.writeString(out, 5, this.tag, false);
        SafeParcelWriter.writeString(out, 6, this.associatedSettingsName, false);
        SafeParcelWriter.writeString(out, 7, this.associatedSettingsCorpusName, false);
        SafeParcelWriter.writeInt(out, 1000, this.version);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
