/*
 * Declares what the invite flow needs from its host: the account and arguments, status and loading
 * queries, mode changes, starting an invite, and progress, cancel, finish and refresh signals.
 */
package com.google.android.apps.babel.fragments;

import android.os.Bundle;

import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.content.BabelAccount;

// Callbacks of the invite flow to its host.
public interface InviteFlowCallbacks {
    BabelAccount getAccount();

    void startInvite(String str, BabelAccount account, int mode, int inviteId, boolean mute,
            Audience audience);

    void setMode(int mode);

    Bundle getArguments();

    int getStatus();

    boolean isLoading();

    void showProgress();

    void onCancel();

    void onFinish();

    void refresh();
}
