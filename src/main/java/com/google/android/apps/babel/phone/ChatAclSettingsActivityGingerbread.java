/*
 * Shows the chat ACL preferences for the account named in the launch intent, handing all the work
 * to a ChatAclSettingsController. The activity forwards its resume and destroy events to the
 * controller and dismisses the controller's dialog when it stops.
 */
package com.google.android.apps.babel.phone;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.google.android.apps.babel.fragments.ChatAclSettingsController;
import com.google.android.apps.babel.fragments.PreferenceHost3;

/**
 * Chat ACL settings screen for an account.
 */
public class ChatAclSettingsActivityGingerbread extends PreferenceActivity {
    private ChatAclSettingsController aclController;

    /**
     * Adapter over this activity that the controller uses as its preference host; it exists before
     * onCreate builds the controller.
     */
    private final PreferenceHost3 aclListener = new PreferenceHostAdapter(this);

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        aclController = new ChatAclSettingsController(aclListener);
        // initialize must run before onResume, because onResume calls into the controller.
        aclController.initialize(getIntent().getStringExtra("account_name"));
    }

    @Override
    public void onResume() {
        super.onResume();
        aclController.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        aclController.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        aclController.dismissDialog();
    }
}
