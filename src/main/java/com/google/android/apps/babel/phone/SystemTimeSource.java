/*
 * Clock that reports the system wall-clock time in milliseconds.
 */
package com.google.android.apps.babel.phone;

final class SystemTimeSource implements Clock {
    SystemTimeSource() {
        this((byte) 0);
    }

    private SystemTimeSource(byte b) {
    }

    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
