/*
 * Endpoint variant that also stores a Gaia ID string, fixed at construction and returned by its
 * getter.
 */
package com.google.android.videochat.endpoint;

/**
 * Represents a Hangout endpoint with a Gaia profile.
 */
public class GaiaEndpoint extends Endpoint {

    private final String mObfuscatedGaiaId;

    public GaiaEndpoint(String endpointMucJid, String displayName, boolean ringing,
            String obfuscatedGaiaId, boolean isSelfEndpoint, boolean isSelfUser) {
        super(endpointMucJid, displayName, ringing, isSelfEndpoint, isSelfUser);
        this.mObfuscatedGaiaId = obfuscatedGaiaId;
    }

    /**
     * Used by clone: the base copy constructor copies shared state and SSRC lists, then the ID is
     * carried over.
     */
    private GaiaEndpoint(GaiaEndpoint other) {
        super(other);
        this.mObfuscatedGaiaId = other.mObfuscatedGaiaId;
    }

    public String getObfuscatedGaiaId() {
        return mObfuscatedGaiaId;
    }

    @Override
    public Endpoint clone() {
        return new GaiaEndpoint(this);
    }
}
