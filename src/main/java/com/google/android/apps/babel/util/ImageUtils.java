package com.google.android.apps.babel.util;

import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.android.apps.babel.phone.EsApplication;

import java.io.FileNotFoundException;

/**
 * Media store helpers.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Creates an empty media store entry for a new picture or video that the camera writes into,
     * and returns its URI as a string.
     */
    public static String createMediaUri(String fileName, String mimeType)
            throws FileNotFoundException {
        boolean isImage = mimeType.startsWith("image/");
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        Uri collection = isImage ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Uri uri = EsApplication.getContext().getContentResolver().insert(collection, values);
        if (uri == null) {
            throw new FileNotFoundException("No media store entry for " + fileName);
        }
        return uri.toString();
    }
}
