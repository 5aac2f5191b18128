package com.google.android.apps.babel.util;

import android.net.Uri;

/*
 * This class holds a request to play a sound.
 */
final class SoundRequest {
    long timestamp;

    int streamType;
    int soundId;
    boolean looping;
    Uri uri;
    float volume;

    @Override
    public final String toString() {
        return "{ code=" + soundId + " looping=" + looping +
                " stream=" + streamType + " uri=" + uri + " }";
    }
}
