/*
 * Returns random non-negative decimal strings from 0 to 2147483646; repeats are possible.
 */
package com.google.android.videochat.util;

import java.util.Random;

/**
 * Generates random numeric String IDs.
 */
public final class IdGenerator {

    private Random random = new Random();

    public final String nextIdString() {
        return String.valueOf(random.nextInt(Integer.MAX_VALUE));
    }

}
