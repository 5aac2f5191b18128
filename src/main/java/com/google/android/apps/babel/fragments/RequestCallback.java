/*
 * Reports whether an asynchronous request succeeded or failed, through one of two calls.
 */
package com.google.android.apps.babel.fragments;

public interface RequestCallback
{
    public abstract void onFailure();

    public abstract void onSuccess();
}
