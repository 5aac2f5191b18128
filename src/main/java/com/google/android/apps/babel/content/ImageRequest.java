package com.google.android.apps.babel.content;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.service.Releasable;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.BitmapCache;
import com.google.android.apps.babel.util.CachedBitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads one picture for a callback: from the shared bitmap cache when it is there, otherwise
 * downloaded (on the loader's thread), decoded, cached and delivered. data is the caller's cookie.
 */
public class ImageRequest extends AvatarRequest {
    private static BitmapCache sBitmapCache;
    protected final com.google.android.apps.babel.util.ImageRequest request;
    public final ImageLoadCallback callback;
    private final Object mData;
    private final boolean mAllowAnimation;

    public ImageRequest(com.google.android.apps.babel.util.ImageRequest request, ImageLoadCallback callback,
            boolean deliverOnMain, Object data) {
        this(request, callback, deliverOnMain, false, data);
    }

    /** allowAnimation: the caller shows animated pictures; they are delivered as their first frame. */
    public ImageRequest(com.google.android.apps.babel.util.ImageRequest request, ImageLoadCallback callback,
            boolean deliverOnMain, boolean allowAnimation, Object data) {
        super(request.getKey());
        this.request = request;
        this.callback = callback;
        this.deliverOnMain = deliverOnMain;
        mAllowAnimation = allowAnimation;
        mData = data;
    }

    protected static synchronized BitmapCache getBitmapCache() {
        if (sBitmapCache == null) {
            sBitmapCache = new BitmapCache(100, 0);
        }
        return sBitmapCache;
    }

    @Override
    public String getKey() {
        return request.getKey();
    }

    public final com.google.android.apps.babel.util.ImageRequest getRequest() {
        return request;
    }

    public final BabelAccount getAccount() {
        return request.getAccount();
    }

    public final Object getData() {
        return mData;
    }

    /** The picture is in the cache already. */
    public final boolean isReady() {
        return getBitmapCache().getEntry(getKey()) != null;
    }

    @Override
    public final boolean loadFromCache() {
        CachedBitmap cached = getBitmapCache().getEntry(getKey());
        if (cached == null) {
            return false;
        }
        cached.acquire();
        callback.onImageLoaded(cached, null, true, this, true);
        cached.release();
        return true;
    }

    @Override
    public final byte[] getMediaBytes() {
        return buildImage();
    }

    /** The picture's bytes: read from the device for content URLs, else downloaded; null on failure. */
    public byte[] buildImage() {
        String url = request.getComputedUrl();
        if (url == null) {
            return null;
        }
        InputStream in = null;
        try {
            if (url.startsWith("content://") || url.startsWith("file://")) {
                in = EsApplication.getContext().getContentResolver().openInputStream(Uri.parse(url));
            } else {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(20000);
                connection.setReadTimeout(20000);
                in = connection.getInputStream();
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) > 0;) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            BabelLog.warn("Babel", "Image download failed for " + url + ": " + e);
            deliverFailure();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // The bytes are read already.
                }
            }
        }
    }

    private void deliverFailure() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onImageLoaded(null, null, false, ImageRequest.this, false);
            }
        });
    }

    /** Decodes the bytes and keeps the picture in the cache, which holds one reference. */
    @Override
    public final Releasable decode(byte[] data) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            deliverFailure();
            return null;
        }
        CachedBitmap cached = new CachedBitmap(bitmap, getKey());
        cached.acquire();
        getBitmapCache().put(getKey(), cached);
        return cached;
    }

    @Override
    public final void deliver(Releasable result) {
        callback.onImageLoaded((CachedBitmap) result, null, false, this, true);
    }

    @Override
    public String getDescription() {
        return request.toString() + (mAllowAnimation ? " (animated)" : "");
    }
}
