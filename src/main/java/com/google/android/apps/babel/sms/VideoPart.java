package com.google.android.apps.babel.sms;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.google.android.apps.babel.phone.EsApplication;

import java.io.IOException;

/**
 * Part subclass for MMS video attachments.
 */
public final class VideoPart extends MediaPart {
    /** Frame extracted from the video */
    private Bitmap frame;

    /**
     * Constructor
     *
     * @param uri Local content URI
     */
    public VideoPart(final Uri uri, final String contentType) throws IOException {
        super(uri, contentType);
        // With a null URI there is no frame, so width and height are 0.
        if (uri != null) {
            frame = extractFrame(uri);
        }
    }

    /**
     * Extract a frame from the supplied video
     *
     * @param uri Local content URI
     * @return A bitmap video frame or null if unable to extract one
     */
    private Bitmap extractFrame(final Uri uri) throws IOException {
        final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap frame = null;
        try {
            retriever.setDataSource(EsApplication.getContext(), uri);
            // A negative time lets the retriever pick a representative frame.
            frame = retriever.getFrameAtTime(-1);
            // Replaces the content type with the container MIME type read from the file, which may
            // be null.
            mContentType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
        } catch (RuntimeException ex) {
            // Unreadable video: no frame
        } finally {
            // Release always runs; its own runtime errors are ignored so the frame is still
            // returned.
            try {
                retriever.release();
            } catch (RuntimeException ex) {
                // Ignored on release
            }
        }
        return frame;
    }

    @Override
    public int getWidth() {
        return frame != null ? frame.getWidth() : 0;
    }

    @Override
    public int getHeight() {
        return frame != null ? frame.getHeight() : 0;
    }
}
