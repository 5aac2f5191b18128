package com.google.android.apps.babel.protocol;

/** A place attached to a message, with a map picture and a link to the full map. */
public class ServerUpdate$ChatMessage$ChatMessageLocation extends ServerUpdate$ChatMessage$ChatMessageAttachment {
    private static final long serialVersionUID = 1L;
    public String name;
    public double latitude;
    public double longitude;
    public String staticMapUrl;
    public String targetMapUrl;
}
