package com.google.android.apps.babel.fragments;

import android.view.View;

/**
 * Runs two dialog fragment steps, in this order, when clicked.
 */
final class PhoneVerificationClickListener implements View.OnClickListener {
    private PhoneVerificationDialogShowListener state;

    PhoneVerificationClickListener(PhoneVerificationDialogShowListener phoneVerificationDialogShowListener) {
        this.state = phoneVerificationDialogShowListener;
    }

    @Override
    public final void onClick(View view) {
        PhoneVerificationDialogFragment.access$3000(this.state.fragment);
        PhoneVerificationDialogFragment.access$3100(this.state.fragment);
    }
}
