package com.google.android.apps.babel.protocol;

/**
 * An MMS on its way out through the carrier rather than the chat server; MmsThreadIdHolder keeps
 * the telephony thread it lands in.
 */
public abstract class ServerRequest$SendMmsRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
}
