/*
 * Avatar media loading built on BackgroundLoader. A request is answered from cache if possible,
 * otherwise queued; queued requests that already hold media bytes are decoded, each decode on its
 * own new thread. deliverToRequests then fans the bitmap out to every request pending under the
 * same key. Bitmaps are reference counted, so each consumer gets its own acquire. One lazily
 * created shared instance owns the pending table that processBatch, deliverToRequests and
 * onDownloadFailed read or clear.
 */
package com.google.android.apps.babel.service;

import android.util.Log;
import com.google.android.apps.babel.content.AvatarRequest;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.videochat.util.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class MediaLoader extends BackgroundLoader {
    /**
     * volatile so the unlocked first check in getInstance sees a fully constructed instance once
     * another thread has published it.
     */
    private static volatile MediaLoader sInstance;
    private static final Object sLock = new Object();

    public static MediaLoader getInstance() {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new MediaLoader();
                }
            }
        }
        return sInstance;
    }

    @Override
    protected final String getThreadName() {
        return "MediaLoader";
    }

    @Override
    protected final void processBatch(ArrayList<String> requestKeys) {
        if (requestKeys != null && requestKeys.size() > 0) {
            for (String key : requestKeys) {
                // Only peeks, leaving the task pending so deliverToRequests can later remove it
                // with its siblings; requests without media bytes yet stay waiting.
                CancellableTask task = peekPending(key);
                if (task != null && (task instanceof AvatarRequest)) {
                    AvatarRequest req = (AvatarRequest) task;
                    byte[] mediaBytes = req.getMediaBytes();
                    if (mediaBytes != null) {
                        startDecoding(req, mediaBytes);
                    }
                }
            }
        }
    }

    public static void startDecoding(AvatarRequest avatarRequest, byte[] mediaBytes) {
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", ">>>>> MediaLoader: " + avatarRequest.source + " mediaBytes: "
                    + (mediaBytes != null ? mediaBytes.length : 0) + " bytes");
        }
        if (mediaBytes != null) {
            // Each call starts its own thread; nothing starts when mediaBytes is null.
            new Thread(new DecodeRunnable(avatarRequest, mediaBytes), "MEDIA_DECODED_THREAD").start();
        }
    }

    public static void deliverToRequests(AvatarRequest req, Releasable bitmap) {
        Preconditions.checkThread();
        // Removes every request queued under this key at once, so a second delivery for the same
        // key finds null and only releases its bitmap.
        List<CancellableTask> reqs = sInstance.removePending(req.getKey());
        if (reqs == null) {
            if (bitmap != null) {
                bitmap.release();
            }
            return;
        }
        if (bitmap != null) {
            for (CancellableTask request : reqs) {
                AvatarRequest r;
                Preconditions.checkState(request instanceof AvatarRequest);
                // One reference per request keeps the bitmap alive until that request is served;
                // on the main-thread path that reference goes along with the posted
                // ReleaseRunnable.
                bitmap.acquire();
                r = (AvatarRequest) request;
                if (r.deliverOnMain) {
                    sInstance.postToMain(new ReleaseRunnable(r, bitmap));
                } else {
                    r.deliver(bitmap);
                    bitmap.release();
                }
            }
            // The caller's own reference is dropped last, after every request has taken its share.
            bitmap.release();
        }
    }

    @Override
    public final boolean submitRequest(CancellableTask req) { return loadMedia(req, false); }

    public final boolean loadMedia(CancellableTask request, boolean modelChanged) {
        if (request == null || !(request instanceof AvatarRequest)) {
            BabelLog.error("Babel", "MediaLoader.load: invalid request: " + request);
            return false;
        }
        AvatarRequest req = (AvatarRequest) request;
        boolean handled = req.loadFromCache();
        // With modelChanged set, a cache miss returns false without queueing anything.
        if (!handled && !modelChanged) {
            handled = super.submitRequest(request);
        }
        return handled;
    }

    /**
     * The download's bytes arrived: they are decoded and delivered.
     */
    public static void onDownloadComplete(DownloadTask download, byte[] mediaBytes) {
        startDecoding(download.request, mediaBytes);
    }

    /**
     * The download failed: the requests waiting for it are dropped.
     */
    public static void onDownloadFailed(DownloadTask download) {
        logLoadFailure(download.request);
        // Waiting requests are removed without delivery, so none of them receives a bitmap for
        // this key.
        getInstance().removePending(download.request.getKey());
    }

    public static void logLoadFailure(AvatarRequest avatarRequest) {
        BabelLog.warn("Babel", "Media failed to load:" + avatarRequest.getDescription());
    }
}
