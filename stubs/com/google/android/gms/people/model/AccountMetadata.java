// Stand-in for Play services' people model AccountMetadata: per-account flags kept in the owner
// data's metadata bundle.
package com.google.android.gms.people.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountMetadata implements Parcelable {

    public boolean isPlusEnabled;

    public AccountMetadata(boolean isPlusEnabled) {
        this.isPlusEnabled = isPlusEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes just this flag as one int; Play services' class writes SafeParcel-framed fields
        // instead.
        out.writeInt(isPlusEnabled ? 1 : 0);
    }

    public static final Parcelable.Creator<AccountMetadata> CREATOR = new Parcelable.Creator<AccountMetadata>() {
        @Override
        public AccountMetadata createFromParcel(Parcel in) {
            return new AccountMetadata(in.readInt() != 0);
        }

        @Override
        public AccountMetadata[] newArray(int size) {
            return new AccountMetadata[size];
        }
    };
}
