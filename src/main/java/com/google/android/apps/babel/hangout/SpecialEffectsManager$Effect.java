/*
 * Carries an effect number and an optional Parcelable payload across a Parcel, writing the int
 * first and then the payload, and reading them back in that same order.
 */
package com.google.android.apps.babel.hangout;

import android.os.Parcel;
import android.os.Parcelable;

public class SpecialEffectsManager$Effect implements Parcelable {
    public int id;
    public Parcelable payload;
    /**
     * Android's Parcelable contract looks up this static CREATOR field to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<SpecialEffectsManager$Effect> CREATOR = new EffectCreator();

    public SpecialEffectsManager$Effect(int i, Parcelable parcelable) {
        this.id = i;
        this.payload = parcelable;
    }

    SpecialEffectsManager$Effect(Parcel parcel) {
        this.id = parcel.readInt();
        // The payload's class is resolved with this class's class loader.
        this.payload = parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeParcelable(this.payload, flags);
    }
}
