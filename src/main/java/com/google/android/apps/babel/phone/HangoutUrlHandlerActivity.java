/*
 * Opens a hangout from the URL in the launching intent after the user picks an account. onCreate
 * adds an untagged AccountPickerFragment, which reports the chosen account name to onResult, or
 * calls onCancel, which just finishes.
 */
package com.google.android.apps.babel.phone;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.fragments.AccountPickerFragment;
import com.google.android.apps.babel.fragments.ResultCallback;
import com.google.android.videochat.HangoutRequest;

public class HangoutUrlHandlerActivity extends FragmentActivity implements ResultCallback {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.add(AccountPickerFragment.newInstance(false, -1), (String) null);
        beginTransaction.commit();
    }

    @Override
    public final void onResult(String str) {
        // The URI and chosen account are parsed together. A null request shows a dialog instead of
        // launching, and the activity does not finish here.
        HangoutRequest fromUri = HangoutRequest.fromUri(getIntent().getData(), str, null);
        if (fromUri == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.hangout_launch_invalid_url);
            builder.setPositiveButton(R.string.ok, new HangoutUrlClickListener(this));
            builder.setOnCancelListener(new HangoutUrlCancelListener(this));
            builder.show();
            return;
        }
        // On success the hangout screen is started and this activity finishes.
        startActivity(Intents.createHangoutWithCirclesIntent(fromUri, null, null, false, 51));
        finish();
    }

    @Override
    public final void onCancel() {
        finish();
    }
}
