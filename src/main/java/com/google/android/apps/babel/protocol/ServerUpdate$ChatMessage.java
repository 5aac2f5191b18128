package com.google.android.apps.babel.protocol;

import java.util.ArrayList;
import java.util.List;

/** A chat message event: its segments and attachments. */
public class ServerUpdate$ChatMessage extends ServerUpdate$Event {
    private static final long serialVersionUID = 1L;
    public final List<ServerUpdate$ChatMessage$ChatMessageSegment> segmentList =
            new ArrayList<ServerUpdate$ChatMessage$ChatMessageSegment>();
    public final List<ServerUpdate$ChatMessage$ChatMessageAttachment> attachmentList =
            new ArrayList<ServerUpdate$ChatMessage$ChatMessageAttachment>();
    /** Kept out of the conversation's history. */
    public boolean offTheRecord;
    /** Stored by the server, as opposed to delivered once. */
    public boolean isPersisted = true;
}
