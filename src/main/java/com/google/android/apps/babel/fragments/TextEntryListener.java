package com.google.android.apps.babel.fragments;

public interface TextEntryListener {
    void onDismiss();
    void onText(CharSequence text);
}
