package com.google.android.apps.babel.views;

/**
 * An interface for something that can be refreshed.
 */
public interface Refreshable2 {
    /**
     * No arguments or result; the implementer decides what refreshing does.
     */
    void onRefresh();
}
