/*
 * Holds an account name, a password, two token strings and a calling app description, and writes
 * them into a Parcel as SafeParcel fields 1 to 6. It has only a package-private constructor, so
 * other packages must build it through its creator.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class PasswordCheckRequest implements SafeParcelable
{

    /**
     * Each argument is stored as given, with no null or empty checks.
     */
    PasswordCheckRequest(int version, String accountName, String password, String firstToken, String secondToken, 
            AppDescription appDescription)
    {
        this.version = version;
        this.accountName = accountName;
        this.password = password;
        this.firstToken = firstToken;
        this.secondToken = secondToken;
        this.appDescription = appDescription;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // The header opened here must be closed by finishObjectHeader after all six fields so the
        // recorded length is right.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeString(parcel, 2, accountName, false);
        SafeParcelWriter.writeString(parcel, 3, password, false);
        SafeParcelWriter.writeString(parcel, 4, firstToken, false);
        SafeParcelWriter.writeString(parcel, 5, secondToken, false);
        // appDescription is written as a nested parcelable using the caller's flags. Because of
        // the false argument, a null value omits field 6.
        SafeParcelWriter.writeParcelable(parcel, 6, appDescription, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public static final PasswordCheckRequestCreator CREATOR = new PasswordCheckRequestCreator();
    private int version;
    private String accountName;
    private String password;
    private String firstToken;
    private String secondToken;
    private AppDescription appDescription;

}
