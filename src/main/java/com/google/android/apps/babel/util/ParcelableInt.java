/*
 * Carries a single int through a Parcel. writeToParcel writes it and CREATOR reads it back, and
 * describeContents reports no file descriptors.
 */
package com.google.android.apps.babel.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One int that can travel in a Parcel.
 */
public final class ParcelableInt implements Parcelable {
    public final int value;

    public static final Parcelable.Creator<ParcelableInt> CREATOR =
            new Parcelable.Creator<ParcelableInt>() {
                @Override
                public ParcelableInt createFromParcel(Parcel source) {
                    // Reads exactly the one int that writeToParcel wrote, so any added field must
                    // be written and read in the same order.
                    return new ParcelableInt(source.readInt());
                }

                @Override
                public ParcelableInt[] newArray(int size) {
                    return new ParcelableInt[size];
                }
            };

    public ParcelableInt(int value) {
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
    }
}
