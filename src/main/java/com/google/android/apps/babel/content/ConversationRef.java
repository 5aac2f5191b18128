package com.google.android.apps.babel.content;

/**
 * A reference to a conversation with its id, timestamp and view.
 *
 */
public final class ConversationRef {
  /**
   * Constructor sets the store.
   *
   * @param conversation The underlying {@link ConversationStore}.
   */
  public ConversationRef(ConversationStore conversation) {
    // Only the store is set here; id, timestamp and view stay at defaults until assigned.
    this.conversation = conversation;
  }

  private ConversationStore conversation;
  public String conversationId;
  public long timestamp;
  public int view;
}
