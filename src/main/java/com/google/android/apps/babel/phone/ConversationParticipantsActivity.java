/*
 * Hosts the participant management screen for one conversation's account. The account named in the
 * launch intent is resolved in onCreate and exposed through getActiveAccount. The layout supplies
 * the ConversationParticipantsFragment, and the action bar shows a fixed title with an up arrow.
 */
package com.google.android.apps.babel.phone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.ConversationFragment;
import com.google.android.apps.babel.fragments.ConversationParticipantsFragment;
import com.google.android.apps.babel.fragments.EsFragmentActivity;
import com.google.android.apps.babel.realtimechat.AccountManager2;

public class ConversationParticipantsActivity extends EsFragmentActivity {
    /**
     * Captured in onAttachFragment when the layout, or state restore after recreation, attaches
     * the participants fragment.
     */
    private ConversationParticipantsFragment participantsFragment;
    private BabelAccount mAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        // The account is resolved once here and returned by getActiveAccount from then on.
        mAccount = AccountManager2.getAccountByName(intent.getStringExtra("account_name"));

        setContentView(R.layout.participants_activity);

        // Set up actionbar title and back button.
        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);
        // The title is set after setContentView, once the support action bar exists.
        actionbar.setTitle(R.string.group_participants_management_title);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment instanceof ConversationParticipantsFragment) {
            participantsFragment = (ConversationParticipantsFragment) fragment;
        }
    }

    @Override
    protected final BabelAccount getActiveAccount() {
        return mAccount;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow acts like back, returning to whichever screen opened this one.
                // Other items return false and are not consumed here.
                onBackPressed();
                return true;
        }
        return false;
    }
}
