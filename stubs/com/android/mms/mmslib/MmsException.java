// Stand-in for AOSP mmslib's com.android.mms.MmsException: the checked exception of MMS work.
package com.android.mms.mmslib;

public class MmsException extends Exception {
    private static final long serialVersionUID = 1;

    public MmsException() {
    }

    public MmsException(String message) {
        super(message);
    }

    public MmsException(String message, Throwable cause) {
        super(message, cause);
    }
}
