/*
 * When run, asks the fragment's host to refresh; host must be non-null at that point because it is
 * not checked.
 */
package com.google.android.apps.babel.fragments;

final class RefreshAudienceRunnable implements Runnable {
    private UberEditAudienceFragment fragment;

    RefreshAudienceRunnable(UberEditAudienceFragment fragmentArg) {
        fragment = fragmentArg;
    }

    @Override
    public final void run() {
        fragment.host.refresh();
    }
}
