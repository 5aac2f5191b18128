/*
 * Parcelable.Creator that rebuilds a ParcelableString from a Parcel and allocates ParcelableString
 * arrays of the requested size for unmarshalling.
 */
package com.google.android.apps.babel.util;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableStringCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableString(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableString[size];
    }
}
