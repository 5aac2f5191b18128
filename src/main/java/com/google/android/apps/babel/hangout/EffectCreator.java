package com.google.android.apps.babel.hangout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds SpecialEffectsManager$Effect from a Parcel. newArray returns an Effect[] so typed
 * arrays work.
 */
final class EffectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SpecialEffectsManager$Effect(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SpecialEffectsManager$Effect[size];
    }
}
