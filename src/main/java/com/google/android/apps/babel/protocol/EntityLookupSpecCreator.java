/*
 * Rebuilds EntityLookupSpec objects from a Parcel and allocates arrays of them for Android
 * parceling.
 */
package com.google.android.apps.babel.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class EntityLookupSpecCreator implements Parcelable.Creator<EntityLookupSpec> {
    @Override
    public final EntityLookupSpec createFromParcel(Parcel in) {
        // Parcel reads are sequential, so the four strings must follow the order they were written
        // in.
        return new EntityLookupSpec(in.readString(), in.readString(), in.readString(),
                in.readString());
    }

    @Override
    public final EntityLookupSpec[] newArray(int size) {
        return new EntityLookupSpec[size];
    }
}
