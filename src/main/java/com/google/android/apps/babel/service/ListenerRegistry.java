/*
 * A lazily created singleton keeps progress listeners. Each report that passes the Gservices flag
 * and the pause check is posted as a ListenerNotifier to the main looper rather than delivered in
 * place.
 */
package com.google.android.apps.babel.service;

import android.content.ContentResolver;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.GservicesSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the registered progress listeners how far an account's sync has come (0 started, a
 * positive count of synced conversations when done). While paused, reports are dropped.
 */
public final class ListenerRegistry {
    private static ListenerRegistry sInstance;
    /**
     * Shared by all instances. It stays true until refreshGservices reads the setting, and is
     * volatile so callers on other threads see the refreshed value.
     */
    private static volatile boolean sEnabled = true;
    /**
     * Locked on itself in add and remove. It is not private, so code in the package can reach it.
     */
    final List<ProgressListener> mListeners = new ArrayList<ProgressListener>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private volatile boolean mPaused;

    private ListenerRegistry() {
    }

    public static synchronized void initialize() {
        if (sInstance == null) {
            sInstance = new ListenerRegistry();
        }
    }

    /**
     * Synchronized like initialize, so the instance is created once.
     */
    public static synchronized ListenerRegistry getInstance() {
        initialize();
        return sInstance;
    }

    public static void refreshGservices() {
        ContentResolver resolver = EsApplication.getContext().getContentResolver();
        sEnabled = GservicesSettings.getBoolean(resolver, "babel_sync_progress_enabled", true);
    }

    public final void addListener(ProgressListener listener) {
        synchronized (mListeners) {
            mListeners.add(listener);
        }
    }

    public final void removeListener(ProgressListener listener) {
        synchronized (mListeners) {
            mListeners.remove(listener);
        }
    }

    public final void setPaused(boolean paused) {
        mPaused = paused;
    }

    public final void notifyProgress(BabelAccount account, int progress) {
        // Checked only at post time, so pausing doesn't withdraw a notifier that is already
        // queued.
        if (sEnabled && !mPaused) {
            mHandler.post(new ListenerNotifier(this, account, progress));
        }
    }
}
