// Stand-in for AOSP mmslib's InvalidHeaderValueException: thrown by the PDU header setters for a
// value the header does not accept.
package com.android.mms.mmslib;

public class InvalidHeaderValueException extends MmsException {
    private static final long serialVersionUID = 1;

    public InvalidHeaderValueException() {
    }

    public InvalidHeaderValueException(String message) {
        super(message);
    }
}
