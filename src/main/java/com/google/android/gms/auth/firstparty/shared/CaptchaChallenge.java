/*
 * Carries a captcha challenge, made of a token, a text and an image bitmap, as a SafeParcel
 * object. The bitmap is written as a nested Parcelable under id 4, and CaptchaChallengeCreator
 * rebuilds it through Bitmap.CREATOR.
 */
package com.google.android.gms.auth.firstparty.shared;

import android.graphics.Bitmap;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class CaptchaChallenge
    implements SafeParcelable
{

    CaptchaChallenge(int i, String s, String s1, Bitmap bitmap)
    {
        version = i;
        challengeToken = s;
        challengeText = s1;
        image = bitmap;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        int j = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeString(parcel, 2, challengeToken, false);
        SafeParcelWriter.writeString(parcel, 3, challengeText, false);
        // The flags value i is passed on to the bitmap's own writing; with false, a null image
        // writes no field.
        SafeParcelWriter.writeParcelable(parcel, 4, image, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    public static final CaptchaChallengeCreator CREATOR = new CaptchaChallengeCreator();
    private String challengeText;
    private String challengeToken;
    private Bitmap image;
    private int version;

}
