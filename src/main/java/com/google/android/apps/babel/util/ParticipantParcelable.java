/*
 * Carries a participant's name and id string across a Parcel. writeToParcel writes the name and
 * then the id, and the Parcel constructor reads them back in that same order, so the two must
 * change together.
 */
package com.google.android.apps.babel.util;

import android.os.Parcel;
import android.os.Parcelable;

public class ParticipantParcelable implements Parcelable {
    public static final Parcelable.Creator<ParticipantParcelable> CREATOR;

    static {
        CREATOR = new ParticipantParcelableCreator();
    }

    private final String participantId;
    private final String mName;

    ParticipantParcelable(Parcel source) {
        mName = source.readString();
        participantId = source.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mName);
        out.writeString(participantId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // 64 is only the starting capacity; the builder grows if the name and id are longer.
        StringBuilder builder = new StringBuilder(64);
        builder.append("Name: ").append(mName);
        builder.append("ParticipantId: ").append(participantId);
        return builder.toString();
    }
}
