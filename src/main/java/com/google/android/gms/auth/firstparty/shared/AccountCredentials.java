/*
 * Holds one account's name, type, token, secret and a consent flag, and writes them into an
 * Android Parcel as a SafeParcel object whose fields are tagged by id, so that
 * AccountCredentialsCreator can read them back in any order.
 */
package com.google.android.gms.auth.firstparty.shared;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class AccountCredentials
    implements SafeParcelable
{

    /**
     * Sets only version to 1, which leaves the four strings null and consent false.
     */
    public AccountCredentials()
    {
        version = 1;
    }

    AccountCredentials(int i, boolean flag, String s, String s1, String s2, String s3)
    {
        version = i;
        consent = flag;
        accountName = s;
        accountType = s1;
        authToken = s2;
        secret = s3;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // The ids written here must match the cases in AccountCredentialsCreator; j marks where
        // the header starts so that finishObjectHeader can record the object's length once all
        // fields are in.
        int j = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeBoolean(parcel, 2, consent);
        // With the last argument false, a null string writes no field at all, so the reader keeps
        // its null default for that id.
        SafeParcelWriter.writeString(parcel, 3, accountName, false);
        SafeParcelWriter.writeString(parcel, 4, accountType, false);
        SafeParcelWriter.writeString(parcel, 5, authToken, false);
        SafeParcelWriter.writeString(parcel, 6, secret, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    public static final AccountCredentialsCreator CREATOR = new AccountCredentialsCreator();
    private String accountName;
    private String accountType;
    private String authToken;
    private boolean consent;
    private String secret;
    private int version;

}
