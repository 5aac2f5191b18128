package com.google.android.apps.babel.phone;

import java.util.ArrayList;

/**
 * Asks the people client for the owner data (avatar, Google+ state) of each account. The answers
 * arrive in BabelHomeActivity.onOwnersLoaded.
 */
final class AvatarLoadRunnable implements Runnable {
    private BabelHomeActivity activity;
    private ArrayList<String> accountNames;

    AvatarLoadRunnable(BabelHomeActivity activity, ArrayList<String> accountNames) {
        this.activity = activity;
        this.accountNames = accountNames;
    }

    @Override
    public final void run() {
        // The client is dropped when the activity stops or all owners have loaded.
        if (this.activity.mPeopleClient == null || !this.activity.mPeopleClient.isConnected()) {
            return;
        }
        for (String accountName : this.accountNames) {
            this.activity.mPeopleClient.loadOwner(this.activity, accountName, null);
        }
    }
}
