/*
 * Interface for a list row that exposes its view, can be shown or hidden, reports whether it is
 * active, and is told when it is dismissed or recycled.
 */
package com.google.android.apps.babel.listui;

import android.view.View;

public interface ListItemHolder
{
    View getView();

    void hide();

    boolean isActive();

    void onDismissed();

    void onRecycled();

    void show();
}
