package com.google.android.apps.babel.realtimechat;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.apps.babel.service.ServiceSettings;

/**
 * A started service that stays alive while it holds work: each piece of work takes a reference and
 * gives it back when done; a while after it drops to zero the service stops itself, unless it is
 * in use again or a newer start came in.
 */
public abstract class RefCountedService extends Service {
    final Object mLock = new Object();
    int mRefCount;
    int mLastStartId;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (mLock) {
            mLastStartId = startId;
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected final void acquire() {
        synchronized (mLock) {
            mRefCount++;
        }
    }

    protected final void release() {
        synchronized (mLock) {
            mRefCount--;
            if (mRefCount <= 0) {
                mRefCount = 0;
                mMainHandler.postDelayed(new StopSelfRunnable(this), ServiceSettings.stopDelayMs);
            }
        }
    }

    protected void onServiceStopped() {
    }
}
