/*
 * Reads a picture's width, height and MIME type by decoding only the header of the URI's content
 * stream, falling back to a URI-based type when no MIME type is found. A null URI skips all
 * reading; a missing file is only logged, and an opened stream is closed in every case.
 */
package com.google.android.apps.babel.sms;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.babel.phone.EsApplication;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A class to store a picture part.
 */
public final class ImagePart extends MediaPart {

  public ImagePart(final Uri uri, final String contentType) {
    super(uri, contentType);
    InputStream input = null;
    if (uri != null) {
      Context context = EsApplication.getContext();
      try {
        input = context.getContentResolver().openInputStream(uri);
        // Only the bounds and mime type are read, the bitmap itself is not decoded.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(input, null, options);
        this.width = options.outWidth;
        this.height = options.outHeight;
        // Overrides the content type given to the parent constructor; a stream that cannot be
        // decoded leaves it empty, which triggers the fallback below.
        this.mContentType = options.outMimeType;
        if (TextUtils.isEmpty(this.mContentType)) {
          determineContentType(uri);
        }
      } catch (FileNotFoundException e) {
        Log.e("MmsUtils", "File not found", e);
      } finally {
        if (input != null) {
          try {
            input.close();
          } catch (IOException e) {
            Log.e("MmsUtils", "IOException caught while closing stream", e);
          }
        }
      }
    }
  }
}
