/*
 * Mutable set of public fields describing one photo: ids for the photo, album, conversation and
 * message, owner and sender details, size, orientation and location, upload timing and status, and
 * selection and deletion flags.
 */
package com.google.android.apps.babel.content;

import com.google.android.apps.babel.protocol.ParticipantId;

public final class PhotoMetadata
{
    public String caption;
    public String cameraModel;
    public long creationTime;
    public String exifData;
    public String fileHash;
    /**
     * latitude and longitude default to 0.0, so an unset location reads as 0,0 rather than as
     * missing.
     */
    public double latitude;
    public String localPath;
    public String mAlbumId;
    public String mContentType;
    public String mConversationId;
    public boolean isShared;
    public String mMessageId;
    public String mPhotoId;
    public int mPriority;
    public String mimeSubtype;
    public double longitude;
    public String originalUrl;
    public String ownerName;
    public String ownerPhotoUrl;
    public int viewCount;
    public boolean isDeleted;
    public int widthPx;
    public int heightPx;
    public int orientation;
    public int retryCount;
    public ParticipantId sender;
    public String senderName;
    public int sizeBytes;
    public long sortTime;
    public long uploadEnd;
    public long uploadStart;
    public int uploadStatus;
    public String thumbnailUrl;
    public boolean isSelected;
    
    public PhotoMetadata() {
        super();
    }
}
