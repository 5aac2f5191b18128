/*
 * Holds a primary label, a secondary label and a version, and writes them as SafeParcel fields 1
 * to 3; Android rebuilds the object through the static CREATOR.
 */
package com.google.android.gms.auth.firstparty.shared;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class PACLConfig
    implements SafeParcelable
{

    PACLConfig(int i, String s, String s1)
    {
        version = i;
        primaryLabel = s;
        secondaryLabel = s1;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // A reader matches fields by these ids: 2 is primaryLabel and 3 is secondaryLabel.
        int j = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeString(parcel, 2, primaryLabel, false);
        SafeParcelWriter.writeString(parcel, 3, secondaryLabel, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    public static final PACLConfigCreator CREATOR = new PACLConfigCreator();
    private String primaryLabel;
    private String secondaryLabel;
    private int version;

}
