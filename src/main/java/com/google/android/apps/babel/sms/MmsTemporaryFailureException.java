/*
 * MmsException subtype for MMS failures treated as temporary; the two-argument constructor keeps
 * the underlying cause chained.
 */
package com.google.android.apps.babel.sms;

import com.android.mms.mmslib.MmsException;

public class MmsTemporaryFailureException extends MmsException {
    private static final long serialVersionUID = 1;

    public MmsTemporaryFailureException() {
    }

    public MmsTemporaryFailureException(String message) {
        super(message);
    }

    public MmsTemporaryFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
