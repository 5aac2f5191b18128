/*
 * Reports which index was selected.
 */
package com.google.android.apps.babel.views;

public interface IndexCallback {
    void onIndexSelected(int index);
}
