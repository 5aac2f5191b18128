/*
 * Wraps a FACLConfig with a version, a name, a shared flag and an owner string, and writes them as
 * SafeParcel fields 1 to 5. The config is nested as its own SafeParcel object, so it has its own
 * header and length inside this one.
 */
package com.google.android.gms.auth.firstparty.shared;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class FACLData
    implements SafeParcelable
{

    FACLData(int i, FACLConfig faclconfig, String s, boolean flag, String s1)
    {
        version = i;
        config = faclconfig;
        name = s;
        shared = flag;
        owner = s1;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        int j = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        // The config is written as a nested object with its own header, and a null config writes
        // no field, leaving null after reading.
        SafeParcelWriter.writeParcelable(parcel, 2, config, i, false);
        SafeParcelWriter.writeString(parcel, 3, name, false);
        SafeParcelWriter.writeBoolean(parcel, 4, shared);
        SafeParcelWriter.writeString(parcel, 5, owner, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    public static final FACLDataCreator CREATOR = new FACLDataCreator();
    private FACLConfig config;
    private String name;
    private String owner;
    private boolean shared;
    private int version;

}
