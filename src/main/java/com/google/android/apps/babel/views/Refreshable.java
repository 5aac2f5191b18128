/*
 * Single callback for asking an object to refresh.
 */
package com.google.android.apps.babel.views;

public interface Refreshable {
    void onRefresh();
}
