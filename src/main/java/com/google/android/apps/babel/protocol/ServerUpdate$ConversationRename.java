package com.google.android.apps.babel.protocol;

/** The conversation got a new name; an empty one clears it. */
public class ServerUpdate$ConversationRename extends ServerUpdate$Event {
    private static final long serialVersionUID = 1L;
    public String newName;
}
