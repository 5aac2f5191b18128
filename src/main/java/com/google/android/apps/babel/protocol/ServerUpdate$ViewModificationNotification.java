package com.google.android.apps.babel.protocol;

/** The conversation moved to another view: 1 the inbox, 2 the archive. */
public class ServerUpdate$ViewModificationNotification extends ServerUpdate {
    private static final long serialVersionUID = 1L;
    public final String conversationId;
    public final int newView;

    public ServerUpdate$ViewModificationNotification(String conversationId, int newView) {
        this.conversationId = conversationId;
        this.newView = newView;
    }
}
