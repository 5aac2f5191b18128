/*
 * Callback with one method, onRefresh, invoked to ask for a refresh.
 */
package com.google.android.apps.babel.fragments;

public interface OnRefreshListener
{

    public abstract void onRefresh();
}
