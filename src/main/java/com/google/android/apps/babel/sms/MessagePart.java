package com.google.android.apps.babel.sms;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.google.android.apps.babel.phone.EsApplication;

/**
 * Base class for the parts of a message: text or media, each with its content type and size.
 */
public abstract class MessagePart {
    /** MIME type of the part */
    protected String mContentType;

    public MessagePart(final String contentType) {
        mContentType = contentType;
    }

    /** @return MIME type of the part, or null if unknown */
    public final String getContentType() {
        return mContentType;
    }

    /** @return Size of the part in bytes */
    public abstract long getSize();

    /**
     * Sets the content type from the content provider that serves the URI, or else from the
     * extension of its last path segment. Leaves it unchanged when neither is known.
     */
    protected final void determineContentType(final Uri uri) {
        String type = EsApplication.getContext().getContentResolver().getType(uri);
        if (TextUtils.isEmpty(type)) {
            final String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        if (!TextUtils.isEmpty(type)) {
            mContentType = type;
        }
    }
}
