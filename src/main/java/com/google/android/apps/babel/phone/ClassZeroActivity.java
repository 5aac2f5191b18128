/*
 * Shows an SMS carried as a PDU in the launch intent as a title-less dialog over a transparent
 * window. A timeout closes it automatically. The deadline is an absolute uptime value that is
 * saved across recreation. onStart posts message 1 to the handler at that time, and onStop
 * withdraws it. storeMessage writes the message into the account's store and updates
 * notifications.
 */
package com.google.android.apps.babel.phone;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.SmsMessage;
import android.text.TextUtils;
import android.view.Window;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.SmsMessageStore;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.MessageNotifState;

/**
 * Special activity that displays a class 0 "flash" message as a dialog.
 */
public class ClassZeroActivity extends Activity {
    BabelAccount mAccount;
    SmsMessage smsMessage = null;
    /**
     * Passed to storeMessages as a Boolean; when false, storeMessage also refreshes notifications.
     * It starts false.
     */
    boolean sendAck = false;

    /**
     * Absolute deadline on the SystemClock.uptimeMillis clock. Because it is absolute, stopping
     * and restarting the activity does not extend the timeout.
     */
    private long timerFireTime = 0L;

    AlertDialog dialog = null;

    private Handler mHandler = new FinishHandler(this);

    private final DialogInterface.OnClickListener negativeClickListener = new CancelExitListener(this);

    private final DialogInterface.OnClickListener positiveClickListener = new ConfirmExitListener(this);

    // Stores the received message for the account.
    static void storeMessage(ClassZeroActivity activity) {
        // The single message is wrapped in a one-element array because storeMessages takes a
        // batch.
        SmsMessageStore.storeMessages(new SmsMessage[]{activity.smsMessage}, activity.mAccount, 0, null,
                Boolean.valueOf(activity.sendAck));
        if (!activity.sendAck) {
            MessageNotifState.updateNotifications(activity.mAccount, true, 7, true);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_background);

        final Intent intent = getIntent();
        final byte[] pdu = intent.getByteArrayExtra("pdu");
        final String format = intent.getStringExtra("format");
        smsMessage = SmsMessage.createFromPdu(pdu);
        final String message = smsMessage.getMessageBody();
        // A message with an empty body is never shown; the activity just finishes.
        if (TextUtils.isEmpty(message.toString())) {
            finish();
            return;
        }

        mAccount = AccountManager2
                .getAccountByName(intent.getStringExtra("account_name"));

        // Show the message in a dialog; it is dismissed automatically after a timeout.
        final long systemTime = SystemClock.uptimeMillis();
        dialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.ok, positiveClickListener)
                .setNegativeButton(android.R.string.cancel, negativeClickListener)
                .setCancelable(false)
                .show();
        // The deadline is five minutes (300000 ms) after the dialog appears. A saved deadline
        // replaces it on recreation, so the countdown does not restart. For example, if the
        // activity is recreated two minutes in, about three minutes remain.
        timerFireTime = systemTime + 300000L;
        if (savedInstanceState != null) {
            timerFireTime = savedInstanceState.getLong("timer_fire", timerFireTime);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        final long systemTime = SystemClock.uptimeMillis();
        // If the deadline has already passed, for example because the activity was stopped past
        // it, message 1 is posted at once. Otherwise it is scheduled for timerFireTime, which uses
        // the same uptime clock that sendEmptyMessageAtTime expects.
        if (timerFireTime <= systemTime) {
            mHandler.sendEmptyMessage(1);
        } else {
            mHandler.sendEmptyMessageAtTime(1, timerFireTime);
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // keep the timeout across recreation
        outState.putLong("timer_fire", timerFireTime);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The pending timeout is dropped while the activity is stopped, and onStart posts it again
        // from timerFireTime.
        mHandler.removeMessages(1);
    }
}
