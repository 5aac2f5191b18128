/*
 * Rebuilds FACLConfig from a Parcel, reading version, flag and label by id until the header's end.
 * FACLDataCreator also reaches this code through FACLConfig.CREATOR when it decodes a nested
 * config. Unknown ids are skipped, and an overrun raises ParseException.
 */
package com.google.android.gms.auth.firstparty.shared;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class FACLConfigCreator
    implements android.os.Parcelable.Creator
{

    public FACLConfigCreator()
    {
    }

    // Reads the fields by their ids until the end of the object is reached
    public FACLConfig createFACLConfig(Parcel parcel)
    {
        // Missing fields leave label null, enabled false and version 0.
        String s = null;
        boolean flag = false;
        int i = SafeParcelReader.validateObjectHeader(parcel);
        int j = 0;
        // Reading is driven by position, so the order of fields does not matter.
        while(parcel.dataPosition() < i)
        {
            int k = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(k))
            {
            case 1:
                j = SafeParcelReader.readInt(parcel, k);
                break;

            case 2:
                flag = SafeParcelReader.readBoolean(parcel, k);
                break;

            case 3:
                s = SafeParcelReader.createString(parcel, k);
                break;

            default:
                // Unknown ids are skipped by their recorded size.
                SafeParcelReader.skipUnknownField(parcel, k);
                break;
            }
        }
        // The position must land exactly on the end; beyond it, the last field overran.
        if(parcel.dataPosition() != i)
            throw new SafeParcelReader.ParseException((new StringBuilder("Overread allowed size end=")).append(i).toString(), parcel);
        else
            return new FACLConfig(j, flag, s);
    }

    public FACLConfig[] newFACLConfigArray(int i)
    {
        return new FACLConfig[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return createFACLConfig(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        return newFACLConfigArray(i);
    }
}
