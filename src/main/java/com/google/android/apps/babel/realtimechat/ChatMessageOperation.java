/*
 * Writes one chat message as a row in ConversationStore and refreshes the conversation's
 * latest-message summary. The message comes either from a server ChatMessage update or from loose
 * fields built locally. The optional fluent setters must run before persisting, because
 * writeMessageRow reads their fields. persist wraps the write in its own transaction and sends a
 * change notification; persistInTransaction relies on the caller for both. For a message from
 * someone else, the write may also queue a watermark request and mark the push batch pending or
 * late.
 */
package com.google.android.apps.babel.realtimechat;

import android.text.TextUtils;

import android.util.Log;
import com.google.android.apps.babel.content.ChatMessageFormatter;
import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.PhotoMetadata;
import com.google.android.apps.babel.content.PipeDelimiter;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageAttachment;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageLocation;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageMedia;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageSegment;
import com.google.android.apps.babel.util.BabelLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChatMessageOperation extends NotificationEntry2 {
    private final List<ServerUpdate$ChatMessage$ChatMessageAttachment> attachments;
    private final boolean offTheRecord;
    /**
     * The row id stays -1 until writeMessageRow stores the id returned by insertMessage.
     */
    private long rowId;
    private final List<ServerUpdate$ChatMessage$ChatMessageSegment> segments;
    private final String tagLabel;
    private final String tagText;
    private final long tagTimestamp;
    private final long tagValue;
    private final boolean persisted;
    private final int messageType;
    private final int eventType2;
    private final int mPriority;
    private String sourceTag;
    private String sourceExtra;
    /**
     * This stays -1 unless setSortOrder is called. It is written into the row's uploadStatus
     * field.
     */
    private int sortOrder = -1;

    /**
     * The server form keeps the message's segment and attachment lists as given, with no copy. It
     * fixes messageType at 2 and eventType2 at 6, clears every tag field, and leaves readWatermark
     * to the superclass.
     */
    public ChatMessageOperation(ServerUpdate$ChatMessage chatMessage, boolean isLiveUpdate) {
        super(chatMessage.conversationId, chatMessage.senderId, chatMessage.timestamp, chatMessage.expirationTimestamp, chatMessage.eventId, chatMessage.clientGeneratedId, chatMessage.notificationLevel, 4, isLiveUpdate);
        this.rowId = -1;
        this.segments = chatMessage.segmentList;
        this.attachments = chatMessage.attachmentList;
        this.offTheRecord = chatMessage.offTheRecord;
        this.messageType = 2;
        this.tagText = null;
        this.tagTimestamp = 0;
        this.mPriority = 0;
        this.tagValue = 0;
        this.tagLabel = null;
        this.eventType2 = 6;
        this.persisted = chatMessage.isPersisted;
    }

    /**
     * The local form copies both lists into new ArrayLists, so a null list becomes empty. It
     * passes -1 for expiration and notification level, and null for the client id, to the
     * superclass. persisted is always true here.
     */
    public ChatMessageOperation(String conversationId, ParticipantId participantId, long timestamp, String eventId, List<ServerUpdate$ChatMessage$ChatMessageSegment> segmentList, List<ServerUpdate$ChatMessage$ChatMessageAttachment> attachmentList, boolean offTheRecord, int entryType, int messageType, String tagText, long tagTimestamp, int priority, long tagValue, String tagLabel, int eventType2) {
        super(conversationId, participantId, timestamp, -1, eventId, null, -1, entryType);
        this.rowId = -1;
        this.segments = new ArrayList();
        if (segmentList != null) {
            Iterator<ServerUpdate$ChatMessage$ChatMessageSegment> iterator = segmentList.iterator();
            while (iterator.hasNext()) {
                this.segments.add(iterator.next());
            }
        }
        this.attachments = new ArrayList();
        if (attachmentList != null) {
            Iterator<ServerUpdate$ChatMessage$ChatMessageAttachment> iterator2 = attachmentList.iterator();
            while (iterator2.hasNext()) {
                this.attachments.add(iterator2.next());
            }
        }
        this.offTheRecord = offTheRecord;
        // An off-the-record message gets a read watermark of Long.MAX_VALUE, and any other message
        // gets 0. The value is stored as creationTime and passed to
        // updateConversationLatestMessage.
        if (offTheRecord) {
            this.readWatermark = Long.MAX_VALUE;
        } else {
            this.readWatermark = 0;
        }
        this.messageType = messageType;
        this.tagText = tagText;
        this.tagTimestamp = tagTimestamp;
        this.mPriority = priority;
        this.tagValue = tagValue;
        this.tagLabel = tagLabel;
        this.eventType2 = eventType2;
        this.persisted = true;
    }

    /**
     * Each setter returns this so calls can be chained on the constructor.
     */
    public final ChatMessageOperation setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
        return this;
    }

    public final ChatMessageOperation setSourceExtra(String sourceExtra) {
        this.sourceExtra = sourceExtra;
        return this;
    }

    public final ChatMessageOperation setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public final long getRowId() {
        return this.rowId;
    }

    /**
     * The change notification is sent only after the transaction has ended.
     */
    public final void persist(ConversationStore conversationStore, PushRequestBatch pushRequestBatch) {
        conversationStore.beginTransaction();
        try {
            writeMessageRow(conversationStore, pushRequestBatch);
            conversationStore.setTransactionSuccessful();
        } finally {
            conversationStore.endTransaction();
        }
        ContentHelper.notifyConversationChanged(conversationStore, this.mConversationId);
    }

    /**
     * This opens no transaction and sends no notification, so the caller must provide both around
     * the call.
     */
    public final void persistInTransaction(ConversationStore conversationStore, PushRequestBatch pushRequestBatch) {
        writeMessageRow(conversationStore, pushRequestBatch);
    }

    private void writeMessageRow(ConversationStore conversationStore, PushRequestBatch pushRequestBatch) {
        String contentType = null;
        String mediaUrl = null;
        String albumId;
        double longitude;
        double latitude;
        String targetMapUrl;
        String locationName;
        String staticMapUrl;
        String photoId;
        int height;
        int width;
        // fromSelf is true when the account's own participant id matches the sender. That choice
        // selects the insert path below.
        boolean fromSelf = conversationStore.getAccount().getParticipantId().smartEquals(this.participantId);
        String batchTag = getBatchTag(pushRequestBatch);
        // With exactly one attachment, a media item fills the photo, album, URL, size and
        // content-type fields. A location fills the name, coordinates and map URLs. Any other
        // attachment type leaves every one of those fields empty.
        if (this.attachments.size() == 1) {
            if (this.attachments.get(0) instanceof ServerUpdate$ChatMessage$ChatMessageMedia) {
                ServerUpdate$ChatMessage$ChatMessageMedia chatMessageMedia = (ServerUpdate$ChatMessage$ChatMessageMedia) this.attachments.get(0);
                photoId = chatMessageMedia.photoId;
                albumId = chatMessageMedia.albumId;
                mediaUrl = chatMessageMedia.mediaUrl;
                width = chatMessageMedia.widthPixels;
                height = chatMessageMedia.heightPixels;
                contentType = chatMessageMedia.contentType;
                longitude = 0.0d;
                latitude = 0.0d;
                targetMapUrl = null;
                locationName = null;
                staticMapUrl = null;
            } else if (this.attachments.get(0) instanceof ServerUpdate$ChatMessage$ChatMessageLocation) {
                ServerUpdate$ChatMessage$ChatMessageLocation chatMessageLocation = (ServerUpdate$ChatMessage$ChatMessageLocation) this.attachments.get(0);
                String name = chatMessageLocation.name;
                latitude = chatMessageLocation.latitude;
                longitude = chatMessageLocation.longitude;
                String mapUrl = chatMessageLocation.staticMapUrl;
                String targetUrl = chatMessageLocation.targetMapUrl;
                // A location is recorded with the content type image/jpeg, while its width and
                // height stay 0.
                contentType = "image/jpeg";
                if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                    BabelLog.verboseForced("Babel", "Receiving location: " + name + "url:" + mapUrl);
                }
                photoId = null;
                albumId = null;
                staticMapUrl = mapUrl;
                locationName = name;
                targetMapUrl = targetUrl;
                height = 0;
                width = 0;
            } else {
                height = 0;
                width = 0;
                staticMapUrl = null;
                photoId = null;
                longitude = 0.0d;
                albumId = null;
                latitude = 0.0d;
                targetMapUrl = null;
                locationName = null;
            }
        } else {
            // No attachments leaves mediaUrl null. With several attachments, each one is cast to
            // ChatMessageMedia, so every attachment must be media. Each contributes
            // PipeDelimiter.join of its URL, content type, width and height.
            if (this.attachments.size() > 1) {
                // Multiple attachments are stored as one '|'-separated media list.
                StringBuilder sb = new StringBuilder();
                for (int index = 0; index < this.attachments.size(); index++) {
                    if (index > 0) {
                        sb.append('|');
                    }
                    ServerUpdate$ChatMessage$ChatMessageMedia chatMessageMedia2 = (ServerUpdate$ChatMessage$ChatMessageMedia) this.attachments.get(index);
                    sb.append(PipeDelimiter.join(chatMessageMedia2.mediaUrl, chatMessageMedia2.contentType, Integer.toString(chatMessageMedia2.widthPixels), Integer.toString(chatMessageMedia2.heightPixels)));
                }
                mediaUrl = sb.toString();
            }
            // In both of these cases, there are no photo, album, size or location fields.
            height = 0;
            width = 0;
            albumId = null;
            targetMapUrl = null;
            longitude = 0.0d;
            latitude = 0.0d;
            locationName = null;
            staticMapUrl = null;
            photoId = null;
        }
        // targetMapUrl is non-null only for a single location attachment, so only that case passes
        // a map link into the HTML.
        String html = ChatMessageFormatter.toHtml(this.segments, targetMapUrl);
        // The conversation counts as active when the push batch's tag equals this conversation id.
        boolean isActiveConversation = TextUtils.equals(this.mConversationId, pushRequestBatch.getTag());
        // The comparison is strict, so equal timestamps are not newest. For example, if the latest
        // stored event is at 100 and this message is at 100, isNewest is false.
        boolean isNewest = conversationStore.getLatestEvent(this.mConversationId).timestamp < this.timestamp;
        // PhotoMetadata carries the message row under field names unrelated to their content. For
        // example, thumbnailUrl gets the HTML, senderName gets mediaUrl, isShared gets fromSelf,
        // creationTime gets readWatermark and exifData gets the batch tag.
        PhotoMetadata photoMetadata = new PhotoMetadata();
        photoMetadata.mMessageId = this.authorFirstName;
        photoMetadata.originalUrl = this.conversationName;
        photoMetadata.mConversationId = this.mConversationId;
        photoMetadata.sizeBytes = this.messageType;
        photoMetadata.sender = this.participantId;
        photoMetadata.thumbnailUrl = html;
        photoMetadata.orientation = this.unreadCount;
        photoMetadata.sortTime = this.timestamp;
        photoMetadata.mPhotoId = photoId;
        photoMetadata.mAlbumId = albumId;
        photoMetadata.senderName = mediaUrl;
        photoMetadata.localPath = locationName;
        photoMetadata.latitude = latitude;
        photoMetadata.longitude = longitude;
        photoMetadata.ownerName = staticMapUrl;
        photoMetadata.ownerPhotoUrl = targetMapUrl;
        photoMetadata.isShared = fromSelf;
        photoMetadata.viewCount = this.eventType;
        photoMetadata.creationTime = this.readWatermark;
        photoMetadata.isDeleted = this.offTheRecord;
        photoMetadata.widthPx = width;
        photoMetadata.heightPx = height;
        photoMetadata.mContentType = contentType;
        photoMetadata.exifData = batchTag;
        photoMetadata.cameraModel = this.tagText;
        photoMetadata.uploadStart = this.tagTimestamp;
        photoMetadata.mPriority = this.mPriority;
        photoMetadata.uploadEnd = this.tagValue;
        photoMetadata.caption = this.tagLabel;
        photoMetadata.mimeSubtype = this.sourceTag;
        photoMetadata.fileHash = this.sourceExtra;
        photoMetadata.isSelected = this.persisted;
        // retryCount is always -1 for chat message rows.
        photoMetadata.retryCount = -1;
        photoMetadata.uploadStatus = this.sortOrder;
        // Messages sent by this account are inserted without any watermark, pending or late
        // handling.
        if (fromSelf) {
            this.rowId = conversationStore.insertMessage(photoMetadata);
        } else {
            long readTimestamp = conversationStore.getReadTimestamp(this.mConversationId);
            // A message at or before the stored read timestamp is treated as read. For example, a
            // read timestamp of 500 with a message at 500 counts as read.
            boolean alreadyRead = this.timestamp <= readTimestamp;
            // Only the newest message in the active, non-room conversation queues a watermark
            // update. It goes onto the same push batch, and it is queued before the row is
            // inserted.
            if (isNewest && isActiveConversation && !ConversationStore.isRoomConversationId(this.mConversationId)) {
                pushRequestBatch.addRequest(new ServerRequest.UpdateWatermarkRequest(this.mConversationId, this.timestamp));
            }
            this.rowId = conversationStore.insertMessage(photoMetadata);
            // The batch is marked only for an unread newest message whose eventType is not 10. It
            // is marked pending if the conversation is active and late otherwise, using this
            // message's timestamp.
            if (isNewest && this.eventType != 10 && !alreadyRead) {
                if (isActiveConversation) {
                    pushRequestBatch.markPending(this.timestamp);
                } else {
                    pushRequestBatch.markLate(this.timestamp);
                }
            }
        }
        // When there is no media URL, as with a single location or no attachments, the summary
        // falls back to staticMapUrl. That value is itself null when there is no location.
        if (TextUtils.isEmpty(mediaUrl)) {
            mediaUrl = staticMapUrl;
        }
        // The summary uses eventType2 and the row id just assigned, so this call must follow the
        // insert.
        conversationStore.updateConversationLatestMessage(this.mConversationId, this.timestamp, this.readWatermark, this.eventType2, true, this.participantId, html, mediaUrl, this.rowId);
    }
}
