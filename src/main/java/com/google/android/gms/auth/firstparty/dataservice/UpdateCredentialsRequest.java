/*
 * Pairs account credentials with a captcha solution and a version number, and writes them into a
 * Parcel as SafeParcel fields 1 to 3. The no-arg constructor leaves both nested objects null at
 * version 1.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.google.android.gms.auth.firstparty.shared.AccountCredentials;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class UpdateCredentialsRequest implements SafeParcelable
{

    public UpdateCredentialsRequest()
    {
        version = 1;
    }

    /**
     * Stores both nested objects by reference, unchecked.
     */
    UpdateCredentialsRequest(int version, AccountCredentials accountCredentials, CaptchaSolution captchaSolution)
    {
        this.version = version;
        this.accountCredentials = accountCredentials;
        this.captchaSolution = captchaSolution;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Fields 2 and 3 are nested parcelables that receive the caller's flags. Either one is
        // omitted when null, so a reader may see only field 1.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeParcelable(parcel, 2, accountCredentials, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, captchaSolution, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public static final UpdateCredentialsRequestCreator CREATOR = new UpdateCredentialsRequestCreator();
    private int version;
    private AccountCredentials accountCredentials;
    private CaptchaSolution captchaSolution;

}
