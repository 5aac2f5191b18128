/*
 * Callback that is handed an SmsMessage3 result.
 */
package com.google.android.apps.babel.sms;

public interface ResultListener {
    void onResult(SmsMessage3 item);
}
