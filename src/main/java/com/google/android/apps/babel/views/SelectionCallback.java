/*
 * Reports a new selection value.
 */
package com.google.android.apps.babel.views;

public interface SelectionCallback {
    void onSelectionChanged(int selection);
}
