/*
 * Receives either a piece of text through onText or a dismissal through onDismiss.
 */
package com.google.android.apps.babel.fragments;

public interface TextCallback {
    void onDismiss();
    void onText(CharSequence text);
}
