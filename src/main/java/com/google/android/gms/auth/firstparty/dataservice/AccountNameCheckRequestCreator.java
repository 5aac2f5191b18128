/*
 * Rebuilds an AccountNameCheckRequest from a Parcel in the SafeParcel layout: an object header
 * that marks where the object ends, then fields that each carry an id and a size. readRequest does
 * the work, and the raw Creator methods createFromParcel and newArray only delegate to readRequest
 * and newRequestArray, so callers get plain Object values.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class AccountNameCheckRequestCreator
    implements android.os.Parcelable.Creator
{

    public AccountNameCheckRequestCreator()
    {
    }

    public AccountNameCheckRequest readRequest(Parcel parcel)
    {
        // The value returned is the absolute parcel position where this object's fields stop, and
        // both the loop and the final check compare against it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each local keeps its default when its id never appears, so a request with no field 3
        // gets a null firstName and one with no field 1 gets version 0. If an id appears twice,
        // the later value wins.
        int version = 0;
        String accountName = null;
        String firstName = null;
        String lastName = null;
        AppDescription appDescription = null;
        CaptchaSolution captchaSolution = null;
        do
        {
            if(parcel.dataPosition() >= end)
                break;
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header))
            {
            default:
                // fields this version does not know are skipped
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1:
                version = SafeParcelReader.readInt(parcel, header);
                break;

            case 2:
                accountName = SafeParcelReader.createString(parcel, header);
                break;

            case 3:
                firstName = SafeParcelReader.createString(parcel, header);
                break;

            case 4:
                lastName = SafeParcelReader.createString(parcel, header);
                break;

            case 5:
                appDescription = SafeParcelReader.createParcelable(parcel, header, AppDescription.CREATOR);
                break;

            case 6:
                captchaSolution = SafeParcelReader.createParcelable(parcel, header, CaptchaSolution.CREATOR);
                break;
            }
        } while(true);
        // The loop stops only once the position reaches or passes end. With end=100, a field whose
        // size carries the position to 104 throws here instead of yielding a request.
        if(parcel.dataPosition() != end)
            throw new SafeParcelReader.ParseException((new StringBuilder()).append("Overread allowed size end=").append(end).toString(), parcel);
        else
            return new AccountNameCheckRequest(version, accountName, firstName, lastName, appDescription, captchaSolution);
    }

    public AccountNameCheckRequest[] newRequestArray(int size)
    {
        return new AccountNameCheckRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return readRequest(parcel);
    }

    @Override
    public Object[] newArray(int size)
    {
        return newRequestArray(size);
    }
}
