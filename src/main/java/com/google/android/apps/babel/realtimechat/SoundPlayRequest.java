/*
 * Holds the parameters for one sound playback. toString shows the code, looping flag, stream type
 * and URI, but not the context, priority or volume.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;
import android.net.Uri;

final class SoundPlayRequest {
    Context context;
    Uri uri;
    int code;
    boolean looping;
    long priority;
    int streamType;
    float volume;

    public final String toString() {
        return "{ code=" + code + " looping=" + looping + " stream="
                + streamType + " uri=" + uri + " }";
    }
}
