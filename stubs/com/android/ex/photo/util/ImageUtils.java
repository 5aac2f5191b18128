// Stand-in for the photo viewer library's util.ImageUtils: a is createLocalBitmap, decoding an
// image URI scaled down (by a power of two) so its longer edge fits maxSize. An http(s) address is
// fetched as the app's image loader fetches it; the others are read through the ContentResolver.
package com.android.ex.photo.util;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.android.apps.babel.content.ImageRequest;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.LoadResult;

public final class ImageUtils {
    private ImageUtils() {
    }

    public static LoadResult a(ContentResolver resolver, Uri uri, int maxSize) {
        LoadResult result = new LoadResult();
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            byte[] fetched = uri.getScheme() != null && uri.getScheme().startsWith("http")
                    ? ImageRequest.fetch(uri.toString()) : null;
            InputStream in = fetched != null ? new ByteArrayInputStream(fetched) : resolver.openInputStream(uri);
            if (in == null) {
                result.status = 1;
                return result;
            }
            try {
                BitmapFactory.decodeStream(in, null, opts);
            } finally {
                in.close();
            }
            opts.inJustDecodeBounds = false;
            opts.inSampleSize = 1;
            while (maxSize > 0
                    && Math.max(opts.outWidth, opts.outHeight) / opts.inSampleSize > maxSize) {
                opts.inSampleSize *= 2;
            }
            in = fetched != null ? new ByteArrayInputStream(fetched) : resolver.openInputStream(uri);
            try {
                result.bitmap = BitmapFactory.decodeStream(in, null, opts);
            } finally {
                if (in != null) {
                    in.close();
                }
            }
            result.status = result.bitmap != null ? 0 : 1;
        } catch (IOException | SecurityException e) {
            result.status = 1;
        }
        return result;
    }
}
