/*
 * Receives the new integer index whenever a watched index changes.
 */
package com.google.android.apps.babel.fragments;

public interface IndexChangeListener {
    void onIndexChanged(int i);
}
