/*
 * Lets the user pick a mood for the account named in the intent. The layout's MoodPickerFragment
 * is hooked up in onAttachFragment, so a pick returns its index to the caller as the result code
 * and closes the screen. One menu item sends an empty mood through RealTimeChatService, and Up
 * leaves through onBackPressed.
 */
package com.google.android.apps.babel.phone;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.EsFragmentActivity;
import com.google.android.apps.babel.fragments.IndexChangeListener;
import com.google.android.apps.babel.fragments.MoodPickerFragment;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;

public class MoodSettingActivity extends EsFragmentActivity implements IndexChangeListener {
    private BabelAccount mAccount;
    private MoodPickerFragment moodPickerFragment;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getActiveAccount returns this value, so the base activity works with the intent's
        // account.
        this.mAccount = AccountManager2.getAccountByName(getIntent().getStringExtra("account_name"));
        setContentView(2130968699);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Fragments attach while the layout inflates, so the listener is set before any pick can
        // arrive.
        if (fragment instanceof MoodPickerFragment) {
            this.moodPickerFragment = (MoodPickerFragment) fragment;
            this.moodPickerFragment.setIndexChangeListener(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131886092, menu);
        return true;
    }

    @Override
    protected final BabelAccount getActiveAccount() {
        return this.mAccount;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case 2131296774:
                // An empty mood string is sent, then result -1 is set before finishing.
                RealTimeChatService.setMood(this.mAccount, "");
                setResult(-1);
                finish();
                return true;
            case android.R.id.home:
                onBackPressed();
                setResult(0);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onIndexChanged(int i) {
        // The chosen index itself is the result code: index 2 returns result code 2.
        setResult(i);
        finish();
    }
}
