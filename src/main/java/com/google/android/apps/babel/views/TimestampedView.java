package com.google.android.apps.babel.views;

import android.view.View;

/**
 * A view that carries a timestamp.
 */
public interface TimestampedView {
    /** Return the timestamp of this view. */
    long getTimestamp();

    /**
     * Returns the view this timestamp belongs to.
     */
    View getView();
}
