package com.google.android.apps.babel.service;

import com.google.android.apps.babel.content.AvatarRequest;

/**
 * Decodes data and delivers the result to the waiting requests
 */
final class DecodeRunnable implements Runnable {
    private AvatarRequest decoder;
    private byte[] data;

    /* pp */ DecodeRunnable(AvatarRequest decoder, byte[] data) {
        this.decoder = decoder;
        this.data = data;
    }

    @Override
    public void run() {
        // When decoding yields null, nothing is delivered.
        Releasable decoded = decoder.decode(data);
        if (decoded != null) {
            // There was a clean decoding of the data.
            MediaLoader.deliverToRequests(decoder, decoded);
        }
    }
}
