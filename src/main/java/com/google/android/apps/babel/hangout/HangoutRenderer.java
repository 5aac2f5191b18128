/*
 * Read-only view of a HangoutFragment. Each getter reads the fragment's field at call time, so it
 * returns the account, call state and session type as they currently are.
 */
package com.google.android.apps.babel.hangout;

import com.google.android.apps.babel.content.BabelAccount;

public final class HangoutRenderer {
    final HangoutFragment fragment;

    public HangoutRenderer(HangoutFragment fragment) {
        this.fragment = fragment;
    }

    public final BabelAccount getAccount() {
        return this.fragment.mAccount;
    }

    public final int getCallState() {
        return this.fragment.callState;
    }

    public final int getSessionType() {
        return this.fragment.mSessionType;
    }
}
