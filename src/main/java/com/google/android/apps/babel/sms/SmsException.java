/*
 * Checked exception for SMS failures, carrying at most a message.
 */
package com.google.android.apps.babel.sms;

public class SmsException extends Exception {
    private static final long serialVersionUID = 1;

    public SmsException() {
    }

    public SmsException(String message) {
        super(message);
    }
}
