/*
 * Callback for finishing phone verification and for validating three input strings.
 */
package com.google.android.apps.babel.fragments;

public interface PhoneVerificationCallback {
    void onDone();

    boolean validateInput(String first, String second, String third);
}
