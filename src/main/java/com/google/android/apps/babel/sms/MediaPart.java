package com.google.android.apps.babel.sms;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.util.Log;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.BabelLog;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Base class for MMS parts that reference local media by URI.
 */
public class MediaPart extends MessagePart {
    /** Local content URI */
    protected final Uri uri;
    /** Local media width if applicable */
    protected int width;
    /** Local media height if applicable */
    protected int height;

    /**
     * Constructor
     *
     * @param uri Local content URI
     */
    public MediaPart(final Uri uri, final String contentType) {
        super(contentType);
        this.uri = uri;
    }

    /** @return Local content URI */
    public final Uri getUri() {
        return uri;
    }

    /**
     * Size in bytes of the media behind the URI.
     */
    @Override
    public final long getSize() {
        // Returns 0 for a null URI, no descriptor or a missing file.
        AssetFileDescriptor closeableFd = null;
        try {
            if (uri != null) {
                final Context context = EsApplication.getContext();
                closeableFd = context.getContentResolver().openAssetFileDescriptor(uri, "r");
                if (closeableFd != null) {
                    // getStatSize gives -1 when the descriptor is not a plain file.
                    return closeableFd.getParcelFileDescriptor().getStatSize();
                }
            }
        } catch (FileNotFoundException ex) {
            BabelLog.errorWithThrowable("MmsUtils", "MmsMediaPart: cound not find media file: " + ex, ex);
        } finally {
            // Closes the descriptor even after the early return above.
            if (closeableFd != null) {
                try {
                    closeableFd.close();
                } catch (IOException ex) {
                    Log.e("MmsUtils", "IOException caught while closing file descriptor", ex);
                }
            }
        }
        return 0;
    }

    /** @return Width or 0 if not applicable */
    public int getWidth() {
        return width;
    }

    /** @return Height or 0 if not applicable */
    public int getHeight() {
        return height;
    }
}
