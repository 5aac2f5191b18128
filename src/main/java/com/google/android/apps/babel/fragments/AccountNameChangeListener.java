/*
 * Callback that reacts to a string result naming the settings controller's current account by
 * posting an AclSyncRefresher onto the controller activity's UI thread.
 */
package com.google.android.apps.babel.fragments;

import android.text.TextUtils;

import com.google.android.apps.babel.content.StringCallback;

final class AccountNameChangeListener implements StringCallback {
    final ChatAclSettingsController settings;

    AccountNameChangeListener(ChatAclSettingsController owner) {
        settings = owner;
    }

    @Override
    public final void onResult(String key) {
        // A null account or any other name is ignored.
        if (settings.mAccount != null && TextUtils.equals(settings.mAccount.getName(), key)) {
            settings.mActivity.runOnUiThread(new AclSyncRefresher(this));
        }
    }
}
