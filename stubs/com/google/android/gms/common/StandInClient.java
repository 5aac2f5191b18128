// Shared part of the Play services client stand-ins (people, location, plus): connect() reports
// onConnected on the main looper, as the real clients do once bound; disconnect() stops it.
package com.google.android.gms.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class StandInClient implements GooglePlayServicesClient {

    protected final Context mContext;
    private final ConnectionCallbacks mCallbacks;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mConnecting;
    private boolean mConnected;

    protected StandInClient(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        mContext = context;
        mCallbacks = callbacks;
    }

    @Override
    public void connect() {
        if (mConnected || mConnecting) {
            return;
        }
        mConnecting = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mConnecting) {
                    return;
                }
                mConnecting = false;
                mConnected = true;
                if (mCallbacks != null) {
                    mCallbacks.onConnected(null);
                }
            }
        });
    }

    @Override
    public void disconnect() {
        mConnecting = false;
        mConnected = false;
    }

    @Override
    public boolean isConnected() {
        return mConnected;
    }

    @Override
    public boolean isConnecting() {
        return mConnecting;
    }

    /** Delivers a result on the main looper, as the real clients deliver theirs. */
    protected void deliver(Runnable result) {
        mHandler.post(result);
    }
}
