package com.google.android.videochat.endpoint;

/**
 * Represents the addition or removal of an audio or video media source on an endpoint.
 */
public class MediaSourceEvent implements EndpointEvent {
    static public final int AUDIO_SOURCE_ADDED = 0;
    static public final int AUDIO_SOURCE_REMOVED = 1;
    static public final int VIDEO_SOURCE_ADDED = 2;
    static public final int VIDEO_SOURCE_REMOVED = 3;

    public final int type;
    public final int ssrc;

    /**
     * type holds one of the four constants above; the constructor accepts any int without
     * checking.
     */
    public MediaSourceEvent(int type, int ssrc) {
        this.type = type;
        this.ssrc = ssrc;
    }
}
