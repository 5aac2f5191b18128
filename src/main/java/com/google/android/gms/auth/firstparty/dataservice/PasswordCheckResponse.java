/*
 * Holds a version, two token strings and a message, and writes them into a Parcel as SafeParcel
 * fields 1 to 4. Its only constructor is package-private.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class PasswordCheckResponse implements SafeParcelable
{

    /**
     * Stores the four values unchanged, and any of the strings may be null.
     */
    PasswordCheckResponse(int version, String firstToken, String secondToken, String message)
    {
        this.version = version;
        this.firstToken = firstToken;
        this.secondToken = secondToken;
        this.message = message;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Null strings are omitted instead of written, so field ids 2 to 4 may be absent from the
        // parcel while field 1 is always present.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeString(parcel, 2, firstToken, false);
        SafeParcelWriter.writeString(parcel, 3, secondToken, false);
        SafeParcelWriter.writeString(parcel, 4, message, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public static final PasswordCheckResponseCreator CREATOR = new PasswordCheckResponseCreator();
    private int version;
    private String firstToken;
    private String secondToken;
    private String message;

}
