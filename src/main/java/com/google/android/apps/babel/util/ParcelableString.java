package com.google.android.apps.babel.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wraps a String as a Parcelable.  {@code ParcelableString} objects can be used
 * as arguments and results to bundle data up for use in activities and
 * fragments.
 */
public class ParcelableString implements Parcelable {
    public static final Parcelable.Creator<ParcelableString> CREATOR;

    static {
        CREATOR = new ParcelableStringCreator();
    }

    public final String value;

    public ParcelableString(String value) {
        this.value = value;
    }

    /**
     * Must read exactly what writeToParcel() writes, one string in the same position; the value
     * may be null.
     */
    @SuppressWarnings("unused")
    ParcelableString(Parcel in) {
        this.value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    @SuppressWarnings("unused")
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.value);
    }

    @Override
    public String toString() {
        // Returns the wrapped value unchanged, which may be null.
        return this.value;
    }
}
