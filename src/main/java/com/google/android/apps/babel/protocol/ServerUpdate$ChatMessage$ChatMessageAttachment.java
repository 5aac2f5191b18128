package com.google.android.apps.babel.protocol;

import java.io.Serializable;

/** Something a chat message carries besides its text: a photo or video, or a place. */
public abstract class ServerUpdate$ChatMessage$ChatMessageAttachment implements Serializable {
    private static final long serialVersionUID = 1L;
}
