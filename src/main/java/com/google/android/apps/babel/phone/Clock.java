package com.google.android.apps.babel.phone;

/**
 * Provides the current time.
 */
interface Clock {
    /**
     * Returns the current time in milliseconds, as reported by the implementation.
     */
    long currentTimeMillis();
}
