/*
 * Rebuilds CaptchaChallenge from a Parcel by reading tagged fields until the end that the header
 * gives, decoding the image as a nested Parcelable. Unknown ids are skipped and an overrun raises
 * ParseException. The Creator methods forward to the typed ones.
 */
package com.google.android.gms.auth.firstparty.shared;

import android.graphics.Bitmap;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class CaptchaChallengeCreator
    implements android.os.Parcelable.Creator
{

    public CaptchaChallengeCreator()
    {
    }

    // Reads the fields by their ids until the end of the object is reached
    public CaptchaChallenge createCaptchaChallenge(Parcel parcel)
    {
        // If id 4 is absent, the image stays null and the challenge is built without a bitmap.
        Bitmap bitmap = null;
        int i = SafeParcelReader.validateObjectHeader(parcel);
        String s = null;
        String s1 = null;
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
                // Id 2 is the token and id 3 the text, so s1 and s map back to challengeToken and
                // challengeText in the constructor call below.
                s1 = SafeParcelReader.createString(parcel, k);
                break;

            case 3:
                s = SafeParcelReader.createString(parcel, k);
                break;

            case 4:
                // The bitmap is decoded through Bitmap.CREATOR from the bytes that this field's
                // header covers.
                bitmap = SafeParcelReader.createParcelable(parcel, k, Bitmap.CREATOR);
                break;

            default:
                // Unknown ids are stepped over by their own size.
                SafeParcelReader.skipUnknownField(parcel, k);
                break;
            }
        }
        // A position past i means the last field read beyond the object's end.
        if(parcel.dataPosition() != i)
            throw new SafeParcelReader.ParseException((new StringBuilder("Overread allowed size end=")).append(i).toString(), parcel);
        else
            return new CaptchaChallenge(j, s1, s, bitmap);
    }

    public CaptchaChallenge[] newCaptchaChallengeArray(int i)
    {
        return new CaptchaChallenge[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return createCaptchaChallenge(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        return newCaptchaChallengeArray(i);
    }
}
