/*
 * Rebuilds AccountCredentials from a Parcel. It validates the object header to learn where the
 * object ends, then reads tagged fields until that end, mapping each id to a local and skipping
 * ids it does not know. Android reaches createFromParcel and newArray through the CREATOR field,
 * and both forward to the typed methods here.
 */
package com.google.android.gms.auth.firstparty.shared;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class AccountCredentialsCreator
    implements android.os.Parcelable.Creator
{

    public AccountCredentialsCreator()
    {
    }

    // Reads the fields by their ids until the end of the object is reached
    public AccountCredentials createAccountCredentials(Parcel parcel)
    {
        // Each local starts at the value that a missing field keeps: 0, false or null.
        int i = 0;
        String s = null;
        int j = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        String s1 = null;
        String s2 = null;
        String s3 = null;
        // Loops by position rather than by field count, so fields may arrive in any order and
        // absent ones are never visited.
        while(parcel.dataPosition() < j)
        {
            int k = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(k))
            {
            case 1:
                i = SafeParcelReader.readInt(parcel, k);
                break;

            case 2:
                flag = SafeParcelReader.readBoolean(parcel, k);
                break;

            case 3:
                // The local names run against the ids: ids 3, 4, 5 and 6 land in s3, s2, s1 and s,
                // which the constructor takes as accountName, accountType, authToken and secret.
                s3 = SafeParcelReader.createString(parcel, k);
                break;

            case 4:
                s2 = SafeParcelReader.createString(parcel, k);
                break;

            case 5:
                s1 = SafeParcelReader.createString(parcel, k);
                break;

            case 6:
                s = SafeParcelReader.createString(parcel, k);
                break;

            default:
                // An unknown id is skipped by its own recorded size, so a parcel with extra fields
                // can still be read.
                SafeParcelReader.skipUnknownField(parcel, k);
                break;
            }
        }
        // The loop only stops at or past j, so a mismatch here means the last field ran beyond the
        // end given by the header, and parsing fails instead of returning a half-read object.
        if(parcel.dataPosition() != j)
            throw new SafeParcelReader.ParseException((new StringBuilder("Overread allowed size end=")).append(j).toString(), parcel);
        else
            return new AccountCredentials(i, flag, s3, s2, s1, s);
    }

    public AccountCredentials[] newAccountCredentialsArray(int i)
    {
        return new AccountCredentials[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return createAccountCredentials(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        return newAccountCredentialsArray(i);
    }
}
