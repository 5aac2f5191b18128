/*
 * Hosts the blocked-people list for one account. The account named in the launch intent is looked
 * up once in onCreate and returned to EsFragmentActivity through getActiveAccount. The layout
 * supplies the BlockedPeopleFragment, whose reference is kept as it attaches.
 */
package com.google.android.apps.babel.phone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.BlockedPeopleFragment;
import com.google.android.apps.babel.fragments.ConversationFragment;
import com.google.android.apps.babel.fragments.EsFragmentActivity;
import com.google.android.apps.babel.realtimechat.AccountManager2;

public class BlockedPeopleActivity extends EsFragmentActivity {
    /**
     * Captured in onAttachFragment whenever a BlockedPeopleFragment attaches, including after
     * recreation.
     */
    private BlockedPeopleFragment blockedPeopleFragment;
    private BabelAccount mAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        // The account is looked up once here, and getActiveAccount returns it for the life of the
        // activity.
        mAccount = AccountManager2.getAccountByName(intent.getStringExtra("account_name"));

        setContentView(R.layout.blocked_people_activity);

        // Back button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {

        if (fragment instanceof BlockedPeopleFragment) {
            blockedPeopleFragment = (BlockedPeopleFragment) fragment;
        }
    }

    @Override
    protected final BabelAccount getActiveAccount() {
        return mAccount;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // Home button.
            case android.R.id.home:
                // The up arrow acts like the back key instead of navigating to a parent. Any other
                // item returns false, meaning it is not consumed here.
                onBackPressed();
                return true;
        }
        return false;
    }
}
