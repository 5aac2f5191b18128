/*
 * Immutable pair of an integer state code and the conversation id it applies to.
 */
package com.google.android.apps.babel.realtimechat;

public final class ConnectionState
{
    public final int state;
    public final String conversationId;

    public ConnectionState(int state, String conversationId)
    {
        this.state = state;
        this.conversationId = conversationId;
    }
}
