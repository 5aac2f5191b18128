/*
 * Pairs a challenge text with a solution, plus a version, and writes the three as SafeParcel
 * fields 1 to 3 for CaptchaSolutionCreator to read.
 */
package com.google.android.gms.auth.firstparty.shared;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class CaptchaSolution
    implements SafeParcelable
{

    CaptchaSolution(int i, String s, String s1)
    {
        version = i;
        challengeText = s;
        solution = s1;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // The reader matches fields by id, not by the order of writes: id 2 is challengeText and
        // id 3 is solution.
        int j = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeString(parcel, 2, challengeText, false);
        SafeParcelWriter.writeString(parcel, 3, solution, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    public static final CaptchaSolutionCreator CREATOR = new CaptchaSolutionCreator();
    private String challengeText;
    private String solution;
    private int version;

}
