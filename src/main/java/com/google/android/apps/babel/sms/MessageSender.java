/*
 * Receives a loaded multipart message and turns it into a chat message operation, persisted with
 * the store and batch given at construction. Text parts become the message body with links parsed,
 * and each media part becomes one media attachment carrying its URI, size and content type. A flag
 * on the message chooses between using only the first text and first non-text part, or walking
 * every part. The media kinds seen pick the last argument, and the conversation key and message id
 * are attached as source tag and extra.
 */
package com.google.android.apps.babel.sms;

import android.net.Uri;

import com.google.android.apps.babel.content.ChatMessageFormatter;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.PipeDelimiter;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageAttachment;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageMedia;
import com.google.android.apps.babel.realtimechat.ChatMessageOperation;
import com.google.android.apps.babel.realtimechat.PushRequestBatch;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a loaded message into a chat message operation and persists it.
 */
public final class MessageSender implements ResultListener {
  private final String mConversationId;
  private final String conversationKey;
  private final ParticipantId participantId;
  private final String messageId;
  private final long size;
  private final int mPriority;
  private final Uri contentUri;
  private final String subject;
  private final long timestamp;
  private final ConversationStore requestContext;
  private final PushRequestBatch callback;

  public MessageSender(String conversationId, String conversationKey, ParticipantId participantId,
      String messageId, Uri contentUri, long size, int priority, String subject, long timestamp,
      ConversationStore context, PushRequestBatch callback) {
    this.mConversationId = conversationId;
    this.conversationKey = conversationKey;
    this.participantId = participantId;
    this.messageId = messageId;
    this.size = size;
    this.mPriority = priority;
    this.contentUri = contentUri;
    this.subject = subject;
    this.timestamp = timestamp;
    this.requestContext = context;
    this.callback = callback;
  }

  @Override
  public final void onResult(SmsMessage3 message) {
    // In the multipart branch a null part list counts as zero parts, leaving both text and
    // attachments null.
    final int partCount = (message.parts != null) ? message.parts.size() : 0;
    StringBuilder plainText = new StringBuilder();
    String mediaUrl = null;
    int mediaWidth = 0;
    int mediaHeight = 0;
    String mediaType = null;
    List<ServerUpdate$ChatMessage$ChatMessageAttachment> attachments = null;
    boolean hasAudio = false;
    boolean hasImage = false;

    if (message.hasSingleMedia) {
      String text = message.getFirstText();
      if (text != null) {
        plainText.append(text);
      }
      MessagePart part = message.getFirstNonTextPart();
      if (part instanceof MediaPart) {
        MediaPart mediaPart = (MediaPart) part;
        mediaUrl = mediaPart.getUri().toString();
        mediaWidth = mediaPart.getWidth();
        mediaHeight = mediaPart.getHeight();
        mediaType = mediaPart.getContentType();
        // Any media part that is not an ImagePart counts as audio here.
        if (!(part instanceof ImagePart)) {
          hasAudio = true;
        } else {
          hasImage = true;
        }
      }
      // Attachments stay null unless a media part was found; a first non-text part that is not
      // media adds nothing.
      if (mediaUrl != null) {
        attachments = new ArrayList<ServerUpdate$ChatMessage$ChatMessageAttachment>();
        attachments.add(new ServerUpdate$ChatMessage$ChatMessageMedia(new int[] { 0 }, null, null,
            null, null, mediaUrl, mediaWidth, mediaHeight, mediaType));
      }
    } else if (partCount > 0) {
      attachments = new ArrayList<ServerUpdate$ChatMessage$ChatMessageAttachment>();
      for (int i = 0; i < partCount; ++i) {
        // Media fields are reset on each pass so a text part does not re-add the previous part's
        // attachment.
        mediaUrl = null;
        mediaWidth = 0;
        mediaHeight = 0;
        mediaType = null;
        MessagePart part = message.parts.get(i);
        if (part instanceof TextPart) {
          String text = ((TextPart) part).getText();
          if (text != null) {
            // Text parts are joined with single spaces, e.g. parts "hi" and "there" give "hi
            // there".
            if (plainText.length() > 0) {
              plainText.append(" ");
            }
            plainText.append(text);
          }
        } else if (part instanceof MediaPart) {
          MediaPart mediaPart = (MediaPart) part;
          mediaUrl = mediaPart.getUri().toString();
          mediaWidth = mediaPart.getWidth();
          mediaHeight = mediaPart.getHeight();
          mediaType = mediaPart.getContentType();
          // Only the first image sets hasImage; any other media part, including a second image,
          // sets hasAudio, so text, image, image gives 9 below.
          if (!hasImage && (mediaPart instanceof ImagePart)) {
            hasImage = true;
          } else {
            hasAudio = true;
          }
        }

        if (mediaUrl != null) {
          attachments.add(new ServerUpdate$ChatMessage$ChatMessageMedia(new int[] { 0 }, null,
              null, null, null, mediaUrl, mediaWidth, mediaHeight, mediaType));
        }
      }
    }
    // An empty body becomes null so link parsing is skipped.
    String messageText = (plainText.length() > 0) ? plainText.toString() : null;

    // The last argument is 9 when any part counted as audio, else 3 for an image, else 2; the
    // content URI goes through PipeDelimiter.join as its single element.
    new ChatMessageOperation(mConversationId,
        participantId,
        timestamp,
        ConversationStore.getClientGeneratedId(),
        (messageText != null) ? ChatMessageFormatter.parseLinks(messageText) : null,
        attachments,
        false,
        4,
        4,
        PipeDelimiter.join(contentUri.toString()),
        0L,
        mPriority,
        size,
        subject,
        (hasAudio ? 9 : (hasImage ? 3 : 2)))
        .setSortOrder(1)
        .setSourceTag(conversationKey)
        .setSourceExtra(messageId)
        .persist(requestContext, callback);
  }
}
