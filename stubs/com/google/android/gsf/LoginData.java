// Stand-in for the services framework's bundled parcelable LoginData: the data of one sign-in
// (user name, service, auth token), read by the bundled LoginDataCreator.
package com.google.android.gsf;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginData implements Parcelable {

    public static final Parcelable.Creator CREATOR = new LoginDataCreator();

    private final String mUsername;
    private final String mService;
    private final String mAuthtoken;

    LoginData(Parcel in) {
        mUsername = in.readString();
        mService = in.readString();
        mAuthtoken = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mUsername);
        out.writeString(mService);
        out.writeString(mAuthtoken);
    }
}
