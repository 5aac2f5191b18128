/*
 * On any click it first dismisses the dialog. It then sends the service the action parameter
 * derived from SmsStorageLowWarningFragment.smsConfig, together with the stored request id.
 * Finally it finishes the host activity and cancels the low storage notification.
 */
package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;

import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.sms.StorageLowNotifier;

// Handles a click in the low storage dialog: passes the chosen storage setting on and finishes
// the activity.
final class SmsLowStorageClickListener implements DialogInterface.OnClickListener {
    private SmsStorageLowDialogFragment2 fragment;
    private int requestId;

    SmsLowStorageClickListener(SmsStorageLowDialogFragment2 fragment, int requestId) {
        this.fragment = fragment;
        this.requestId = requestId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.dismiss();
        RealTimeChatService.handleSmsStorageAction(requestId,
                com.google.android.apps.babel.sms.LowStorage.getActionParameter(
                        SmsStorageLowWarningFragment.smsConfig));
        // The activity is read from the fragment after the dismiss, so the fragment must still be
        // attached at that point.
        fragment.getActivity().finish();
        StorageLowNotifier.cancelStorageLowNotification();
    }
}
