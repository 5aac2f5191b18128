package com.google.android.apps.babel.fragments;

public interface TextResultListener {
    void onCancel();
    void onResult(String result);
}
