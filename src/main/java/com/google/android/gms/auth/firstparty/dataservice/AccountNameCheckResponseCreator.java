/*
 * Rebuilds an AccountNameCheckResponse from a SafeParcel-encoded Parcel by reading id-tagged
 * fields until the object's end position. The Creator methods delegate to readResponse and
 * newResponseArray.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.google.android.gms.auth.firstparty.shared.CaptchaChallenge;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public class AccountNameCheckResponseCreator
    implements android.os.Parcelable.Creator
{

    public AccountNameCheckResponseCreator()
    {
    }

    public AccountNameCheckResponse readResponse(Parcel parcel)
    {
        // message is set from field 4 and is passed to the constructor as the fourth argument,
        // after the error list, not in declaration order.
        String message = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String accountName = null;
        // Stays null, not an empty list, when field 3 is absent, so code that reads the response
        // must handle a null error list.
        ArrayList<String> errors = null;
        CaptchaChallenge captchaChallenge = null;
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
                errors = SafeParcelReader.createStringList(parcel, header);
                break;

            case 4:
                message = SafeParcelReader.createString(parcel, header);
                break;

            case 5:
                captchaChallenge = SafeParcelReader.createParcelable(parcel, header, CaptchaChallenge.CREATOR);
                break;
            }
        } while(true);
        // An exact match with end is required. A position short of end cannot reach this line, and
        // a position past it means the last field claimed more bytes than the object holds.
        if(parcel.dataPosition() != end)
            throw new SafeParcelReader.ParseException((new StringBuilder()).append("Overread allowed size end=").append(end).toString(), parcel);
        else
            return new AccountNameCheckResponse(version, accountName, errors, message, captchaChallenge);
    }

    /**
     * Follows the Parcelable.Creator contract of returning an array of the given size whose slots
     * are all null.
     */
    public AccountNameCheckResponse[] newResponseArray(int size)
    {
        return new AccountNameCheckResponse[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return readResponse(parcel);
    }

    @Override
    public Object[] newArray(int size)
    {
        return newResponseArray(size);
    }
}
