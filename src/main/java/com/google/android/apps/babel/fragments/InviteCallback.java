/*
 * Receives either a dismissal or an invitation carrying one string.
 */
package com.google.android.apps.babel.fragments;

public interface InviteCallback
{
    void onDismissed();

    void onInvited(final String p0);
}
