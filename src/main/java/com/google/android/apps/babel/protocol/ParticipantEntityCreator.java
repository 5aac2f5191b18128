/*
 * Rebuilds a ParticipantEntity from a Parcel by reading its fields in a fixed order, ending with
 * two availability flags.
 */
package com.google.android.apps.babel.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class ParticipantEntityCreator implements Parcelable.Creator<ParticipantEntity> {
    @Override
    public final ParticipantEntity createFromParcel(Parcel in) {
        // The creator's own class loader is passed so the nested Parcelable participant id can be
        // instantiated.
        ClassLoader classLoader = getClass().getClassLoader();
        ParticipantEntity entity = new ParticipantEntity();
        entity.participantType = in.readInt();
        entity.participantId = in.readParcelable(classLoader);
        entity.circleId = in.readString();
        entity.displayName = in.readString();
        entity.firstName = in.readString();
        entity.fallbackName = in.readString();
        entity.avatarUrl = in.readString();
        entity.packedCircleIds = in.readString();
        // Booleans are stored as ints, so only the value 1 means true and any other value means
        // false.
        entity.availableOnDesktop = in.readInt() == 1;
        entity.availableOnMobile = in.readInt() == 1;

        return entity;
    }

    @Override
    public final ParticipantEntity[] newArray(int size) {
        return new ParticipantEntity[size];
    }
}
