/*
 * Holds the fields of a photo or video attachment. ServerUpdate$ChatMessage$ChatMessageAttachment
 * puts the photo id, album id, media URL, content type and size on the wire.
 */
package com.google.android.apps.babel.protocol;

/** A photo or video attached to a message, stored in an album or on the device. */
public class ServerUpdate$ChatMessage$ChatMessageMedia extends ServerUpdate$ChatMessage$ChatMessageAttachment {
    private static final long serialVersionUID = 1L;
    public int[] mediaTypes;
    public String photoId;
    public String albumId;
    public String streamId;
    public String ownerGaiaId;
    public String mediaUrl;
    public int widthPixels;
    public int heightPixels;
    public String contentType;

    public ServerUpdate$ChatMessage$ChatMessageMedia() {
    }

    /**
     * Stores each argument as given. parse passes null for mediaTypes, streamId and ownerGaiaId,
     * so media read from a message has those null.
     */
    public ServerUpdate$ChatMessage$ChatMessageMedia(int[] mediaTypes, String photoId, String albumId, String streamId,
            String ownerGaiaId, String mediaUrl, int widthPixels, int heightPixels, String contentType) {
        this.mediaTypes = mediaTypes;
        this.photoId = photoId;
        this.albumId = albumId;
        this.streamId = streamId;
        this.ownerGaiaId = ownerGaiaId;
        this.mediaUrl = mediaUrl;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
        this.contentType = contentType;
    }
}
