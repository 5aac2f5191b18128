/*
 * Describes an app by version, rank, title, description, package name and an enabled flag, and
 * writes these as SafeParcel fields 1 to 6 that AppDescriptionCreator reads back. Only the
 * package-private constructor sets the fields.
 */
package com.google.android.gms.auth.firstparty.shared;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class AppDescription
    implements SafeParcelable
{

    AppDescription(int i, int j, String s, String s1, String s2, boolean flag)
    {
        // Built per instance from the runtime class name, so for this class it begins
        // "[AppDescription]" and is followed by three %s slots; a subclass would get its own name.
        logFormat = (new StringBuilder("[")).append(getClass().getSimpleName()).append("] %s - %s: %s").toString();
        version = i;
        rank = j;
        title = s;
        description = s1;
        packageName = s2;
        enabled = flag;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public String toString()
    {
        // Shows only packageName and rank, for example AppDescription<pkg, 2>; title, description
        // and the flag are left out.
        return (new StringBuilder(getClass().getSimpleName())).append("<").append(packageName).append(", ").append(rank).append(">").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // These ids must stay in step with the switch in AppDescriptionCreator; the boolean goes
        // last, as id 6.
        int j = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeInt(parcel, 2, rank);
        SafeParcelWriter.writeString(parcel, 3, title, false);
        SafeParcelWriter.writeString(parcel, 4, description, false);
        SafeParcelWriter.writeString(parcel, 5, packageName, false);
        SafeParcelWriter.writeBoolean(parcel, 6, enabled);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    public static final AppDescriptionCreator CREATOR = new AppDescriptionCreator();
    private final String logFormat;
    private int rank;
    private int version;
    private String title;
    private String description;
    private String packageName;
    private boolean enabled;

}
