/*
 * Rebuilds FACLData from a Parcel by reading tagged fields until the header's end. For id 2 it
 * hands the nested bytes to FACLConfig.CREATOR, which validates and reads the inner object and
 * returns a FACLConfig. Unknown ids are skipped and an overrun raises ParseException.
 */
package com.google.android.gms.auth.firstparty.shared;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class FACLDataCreator
    implements android.os.Parcelable.Creator
{

    public FACLDataCreator()
    {
    }

    // Reads the fields by their ids until the end of the object is reached
    public FACLData createFACLData(Parcel parcel)
    {
        // Any field absent from the parcel keeps its default here: null, false or 0.
        String s = null;
        boolean flag = false;
        int i = SafeParcelReader.validateObjectHeader(parcel);
        String s1 = null;
        FACLConfig faclconfig = null;
        int j = 0;
        while(parcel.dataPosition() < i)
        {
            int k = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(k))
            {
            case 1:
                j = SafeParcelReader.readInt(parcel, k);
                break;

            case 2:
                // The nested config is parsed by FACLConfigCreator; a ParseException from the
                // inner object stops this read as well.
                faclconfig = SafeParcelReader.createParcelable(parcel, k, FACLConfig.CREATOR);
                break;

            case 3:
                // Id 3 (name) goes to s1 and id 5 (owner) goes to s, which is why the constructor
                // receives s1 before s.
                s1 = SafeParcelReader.createString(parcel, k);
                break;

            case 4:
                flag = SafeParcelReader.readBoolean(parcel, k);
                break;

            case 5:
                s = SafeParcelReader.createString(parcel, k);
                break;

            default:
                // An unknown id is skipped by its own size, so the read stays aligned with the
                // next header.
                SafeParcelReader.skipUnknownField(parcel, k);
                break;
            }
        }
        // Past the loop the position is at least i; a larger value means a field overran the
        // object.
        if(parcel.dataPosition() != i)
            throw new SafeParcelReader.ParseException((new StringBuilder("Overread allowed size end=")).append(i).toString(), parcel);
        else
            return new FACLData(j, faclconfig, s1, flag, s);
    }

    public FACLData[] newFACLDataArray(int i)
    {
        return new FACLData[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return createFACLData(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        return newFACLDataArray(i);
    }
}
