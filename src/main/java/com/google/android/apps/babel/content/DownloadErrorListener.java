/*
 * Receives a failed image download through b, logs the Volley error and reports the stored
 * DownloadTask to MediaLoader.onDownloadFailed.
 */
package com.google.android.apps.babel.content;

import com.android.volley.VolleyError;
import com.google.android.apps.babel.service.DownloadTask;
import com.google.android.apps.babel.service.MediaLoader;
import com.google.android.apps.babel.util.BabelLog;

final class DownloadErrorListener implements com.android.volley.m
{
    private DownloadTask callback;
    private ImageRequest task;
    
    DownloadErrorListener(final ImageRequest task, final DownloadTask callback) {
        super();
        this.task = task;
        this.callback = callback;
    }
    
    @Override
    public final void b(final VolleyError volleyError) {
        BabelLog.warn("Babel", "downloadUseVolley: got error " + volleyError);
        MediaLoader.onDownloadFailed(this.callback);
    }
}
