/*
 * Hosts the low SMS storage warning: onCreate adds a new warning fragment with no container view
 * or tag, and the activity adds nothing else.
 */
package com.google.android.apps.babel.phone;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.google.android.apps.babel.fragments.SmsStorageLowWarningFragment;

public class SmsStorageLowWarningActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(SmsStorageLowWarningFragment.newInstance(), null);
        transaction.commit();
    }
}
