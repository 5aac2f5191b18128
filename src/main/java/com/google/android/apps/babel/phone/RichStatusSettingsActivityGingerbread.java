/*
 * settingsUi is created in onCreate and is handed each later lifecycle step. Its callback is
 * registered with RealTimeChatService only between onStart and onStop, so service updates reach it
 * while the screen is visible. Activity results go to it as well.
 */
package com.google.android.apps.babel.phone;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.google.android.apps.babel.fragments.RichStatusSettingsUi;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;

/**
 * Pre-Honeycomb screen of an account's rich status (status text and mood), the account named in
 * the "account_name" extra. RichStatusSettingsUi does the work through RichStatusSettingsHost.
 */
public class RichStatusSettingsActivityGingerbread extends PreferenceActivity {
    private RichStatusSettingsUi settingsUi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host wraps this activity, and it must exist before initForAccount, which runs
        // through it.
        this.settingsUi = new RichStatusSettingsUi(new RichStatusSettingsHost(this));
        this.settingsUi.initForAccount(getIntent().getStringExtra("account_name"));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The registration is paired with the unregister in onStop, which must pass the same
        // callback.
        RealTimeChatService.registerListener(this.settingsUi.getCallback());
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.settingsUi.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        RealTimeChatService.unregisterListener(this.settingsUi.getCallback());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.settingsUi.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request and result codes are passed on; the returned intent is not.
        this.settingsUi.handleImageResult(requestCode, resultCode);
    }
}
