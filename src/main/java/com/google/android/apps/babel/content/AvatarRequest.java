package com.google.android.apps.babel.content;

import com.google.android.apps.babel.protocol.EntityLookupSpec;
import com.google.android.apps.babel.service.CancellableTask;
import com.google.android.apps.babel.service.Releasable;
import com.google.android.apps.babel.service.ResponseListener;

/**
 * A request of the media loaders, keyed by source. As created here it asks for a person's avatar:
 * the entity lookup resolves the spec and answers the listener with the avatar URL. ImageRequest
 * extends it to load the picture itself.
 */
public class AvatarRequest extends CancellableTask {
    /** What is asked for: the lookup spec's text, or the image's cache key. */
    public final String source;
    /** Deliver on the main thread; otherwise on the loader's thread. */
    public boolean deliverOnMain = true;
    private final EntityLookupSpec mLookupSpec;
    private final ResponseListener mListener;

    public AvatarRequest(String gaiaId, ResponseListener listener) {
        this(EntityLookupSpec.fromGaiaId(gaiaId), listener);
    }

    public AvatarRequest(EntityLookupSpec lookupSpec, ResponseListener listener) {
        this.source = lookupSpec.toString();
        mLookupSpec = lookupSpec;
        mListener = listener;
    }

    protected AvatarRequest(String source) {
        this.source = source;
        mLookupSpec = null;
        mListener = null;
    }

    @Override
    public String getKey() {
        return source;
    }

    public final EntityLookupSpec getLookupSpec() {
        return mLookupSpec;
    }

    public final ResponseListener getListener() {
        return mListener;
    }

    public String getDescription() {
        return source;
    }

    /** Serves the request from memory when it can; true when it was served. */
    public boolean loadFromCache() {
        return false;
    }

    /**
     * The bytes to decode when they are at hand, asked on the loader's thread; null when a
     * download delivers them later, or, for a lookup, when there are none.
     */
    public byte[] getMediaBytes() {
        return null;
    }

    /** Turns fetched bytes into what is delivered; null when they do not decode. */
    public Releasable decode(byte[] data) {
        return null;
    }

    /** Hands the result to whoever asked; a receiver that keeps it acquires it first. */
    public void deliver(Releasable result) {
    }
}
