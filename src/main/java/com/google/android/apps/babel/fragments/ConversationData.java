package com.google.android.apps.babel.fragments;

/**
 * A conversation's draft: text, subject and attachment (uri, rotation, picasa photo id, content
 * type). conversationId is set when the draft is sent on behalf of a conversation.
 */
public final class ConversationData {
    public String text;
    public String subject;
    public String uri;
    public int rotation;
    public String picasaId;
    public String contentType;
    public String conversationId;

    public ConversationData(String text, String subject, String uri, int rotation, String picasaId,
            String contentType) {
        this.text = text;
        this.subject = subject;
        this.uri = uri;
        this.rotation = rotation;
        this.picasaId = picasaId;
        this.contentType = contentType;
    }
}
