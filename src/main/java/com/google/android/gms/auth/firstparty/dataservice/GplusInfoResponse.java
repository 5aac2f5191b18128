/*
 * Holds profile details for an account and writes them into a Parcel as SafeParcel fields 1 to 10.
 * The only constructor is package-private and sets every field, so no instance starts with
 * defaults. CREATOR is the GplusInfoResponseCreator looked up by Parcelable callers.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class GplusInfoResponse implements SafeParcelable
{

    /**
     * Takes values in the same order as their field ids, 1 to 10, which keeps the call easy to
     * check against writeToParcel. Nothing is validated, and any string may be null.
     */
    GplusInfoResponse(int version, boolean hasProfile, String firstName, String lastName, String profileImageUrl, 
            boolean isPlusEnabled, boolean isVerified, String displayName, String locale, String email)
    {
        this.version = version;
        this.hasProfile = hasProfile;
        this.firstName = firstName;
        this.lastName = lastName;
        this.profileImageUrl = profileImageUrl;
        this.isPlusEnabled = isPlusEnabled;
        this.isVerified = isVerified;
        this.displayName = displayName;
        this.locale = locale;
        this.email = email;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Everything written after this call and before finishObjectHeader is counted in the
        // object's length. A write placed after the finish call would fall outside the object.
        int headerStart = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, version);
        // Booleans are always written, so false reaches the reader as an explicit false. A null
        // string is omitted and reads back as absent.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 2, hasProfile);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 3, firstName, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 4, lastName, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 5, profileImageUrl, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 6, isPlusEnabled);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 7, isVerified);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 8, displayName, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 9, locale, false);
        // Field 10 is the last id. A new field needs an unused number such as 11 so older ids keep
        // their meaning.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 10, email, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public static final GplusInfoResponseCreator CREATOR = new GplusInfoResponseCreator();
    private int version;
    private boolean hasProfile;
    private String firstName;
    private String lastName;
    private String profileImageUrl;
    private boolean isPlusEnabled;
    private boolean isVerified;
    private String displayName;
    private String locale;
    private String email;

}
