/*
 * Carries a profile id with a version, written as SafeParcel fields 1 and 2 and rebuilt through
 * the static CREATOR.
 */
package com.google.android.gms.auth.firstparty.shared;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class PlusProfileCreationResponse
    implements SafeParcelable
{

    PlusProfileCreationResponse(int i, String s)
    {
        version = i;
        profileId = s;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // A null profileId writes no field 2, so only the version is sent.
        int j = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeString(parcel, 2, profileId, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    public static final PlusProfileCreationResponseCreator CREATOR = new PlusProfileCreationResponseCreator();
    private String profileId;
    private int version;

}
