/*
 * Minimal progress dialog contract: set a title and message, listen for cancellation, and dismiss.
 */
package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;

public interface ProgressDialogView
{

    public abstract void dismiss();

    public abstract void setMessage(String s);

    public abstract void setOnCancelListener(DialogInterface.OnCancelListener oncancellistener);

    public abstract void setTitle(String s);
}
