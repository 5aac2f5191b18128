package com.google.android.apps.babel.content;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.android.volley.VolleyError;
import com.google.android.apps.babel.network.DownloadCache;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.service.DownloadTask;
import com.google.android.apps.babel.service.Releasable;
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
    private static final int MAX_DOWNLOAD_ATTEMPTS = 3;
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
        callback.onImageLoaded(cached, null, false, this, true);
        cached.release();
        return true;
    }

    @Override
    public final byte[] getMediaBytes() {
        return buildImage();
    }

    /**
     * Starts the picture's download (see download); the bytes are decoded and delivered when it
     * is done, so there are none to return here.
     */
    public byte[] buildImage() {
        download(request, 1);
        return null;
    }

    /**
     * Fetches the picture's bytes, from DownloadCache when it has them, and hands them to the
     * download listeners, which decode them or, when empty, try again; after
     * MAX_DOWNLOAD_ATTEMPTS attempts the download fails.
     */
    public final void download(com.google.android.apps.babel.util.ImageRequest download, int attempt) {
        DownloadTask task = new DownloadTask(this);
        String url = download.getComputedUrl();
        if (url == null || attempt > MAX_DOWNLOAD_ATTEMPTS) {
            new DownloadErrorListener(this, task).b(new VolleyError("Nothing to download from " + url));
            return;
        }
        long startTime = System.currentTimeMillis();
        byte[] bytes = DownloadCache.get(download.getKey());
        if (bytes == null) {
            try {
                bytes = fetch(url);
            } catch (IOException e) {
                new DownloadErrorListener(this, task).b(new VolleyError(e));
                return;
            }
            if (bytes.length > 0) {
                DownloadCache.put(download.getKey(), bytes);
            }
        }
        new DownloadResponseListener(this, startTime, download, attempt, task).q(bytes);
    }

    /** Reads content and file URLs on the device and downloads the others. */
    public static byte[] fetch(String url) throws IOException {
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
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    /** Decodes the bytes and keeps the picture in the cache, which holds one reference. */
    @Override
    public final Releasable decode(byte[] data) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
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
