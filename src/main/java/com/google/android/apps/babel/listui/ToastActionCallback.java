/*
 * Single callback that ToastActionListener runs when the action on an ActionableToastBar is
 * clicked.
 */
package com.google.android.apps.babel.listui;

public interface ToastActionCallback
{
    void onToastAction();
}
