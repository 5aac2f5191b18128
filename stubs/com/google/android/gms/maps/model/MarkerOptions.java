// Stand-in for Play services' MarkerOptions: a map marker's position and title; parcelable, as
// the app passes it in intents.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class MarkerOptions implements Parcelable {

    private LatLng mPosition;
    private String mTitle;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    /**
     * There is no title setter here, unlike Play services' title(String), so this is null unless
     * the options came from a parcel.
     */
    public String getTitle() {
        return mTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(mPosition, flags);
        out.writeString(mTitle);
    }

    public static final Parcelable.Creator<MarkerOptions> CREATOR = new Parcelable.Creator<MarkerOptions>() {
        @Override
        public MarkerOptions createFromParcel(Parcel in) {
            MarkerOptions options = new MarkerOptions();
            options.mPosition = in.readParcelable(LatLng.class.getClassLoader());
            options.mTitle = in.readString();
            return options;
        }

        @Override
        public MarkerOptions[] newArray(int size) {
            return new MarkerOptions[size];
        }
    };
}
