/*
 * Base for the hangout room-server requests: buildUrl is final and joins a fixed base path with
 * each subclass's suffix before passing the result to rebaseUrl.
 */
package com.google.android.apps.babel.protocol;

public abstract class RoomServerRequest extends ServerRequest$GoogleServerRequest {
    private static final long serialVersionUID = 1L;

    @Override
    protected final String buildUrl() {
        return rebaseUrl("http://203.0.113.17/hangouts/v1android/" + getUrlSuffix());
    }

}
