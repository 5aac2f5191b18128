package com.google.android.apps.babel.util;

import java.io.ByteArrayInputStream;

/**
 * Reads a decoder's raw bytes and tells how far the header read got.
 */
final class OwnedByteArrayInputStream extends ByteArrayInputStream {
    private final GifDecoder owner;

    OwnedByteArrayInputStream(GifDecoder owner, byte[] data) {
        super(data);
        this.owner = owner;
    }

    final int getPosition() {
        return this.pos;
    }
}
