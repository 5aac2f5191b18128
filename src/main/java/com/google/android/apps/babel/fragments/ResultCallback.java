/*
 * Receives either a string result through onResult or a cancellation through onCancel.
 */
package com.google.android.apps.babel.fragments;

public interface ResultCallback {
    void onCancel();
    void onResult(String result);
}
