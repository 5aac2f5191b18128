package com.google.android.apps.babel.phone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.AccountPickerFragment;
import com.google.android.apps.babel.fragments.ConversationListFragment;
import com.google.android.apps.babel.fragments.EsFragmentActivity;
import com.google.android.apps.babel.fragments.ResultCallback;
import com.google.android.apps.babel.realtimechat.AccountManager2;

/**
 * Target of shared content (ACTION_SEND): the account picker chooses the account (the SMS one when
 * the intent says sms_convs_only), then its conversations are listed, only SMS ones for
 * sms_convs_only, and the chosen one opens with the shared intent attached.
 */
public class ShareIntentActivity extends EsFragmentActivity implements ResultCallback {
    BabelAccount mAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.share_intent_label);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.greendroid_conversation_list_placeholder);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(AccountPickerFragment.newInstance(false, -1), null).commit();
        }
    }

    @Override
    public final void onResult(String accountName) {
        mAccount = AccountManager2.getAccountByName(accountName);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.greendroid_conversation_list_placeholder, new ConversationListFragment()).commit();
    }

    @Override
    public final void onCancel() {
        finish();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ConversationListFragment) {
            ConversationListFragment listFragment = (ConversationListFragment) fragment;
            listFragment.setListener(new ShareConversationCallback(this));
            listFragment.setShowSmsOnly(getIntent().getBooleanExtra("sms_convs_only", false));
            listFragment.setAccount(mAccount);
            // View 3: the active conversations, only SMS ones when showSmsOnly is set.
            listFragment.switchView(3);
        }
    }

    /**
     * The conversation screen started for the share reports back here; either way the share is
     * over.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are the account picker's sign-in, handed on to it by super.
        if (requestCode == 0) {
            finish();
        }
    }

    @Override
    protected final BabelAccount getActiveAccount() {
        return mAccount;
    }
}
