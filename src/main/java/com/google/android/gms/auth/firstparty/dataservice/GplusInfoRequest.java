/*
 * Bundles an account name and a captcha solution with a version number and writes them into a
 * Parcel as SafeParcel fields 1 to 3. The no-arg constructor leaves both values null at version 1.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class GplusInfoRequest implements SafeParcelable
{

    public GplusInfoRequest()
    {
        version = 1;
    }

    /**
     * Assigns the three values as given. A null accountName or captchaSolution is later left out
     * of the parcel rather than written.
     */
    GplusInfoRequest(int version, String accountName, CaptchaSolution captchaSolution)
    {
        this.version = version;
        this.accountName = accountName;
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
        // The fields are written between the header begin and finish calls so the header's length
        // covers all three.
        int headerStart = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, version);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 2, accountName, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 3, captchaSolution, flags, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public static final GplusInfoRequestCreator CREATOR = new GplusInfoRequestCreator();
    private int version;
    private String accountName;
    private CaptchaSolution captchaSolution;

}
