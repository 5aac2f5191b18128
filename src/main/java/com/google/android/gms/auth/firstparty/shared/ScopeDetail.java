/*
 * Describes a scope by description, scope string, icon URL, label, id, a list of permission
 * strings and a nested FACLData, written as SafeParcel fields 1 to 8. The list and the nested
 * object are written as whole values, and friendPickerData can be read or replaced directly
 * because it is public.
 */
package com.google.android.gms.auth.firstparty.shared;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public class ScopeDetail
    implements SafeParcelable
{

    ScopeDetail(int i, String s, String s1, String s2, String s3, String s4, List<String> list, FACLData facldata)
    {
        version = i;
        description = s;
        scope = s1;
        iconUrl = s2;
        label = s3;
        id = s4;
        permissions = list;
        friendPickerData = facldata;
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
        SafeParcelWriter.writeString(parcel, 2, description, false);
        SafeParcelWriter.writeString(parcel, 3, scope, false);
        SafeParcelWriter.writeString(parcel, 4, iconUrl, false);
        SafeParcelWriter.writeString(parcel, 5, label, false);
        SafeParcelWriter.writeString(parcel, 6, id, false);
        // The permissions list is written as one field of strings; a null list writes no field.
        SafeParcelWriter.writeStringList(parcel, 7, permissions, false);
        // friendPickerData is nested with its own header, and its FACLConfig is nested again
        // inside it.
        SafeParcelWriter.writeParcelable(parcel, 8, friendPickerData, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    public static final ScopeDetailCreator CREATOR = new ScopeDetailCreator();
    private String description;
    /**
     * This field is public, so callers can set it after construction, and any value set before
     * writeToParcel is what gets written as id 8.
     */
    public FACLData friendPickerData;
    private String iconUrl;
    private String id;
    private String label;
    private List<String> permissions;
    private String scope;
    private int version;

}
