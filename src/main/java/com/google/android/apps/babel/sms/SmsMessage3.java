package com.google.android.apps.babel.sms;

import java.util.List;

import unnamed.ThreadIdHolder;

/**
 * A message made of parts, with recipients and an optional subject.
 */
public final class SmsMessage3 implements ThreadIdHolder {

  private long mThreadId;
  String conversationKey;
  List<MessagePart> parts;
  List<String> recipients;
  String subject;
  boolean hasSingleMedia;

  int mPriority;
  long size; // Known total size; computed from the parts when not positive.
  long mTimestampInMicro;

  public SmsMessage3() {
  }

  public final String getSubject() {
    return subject;
  }

  public final String getConversationKey() {
    return conversationKey;
  }

  public final List<String> getRecipients() {
    return recipients;
  }

  /**
   * A positive stored size wins. Otherwise part sizes are summed, skipping null parts, plus the
   * subject's bytes in the default charset: parts of 100 and 250 with subject "Hi" give 352.
   */
  public final long getSize() {
    if (size > 0)
      return size;
    else {
      long size = 0;
      if (parts != null) {
        for (MessagePart part : parts) {
          if (part != null)
            size += part.getSize();
        }
      }
      if (subject != null)
        size += subject.getBytes().length;
      return size;
    }
  }

  public final int getPriority() {
    return mPriority;
  }

  public final long getTimestampInMicro() {
    return mTimestampInMicro;
  }

  /**
   * Get the first non-textual part of this message.
   */
  public final MessagePart getFirstNonTextPart() {
    // Throws if parts is null; returns null when every part is text.
    for (MessagePart part : parts) {
      if (!(part instanceof TextPart)) {
        return part;
      }
    }
    return null;
  }

  /**
   * Get the first text part of this message.
   */
  public final String getFirstText() {
    // Null when there is no text part, but also when the first text part's text is null.
    for (MessagePart part : parts) {
      if (part instanceof TextPart) {
        return ((TextPart) part).getText();
      }
    }
    return null;
  }

  /**
   * Check basic invariant.
   */
  public final boolean isValid() {
    // Needs at least one recipient, a conversation key and at least one part.
    return recipients != null && recipients.size() > 0 && conversationKey != null && parts != null
        && parts.size() > 0;
  }

  @Override
  public final void setThreadId(long threadId) {
    mThreadId = threadId;
  }

  @Override
  public final long getThreadId() {
    return mThreadId;
  }

}
