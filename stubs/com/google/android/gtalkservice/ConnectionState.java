// Stand-in for the bundled talk-service parcelable ConnectionState: the talk connection state,
// carried as one int; its creator is bundled.
package com.google.android.gtalkservice;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionState implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ConnectionStateCreator();

    private final int mState;

    public ConnectionState(Parcel in) {
        mState = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mState);
    }
}
