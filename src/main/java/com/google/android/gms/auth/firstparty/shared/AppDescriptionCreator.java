/*
 * Rebuilds AppDescription from a Parcel by reading its tagged fields up to the end that the object
 * header gives. Each known id fills a local, unknown ids are skipped, and an overrun past the end
 * raises ParseException. The Parcelable.Creator methods forward to the typed methods.
 */
package com.google.android.gms.auth.firstparty.shared;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class AppDescriptionCreator
    implements android.os.Parcelable.Creator
{

    public AppDescriptionCreator()
    {
    }

    // Reads the fields by their ids until the end of the object is reached
    public AppDescription createAppDescription(Parcel parcel)
    {
        // Missing fields keep these defaults: version and rank 0, strings null, flag false.
        boolean flag = false;
        int i = 0;
        int j = SafeParcelReader.validateObjectHeader(parcel);
        String s = null;
        String s1 = null;
        String s2 = null;
        int k = 0;
        // Reading stops on position, not on a count of fields, so the order in which fields were
        // written does not matter.
        while(parcel.dataPosition() < j)
        {
            int l = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(l))
            {
            case 1:
                k = SafeParcelReader.readInt(parcel, l);
                break;

            case 2:
                i = SafeParcelReader.readInt(parcel, l);
                break;

            case 3:
                // Ids 3, 4 and 5 are title, description and package name, landing in s2, s1 and s;
                // this is why the constructor call lists s2, s1, s.
                s2 = SafeParcelReader.createString(parcel, l);
                break;

            case 4:
                s1 = SafeParcelReader.createString(parcel, l);
                break;

            case 5:
                s = SafeParcelReader.createString(parcel, l);
                break;

            case 6:
                flag = SafeParcelReader.readBoolean(parcel, l);
                break;

            default:
                // Skipping by the field's own size keeps the position aligned for the next header.
                SafeParcelReader.skipUnknownField(parcel, l);
                break;
            }
        }
        // Past the loop the position is at least j; anything beyond j means a field claimed more
        // bytes than the object holds.
        if(parcel.dataPosition() != j)
            throw new SafeParcelReader.ParseException((new StringBuilder("Overread allowed size end=")).append(j).toString(), parcel);
        else
            return new AppDescription(k, i, s2, s1, s, flag);
    }

    public AppDescription[] newAppDescriptionArray(int i)
    {
        return new AppDescription[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return createAppDescription(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        return newAppDescriptionArray(i);
    }
}
