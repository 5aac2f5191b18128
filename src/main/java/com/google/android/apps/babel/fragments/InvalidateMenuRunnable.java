/*
 * Runnable that asks the fragment's activity to rebuild its options menu, doing nothing if the
 * fragment has no activity when it runs.
 */
package com.google.android.apps.babel.fragments;

import android.support.v4.app.FragmentActivity;

final class InvalidateMenuRunnable implements Runnable {
    private ConversationFragment fragment;

    InvalidateMenuRunnable(ConversationFragment container) {
        fragment = container;
    }

    @Override
    public final void run() {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.supportInvalidateOptionsMenu();
        }
    }
}
