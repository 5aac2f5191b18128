/*
 * Groups the audio and video sources added and removed in a single change as four arrays. The
 * fields are final, but each array is stored as passed, not copied.
 */
package com.google.android.videochat;

public class MediaSources {
    public final NamedSource[] audioAdded;
    public final NamedSource[] audioRemoved;
    public final NamedSource[] videoAdded;
    public final NamedSource[] videoRemoved;

    public MediaSources(NamedSource[] audioAdded, NamedSource[] audioRemoved, NamedSource[] videoAdded,
                        NamedSource[] videoRemoved) {
        this.audioAdded = audioAdded;
        this.audioRemoved = audioRemoved;
        this.videoAdded = videoAdded;
        this.videoRemoved = videoRemoved;
    }
}
