// Stand-in for Play services' AudienceMember: one circle (or person) of an audience, parcelable
// so it travels in the circle picker's intents.
package com.google.android.gms.common.people.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps only a type, circle id and display name, and exposes just the circle id; Play services'
 * class also has getDisplayName() and person members.
 */
public final class AudienceMember implements Parcelable {

    private static final int TYPE_CIRCLE = 2;

    private final int mType;
    private final String mCircleId;
    private final String mDisplayName;

    private AudienceMember(int type, String circleId, String displayName) {
        mType = type;
        mCircleId = circleId;
        mDisplayName = displayName;
    }

    public static AudienceMember forCircle(String circleId, String displayName) {
        return new AudienceMember(TYPE_CIRCLE, circleId, displayName);
    }

    public String getCircleId() {
        return mCircleId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mType);
        out.writeString(mCircleId);
        out.writeString(mDisplayName);
    }

    public static final Parcelable.Creator<AudienceMember> CREATOR = new Parcelable.Creator<AudienceMember>() {
        @Override
        public AudienceMember createFromParcel(Parcel in) {
            return new AudienceMember(in.readInt(), in.readString(), in.readString());
        }

        @Override
        public AudienceMember[] newArray(int size) {
            return new AudienceMember[size];
        }
    };
}
