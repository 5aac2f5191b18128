/*
 * Holds image bytes with a conversation id, an int status and a temporary flag; the constructor
 * sets all four final fields.
 */
package com.google.android.apps.babel.content;

public final class PendingImage
{
    final String conversationId;
    final byte[] imageData;
    final boolean isTemporary;
    final int status;
    
    PendingImage(final String conversationId, final byte[] imageData, final int status, final boolean isTemporary) {
        super();
        this.conversationId = conversationId;
        this.imageData = imageData;
        this.status = status;
        this.isTemporary = isTemporary;
    }
}
