/*
 * Rebuilds a ParticipantId from a Parcel in which each of its three ids may be absent.
 */
package com.google.android.apps.babel.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class ParticipantIdCreator implements Parcelable.Creator<ParticipantId> {
    @Override
    public final ParticipantId createFromParcel(Parcel in) {
        // Each id is preceded by an int flag: 1 means a string follows, and any other value leaves
        // the id null.
        String gaiaId = in.readInt() == 1 ? in.readString() : null;
        String chatId = in.readInt() == 1 ? in.readString() : null;
        String phoneId = in.readInt() == 1 ? in.readString() : null;

        return new ParticipantId(gaiaId, chatId, phoneId);
    }

    @Override
    public final ParticipantId[] newArray(int size) {
        return new ParticipantId[size];
    }
}
