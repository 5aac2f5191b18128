/*
 * Calls the fragment's delayed empty-view progress display when a message with code 0 arrives on
 * this handler's looper. Messages with any other code are ignored.
 */
package com.google.android.apps.babel.fragments;

import android.os.Handler;
import android.os.Message;

final class EmptyViewProgressHandler extends Handler {
    private EsFragment fragment;

    EmptyViewProgressHandler(EsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                fragment.doShowEmptyViewProgressDelayed();
                break;
        }
    }
}
