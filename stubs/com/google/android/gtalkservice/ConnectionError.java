// Stand-in for the bundled talk-service parcelable ConnectionError: why the talk connection failed (an error code),
// carried as one int; its creator is bundled.
package com.google.android.gtalkservice;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionError implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ConnectionErrorCreator();

    private final int mError;

    public ConnectionError(Parcel in) {
        mError = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mError);
    }
}
