/*
 * Rebuilds ParticipantParcelable objects from a Parcel and allocates typed arrays of them, as
 * Android's Parcelable.Creator contract requires.
 */
package com.google.android.apps.babel.util;

import android.os.Parcel;
import android.os.Parcelable;

final class ParticipantParcelableCreator
    implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new ParticipantParcelable(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParticipantParcelable[size];
    }
}
