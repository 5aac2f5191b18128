package com.google.android.apps.babel.content;

import com.google.android.apps.babel.service.MediaLoader;
import com.google.android.apps.babel.util.CachedBitmap;

/**
 * Runnable that hands the stored request and bitmap to MediaLoader.deliverToRequests when run.
 */
final class TaskStarter implements Runnable
{
    private ImageRequest task;
    private CachedBitmap response;
    
    TaskStarter(final ImageRequest task, final CachedBitmap response) {
        super();
        this.task = task;
        this.response = response;
    }
    
    @Override
    public final void run() {
        MediaLoader.deliverToRequests(this.task, this.response);
    }
}
