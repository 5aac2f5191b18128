/*
 * Shows an account picker fragment and records the chosen account as the SMS account. onCreate
 * adds the picker with no container view or tag. The fragment reports back through onResult or
 * onCancel, and both of them finish the activity.
 */
package com.google.android.apps.babel.phone;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.AccountPickerFragment;
import com.google.android.apps.babel.fragments.ResultCallback;
import com.google.android.apps.babel.realtimechat.AccountManager2;

public class SmsAccountPickerActivity extends FragmentActivity implements ResultCallback {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(AccountPickerFragment.newInstance(false, R.string.sms_account_picker_title), null);
        transaction.commit();
    }

    @Override
    public final void onResult(String accountName) {
        BabelAccount account = AccountManager2.getAccountByName(accountName);
        // An account name that finds no account leaves the SMS account unchanged, and the activity
        // still finishes.
        if (account != null) {
            AccountManager2.setSmsAccount(account);
        }
        finish();
    }

    @Override
    public final void onCancel() {
        finish();
    }
}
