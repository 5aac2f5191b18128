/*
 * Forwards this preference screen's lifecycle to a ChatAclSettingsController, which is created in
 * onCreate with a host wrapping this fragment and set up for the account named by the
 * "account_name" argument.
 */
package com.google.android.apps.babel.fragments;

import android.os.Bundle;
import android.preference.PreferenceFragment;

public class ConversationPreferenceFragment extends PreferenceFragment {
    private ChatAclSettingsController presenter;
    private final PreferenceHost3 host = new AccountPrefsFragmentHost(this);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.presenter = new ChatAclSettingsController(this.host);
        // Needs arguments holding "account_name"; when no arguments were set, getArguments()
        // returns null and this line throws.
        this.presenter.initialize(getArguments().getString("account_name"));
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenter.dismissDialog();
    }
}
