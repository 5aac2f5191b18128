/*
 * Application subclass that publishes itself as a static instance in onCreate and keeps a
 * lock-guarded set of CacheClearListeners; clearAllCaches calls each one's clearCache.
 */
package com.google.android.videochat.util;

import android.app.Application;

import java.util.HashSet;
import java.util.Set;

public class MemoryCacheApplication extends Application {

    private static MemoryCacheApplication instance;

    private Set<CacheClearListener> listeners =
            new HashSet<CacheClearListener>();
    private Object lock = new Object();

    public final void registerListener(CacheClearListener listener) {
        synchronized (lock) {
            // A HashSet ignores a listener already present, so each listener is called once per
            // clear.
            listeners.add(listener);
        }
    }

    public final void clearAllCaches() {
        synchronized (lock) {
            for (CacheClearListener listener : listeners) {
                listener.clearCache();
            }
        }
    }

    public static MemoryCacheApplication getInstance() {
        // Returns null until onCreate has run.
        return instance;
    }

	@Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
