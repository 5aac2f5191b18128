/*
 * On click, hides the soft keyboard and then submits the phone number. Both steps go through the
 * fragment of the shared dialog show listener.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

final class PhoneVerificationClickListener implements View.OnClickListener {
    private PhoneVerificationDialogShowListener state;

    PhoneVerificationClickListener(PhoneVerificationDialogShowListener phoneVerificationDialogShowListener) {
        this.state = phoneVerificationDialogShowListener;
    }

    @Override
    public final void onClick(View view) {
        this.state.fragment.hideSoftKeyboard();
        this.state.fragment.submitPhoneNumber();
    }
}
