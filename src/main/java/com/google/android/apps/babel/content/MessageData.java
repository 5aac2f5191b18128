/*
 * Holds the fields of one message: identity, sender, text, status, timestamps, media, location and
 * SMS type. All of them are assigned once in the constructor. Every field except senderId is
 * public and final, so those fields cannot change after construction.
 */
package com.google.android.apps.babel.content;

/**
 * Data of a single message.
 *
 */
public final class MessageData {
    public final String conversationId;
    public final long timestamp;
    public final String text;
    public final int type;

    public final String messageId;
    private String senderId;
    public final String senderName;
    public final int status;

    public final String mediaUrl;
    public final int mediaFlags;

    public final long expirationTimestamp;

    public final String thumbnailUrl;
    public final String imageUrl;
    public final String videoUrl;
    public final String albumId;
    public final String streamId;
    public final int widthPixels;
    public final int heightPixels;
    public final String contentType;

    public final String locationName;
    public final double latitude;
    public final double longitude;
    public final String staticMapUrl;
    public final String targetMapUrl;

    public final int smsType;

    /**
     * The parameter order differs from the field order. messageId comes first, expTimestamp feeds
     * expirationTimestamp, and mediaFlags, smsType, widthPixels, heightPixels and mediaUrl come
     * last. Neighbouring parameters often share a type (many Strings, latitude and longitude as
     * doubles, width and height as ints), so swapped arguments still compile.
     */
    public MessageData(String messageId, String conversationId, String senderId,
            String senderName, String text, int status, int type, long timestamp,
            long expTimestamp, String thumbnailUrl, String imageUrl, String videoUrl,
            String albumId, String streamId, String contentType, String locationName,
            double latitude, double longitude, String staticMapUrl, String targetMapUrl,
            int mediaFlags, int smsType, int widthPixels, int heightPixels, String mediaUrl) {
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.senderId = senderId;
        this.senderName = senderName;
        this.text = text;
        this.status = status;
        this.type = type;
        this.timestamp = timestamp;
        // The parameter is named expTimestamp but is stored in expirationTimestamp.
        this.expirationTimestamp = expTimestamp;
        this.thumbnailUrl = thumbnailUrl;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.albumId = albumId;
        this.streamId = streamId;
        this.contentType = contentType;
        this.locationName = locationName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.staticMapUrl = staticMapUrl;
        this.targetMapUrl = targetMapUrl;
        this.mediaFlags = mediaFlags;
        this.smsType = smsType;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
        this.mediaUrl = mediaUrl;
    }
}
