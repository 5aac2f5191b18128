package com.google.android.videochat.endpoint;

/**
 * Represents a Hangout endpoint with a phone number for identity.
 */
public class PstnEndpoint extends Endpoint {

    public PstnEndpoint(String endpointMucJid, String displayName, boolean ringing) {
        // Phone endpoints are never the self endpoint or the self user.
        super(endpointMucJid, displayName, ringing, false, false);
    }

    private PstnEndpoint(PstnEndpoint other) {
        super(other);
    }

    @Override
    public Endpoint clone() {
        return new PstnEndpoint(this);
    }
}
