package com.google.android.apps.babel.phone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.ConversationListFragment;
import com.google.android.apps.babel.fragments.EsFragmentActivity;
import com.google.android.apps.babel.realtimechat.AccountManager2;

/**
 * Target of shared content (ACTION_SEND): lists the conversations of the account, only SMS ones
 * when the intent says sms_convs_only, and opens the chosen one with the shared intent attached.
 */
public class ShareIntentActivity extends EsFragmentActivity {
    BabelAccount mAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAccount = getIntent().getBooleanExtra("sms_convs_only", false)
                ? AccountManager2.getSmsAccount() : AccountManager2.getActiveAccount();
        if (mAccount == null) {
            finish();
            return;
        }
        setTitle(R.string.share_intent_label);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.greendroid_conversation_list_placeholder);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.greendroid_conversation_list_placeholder, new ConversationListFragment()).commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ConversationListFragment) {
            ConversationListFragment listFragment = (ConversationListFragment) fragment;
            listFragment.setListener(new ShareConversationCallback(this));
            listFragment.setShowSmsOnly(getIntent().getBooleanExtra("sms_convs_only", false));
            listFragment.setAccount(mAccount);
        }
    }

    /**
     * The conversation screen started for the share reports back here; either way the share is
     * over.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }

    @Override
    protected final BabelAccount getActiveAccount() {
        return mAccount;
    }
}
