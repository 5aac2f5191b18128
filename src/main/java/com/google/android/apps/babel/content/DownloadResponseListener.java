/*
 * Receives the bytes of an image download through q. A non-empty result goes to
 * MediaLoader.onDownloadComplete with the stored DownloadTask. A null or empty result removes the
 * cache entry for the request key and asks the ImageRequest to download again.
 */
package com.google.android.apps.babel.content;

import com.google.android.apps.babel.network.DownloadCache;
import com.google.android.apps.babel.service.DownloadTask;
import com.google.android.apps.babel.service.MediaLoader;

final class DownloadResponseListener implements com.android.volley.u<byte[]>
{
    private DownloadTask callback;
    private ImageRequest task;
    private int attempt;
    private long startTime;
    private com.google.android.apps.babel.util.ImageRequest downloadRequest;
    
    DownloadResponseListener(final ImageRequest task, final long startTime, final com.google.android.apps.babel.util.ImageRequest requestInfo, final int attempt, final DownloadTask callback) {
        super();
        this.task = task;
        this.startTime = startTime;
        this.downloadRequest = requestInfo;
        this.attempt = attempt;
        this.callback = callback;
    }
    
    @Override
    public final void q(final byte[] array) {
        // Only a non-null, non-empty array counts as success.
        if (array != null && array.length != 0) {
            MediaLoader.onDownloadComplete(this.callback, array);
            return;
        }
        // Empty response: drop the cached entry and try again
        DownloadCache.remove(this.downloadRequest.getKey());
        // The attempt count is raised by one on each retry, so a retry after attempt 2 runs as
        // attempt 3.
        this.task.download(this.downloadRequest, this.attempt + 1);
    }
}
