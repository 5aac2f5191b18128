/*
 * Rebuilds CaptchaSolution from a Parcel by reading the version and two strings by id until the
 * header's end. Unknown ids are skipped, and reading past the end raises ParseException. The
 * Creator methods forward to the typed ones.
 */
package com.google.android.gms.auth.firstparty.shared;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class CaptchaSolutionCreator
    implements android.os.Parcelable.Creator
{

    public CaptchaSolutionCreator()
    {
    }

    // Reads the fields by their ids until the end of the object is reached
    public CaptchaSolution createCaptchaSolution(Parcel parcel)
    {
        // Absent fields keep these defaults: version 0, strings null.
        String s = null;
        int i = SafeParcelReader.validateObjectHeader(parcel);
        int j = 0;
        String s1 = null;
        while(parcel.dataPosition() < i)
        {
            int k = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(k))
            {
            case 1:
                j = SafeParcelReader.readInt(parcel, k);
                break;

            case 2:
                // s1 takes id 2 (challengeText) and s takes id 3 (solution), matching the
                // constructor's argument order below.
                s1 = SafeParcelReader.createString(parcel, k);
                break;

            case 3:
                s = SafeParcelReader.createString(parcel, k);
                break;

            default:
                // Skipping unknown ids by size lets extra fields pass without breaking the read.
                SafeParcelReader.skipUnknownField(parcel, k);
                break;
            }
        }
        // Reaching exactly i is required; landing beyond it means a field overran the object.
        if(parcel.dataPosition() != i)
            throw new SafeParcelReader.ParseException((new StringBuilder("Overread allowed size end=")).append(i).toString(), parcel);
        else
            return new CaptchaSolution(j, s1, s);
    }

    public CaptchaSolution[] newCaptchaSolutionArray(int i)
    {
        return new CaptchaSolution[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return createCaptchaSolution(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        return newCaptchaSolutionArray(i);
    }
}
