/*
 * Carries the details of one media upload for a conversation message: account, conversation and
 * message ids, content URL, stream and album ids, content type, creation time and byte counts.
 * Most values are fixed at construction. Only the upload URL and the uploaded byte count change,
 * through their setters, so callers can record progress between calls. The overrides mark the
 * request as a GData one and give it the "photo_queue" signature, while the protobuf body and URL
 * suffix hooks return null.
 */
package com.google.android.apps.babel.protocol;

public class GDataRequest extends ServerRequest$GoogleServerRequest {
    private static final long serialVersionUID = 1;
    private final String mAccount;
    private final String mAlbumId;
    private final String mContentType;
    private final String mContentUrl;
    private final String mConversationId;
    private final long mCreationTime;
    private final String mMessageId;
    private final String mStreamId;
    private final long mBytesTotal;
    /**
     * Starts at the value given to the constructor, so a request rebuilt from saved values can
     * carry a nonzero count. It changes only through setBytesUploaded.
     */
    private long mBytesUploaded;
    private String mUploadUrl;

    public GDataRequest(String account, String conversationId, String messageId, String contentUrl, String streamId, String albumId, String contentType, long creationTime, long bytesTotal, long bytesUploaded) {
        this.mAccount = account;
        this.mConversationId = conversationId;
        this.mMessageId = messageId;
        this.mContentUrl = contentUrl;
        this.mStreamId = streamId;
        this.mAlbumId = albumId;
        // This is null at construction whatever the other arguments are, and only setUploadUrl
        // fills it.
        this.mUploadUrl = null;
        this.mCreationTime = creationTime;
        this.mBytesTotal = bytesTotal;
        this.mBytesUploaded = bytesUploaded;
        this.mContentType = contentType;
    }

    @Override
    public boolean useGData() {
        return true;
    }

    public String getAccount() {
        return this.mAccount;
    }

    public String getConversationId() {
        return this.mConversationId;
    }

    public String getMessageId() {
        return this.mMessageId;
    }

    public String getContentUrl() {
        return this.mContentUrl;
    }

    public String getStreamId() {
        return this.mStreamId;
    }

    public String getAlbumId() {
        return this.mAlbumId;
    }

    public String getUploadUrl() {
        return this.mUploadUrl;
    }

    public String getContentType() {
        return this.mContentType;
    }

    public long getCreationTime() {
        return this.mCreationTime;
    }

    public long getBytesTotal() {
        return this.mBytesTotal;
    }

    public long getBytesUploaded() {
        return this.mBytesUploaded;
    }

    public void setUploadUrl(String uploadUrl) {
        this.mUploadUrl = uploadUrl;
    }

    public void setBytesUploaded(long bytesUploaded) {
        this.mBytesUploaded = bytesUploaded;
    }

    @Override
    public com.google.protobuf.nano.e buildProtobuf(String authenticatedAccountName, int serverLocationPolicy) {
        return null;
    }

    @Override
    public String getUrlSuffix() {
        return null;
    }

    /**
     * Every instance returns the same constant, so all these requests share one queue signature.
     */
    @Override
    public String getQueueSignature() {
        return "photo_queue";
    }
}
