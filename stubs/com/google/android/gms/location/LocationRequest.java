// Stand-in for Play services' LocationRequest: how often and how many location fixes to deliver.
package com.google.android.gms.location;

public final class LocationRequest {

    long mInterval = 3600000L;
    long mFastestInterval = 600000L;
    int mPriority = 102;
    int mNumUpdates = Integer.MAX_VALUE;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /**
     * Only stores the value; Play services also derives an unset fastest interval as one sixth.
     */
    public LocationRequest setInterval(long millis) {
        mInterval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        mFastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        mPriority = priority;
        return this;
    }

    public LocationRequest setNumUpdates(int numUpdates) {
        mNumUpdates = numUpdates;
        return this;
    }
}
