/*
 * Holds a version, an enabled flag and a label as a SafeParcel object. FACLData embeds it as its
 * field 2, and FACLConfigCreator reads it back.
 */
package com.google.android.gms.auth.firstparty.shared;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class FACLConfig
    implements SafeParcelable
{

    FACLConfig(int i, boolean flag, String s)
    {
        version = i;
        enabled = flag;
        label = s;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // Ids 1 to 3 here must match the switch in FACLConfigCreator.
        int j = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeBoolean(parcel, 2, enabled);
        SafeParcelWriter.writeString(parcel, 3, label, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    public static final FACLConfigCreator CREATOR = new FACLConfigCreator();
    /**
     * Fixed once per class as the simple name in square brackets, "[FACLConfig]".
     */
    private static final String logTag = (new StringBuilder("[")).append(FACLConfig.class.getSimpleName()).append("]").toString();
    private boolean enabled;
    private String label;
    private int version;

}
