/*
 * Keeps an in-memory map from circle id to circle name for one account, filled by People client
 * circle loads and read through resolve. load requests circles and, when the client is connected,
 * registers once for data-change callbacks; onDataChanged for the same account requests a fresh
 * load. onCirclesLoaded rebuilds the map from each non-null buffer, then hands the buffer to the
 * listener on success or closes it. stop unregisters and clears the flag. Requests made while
 * disconnected are logged and skipped.
 */
package com.google.android.apps.babel.service;

import android.text.TextUtils;

import android.util.Log;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.StringResolver;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.people.PeopleClient;
import com.google.android.gms.people.model.Circle;
import com.google.android.gms.people.model.CircleBuffer;
import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

public final class PeopleCircleManager implements StringResolver, PeopleClient.OnCirclesLoadedListener, PeopleClient.OnDataChangedListener {
    private final BabelAccount mAccount;
    private final PeopleClient mPeopleClient;
    private final CircleListener callback;
    /**
     * Set after registering so that repeated load calls register the listener only once.
     */
    private boolean registered = false;
    /**
     * Rebuilt by cacheCircles on each load; ids not yet loaded map to nothing.
     */
    private Map<String, String> circleNames = Maps.newHashMap();

    public PeopleCircleManager(PeopleClient peopleClient, BabelAccount account, CircleListener listener) {
        mPeopleClient = peopleClient;
        mAccount = account;
        callback = listener;
    }

    public final void load() {
        requestCircles();
        if (mPeopleClient.isConnected()) {
            if (!registered) {
                // Registration happens only while connected, so a load made while disconnected
                // registers on a later load call.
                mPeopleClient.registerOnDataChangedListenerForOwner(this, mAccount.getName(), null, 2);
                registered = true;
            }
        }
    }

    public final void stop() {
        if (mPeopleClient.isConnected()) {
            // Unregistering happens only while connected; the flag is cleared either way so load
            // registers again after a reconnect.
            if (registered) {
                mPeopleClient.unregisterOnDataChangedListener(this);
            }
        }
        registered = false;
    }

    private void requestCircles() {
        if (!mPeopleClient.isConnected()) {
            BabelLog.warn("Babel", "People client not connected. Skip loading circles");
        } else {
            // The result arrives asynchronously in onCirclesLoaded.
            mPeopleClient.loadCircles(this, mAccount.getName(), null, null, -1, null);
        }
    }

    @Override
    public final void onDataChanged(String account, String ownerId, int changeType) {
        if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
            BabelLog.debug("Babel", "Data changed. Account: " + BabelLog.redact(account) + " gaiaId: " + ownerId + " scopes: " + changeType);
        }
        //查看是否属于该用户
        if (TextUtils.equals(account, mAccount.getName())) {
            requestCircles();
        }
    }

    @Override
    public final void onCirclesLoaded(com.google.android.gms.common.ConnectionResult status, CircleBuffer circles) {

        if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
            String str = "Babel";
            String str2 = "Circle loaded: status=";
            String valueOf = String.valueOf(status);
            String valueOf2 = String.valueOf(circles);
            BabelLog.debug(str, new StringBuilder((String.valueOf(str2).length() + String.valueOf(valueOf).length()) + String.valueOf(valueOf2).length()).append(str2).append(valueOf).append(" circles=").append(valueOf2).toString());
        }
        //更新圈子的缓存名字
        cacheCircles(circles);
        // The map is rebuilt before the status check, so a failed load that still returns a buffer
        // replaces the names too. On success the listener takes the buffer and must close it;
        // otherwise it is closed here.
        if (status.isSuccess()) {
            if (callback != null) {
                callback.onCirclesLoaded(circles);
            } else {
                circles.close();
            }
        } else if (circles != null) {
            circles.close();
        }
    }

    private void cacheCircles(CircleBuffer circleBuffer) {
        if (circleBuffer != null) {
            // A null buffer leaves the previous names in place; if two circles share an id, the
            // later one wins.
            circleNames.clear();
            Iterator it = circleBuffer.iterator();
            while (it.hasNext()) {
                Circle circle = (Circle) it.next();
                circleNames.put(circle.getCircleId(), circle.getCircleName());
            }
        }
    }

    @Override
    public final String resolve(String circleId) {
        // Returns null for an unknown id or before the first load.
        return circleNames.get(circleId);
    }
}
