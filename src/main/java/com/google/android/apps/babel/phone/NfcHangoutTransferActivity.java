/*
 * Continues on this device a hangout handed over by NFC. onCreate accepts only an NDEF_DISCOVERED
 * intent whose data URI starts with the app's hangoutrequest external type, and only when NFC
 * transfer is enabled; anything else finishes at once. If this device knows the account named in
 * the request, the hangout starts immediately. Otherwise an AccountPickerFragment asks for an
 * account and reports to onResult or onCancel.
 */
package com.google.android.apps.babel.phone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.google.android.apps.babel.fragments.AccountPickerFragment;
import com.google.android.apps.babel.fragments.ResultCallback;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.util.DeviceCapabilities;
import com.google.android.apps.babel.util.HangoutRequestNfc;
import com.google.android.videochat.HangoutRequest;

public class NfcHangoutTransferActivity extends FragmentActivity implements ResultCallback {
    private HangoutRequest mHangoutRequest;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (DeviceCapabilities.isNfcTransferEnabled()) {
            Intent intent = getIntent();
            // getData is checked for null before toString, so an intent without data falls through
            // to finish.
            if ((("android.nfc.action.NDEF_DISCOVERED".equals(intent.getAction()) && intent.getData() != null) && intent.getData().toString().startsWith("vnd.android.nfc://ext/com.google.android.apps.babel:hangoutrequest"))) {
                this.mHangoutRequest = HangoutRequestNfc.readHangoutRequest(getIntent());
                String accountName = this.mHangoutRequest.getAccountName();
                if (AccountManager2.getAccountByName(accountName) != null) {
                    onResult(accountName);
                    return;
                }
                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                beginTransaction.add(AccountPickerFragment.newInstance(false, -1), (String) null);
                beginTransaction.commit();
                return;
            }
        }
        finish();
    }

    @Override
    public final void onResult(String str) {
        // The request is cloned for the receiving side under the chosen account, then the hangout
        // screen is started.
        this.mHangoutRequest = this.mHangoutRequest.cloneForCallTransferReceive(str);
        startActivity(Intents.createHangoutWithCirclesIntent(this.mHangoutRequest, null, null, false, 51));
        finish();
    }

    @Override
    public final void onCancel() {
        finish();
    }
}
