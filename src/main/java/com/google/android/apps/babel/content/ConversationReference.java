/*
 * Holds a single conversation id, which the constructor leaves null.
 */
package com.google.android.apps.babel.content;

public final class ConversationReference
{
    public String conversationId;
    
    public ConversationReference() {
        super();
    }
}
