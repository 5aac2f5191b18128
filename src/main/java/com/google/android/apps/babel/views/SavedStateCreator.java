package com.google.android.apps.babel.views;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementation of Parcelable.Creator for inflating instances from Parcel.
 */
final class SavedStateCreator
        implements Parcelable.Creator
{
    /**
     * Rebuilds an AudienceView$SavedState from the parcel. newArray must return arrays of this
     * same type.
     */
    public final Object createFromParcel(Parcel parcel)
    {
        return new AudienceView$SavedState(parcel);
    }

    public final Object[] newArray(int size)
    {
        return new AudienceView$SavedState[size];
    }
}
