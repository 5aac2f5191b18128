/*
 * MmsException subtype for MMS failures treated as permanent; it adds no state of its own.
 */
package com.google.android.apps.babel.sms;

import com.android.mms.mmslib.MmsException;

public class MmsPermanentFailureException extends MmsException {
    private static final long serialVersionUID = 1;

    public MmsPermanentFailureException() {
    }

    public MmsPermanentFailureException(String message) {
        super(message);
    }
}
