// Stand-in for the services framework's creator of the bundled GoogleLoginCredentialsResult:
// reads it back with the result's own Parcel constructor.
package com.google.android.gsf;

import android.os.Parcel;
import android.os.Parcelable;

final class GoogleLoginCredentialsResultCreator implements Parcelable.Creator<GoogleLoginCredentialsResult> {
    @Override
    public GoogleLoginCredentialsResult createFromParcel(Parcel in) {
        return new GoogleLoginCredentialsResult(in);
    }

    @Override
    public GoogleLoginCredentialsResult[] newArray(int size) {
        return new GoogleLoginCredentialsResult[size];
    }
}
