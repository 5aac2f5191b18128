/*
 * IOException that carries a message and attaches the given throwable as its cause through
 * initCause.
 */
package com.google.android.apps.babel.network;

import java.io.IOException;

public class NetworkException extends IOException
{
    private static final long serialVersionUID = -2558890850533726919L;

    public NetworkException(final String message, final Throwable t) {
        super(message);
        this.initCause(t);
    }
}
