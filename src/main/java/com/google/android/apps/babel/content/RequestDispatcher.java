package com.google.android.apps.babel.content;

import com.google.android.apps.babel.util.CachedBitmap;
import com.google.android.apps.babel.util.GifDecoder;

final class RequestDispatcher implements Runnable
{
    private GifDecoder extra;
    private boolean pending;
    private boolean notifyUi;
    private CachedBitmap response;
    private ImageRequest task;
    
    /**
     * Only this constructor sets the flags, so every dispatch passes a null decoder, pending
     * false and notifyUi true.
     */
    RequestDispatcher(final ImageRequest task, final CachedBitmap response) {
        super();
        this.task = task;
        this.response = response;
        this.extra = null;
        this.pending = false;
        this.notifyUi = true;
    }
    
    @Override
    public final void run() {
        final ImageLoadCallback callback = this.task.callback;
        final CachedBitmap response = this.response;
        final GifDecoder extra = this.extra;
        final boolean pending = this.pending;
        final ImageRequest task = this.task;
        final boolean notifyUi = this.notifyUi;
        // With pending false, ImageLoader clears its pending task and reports onLoadStarted.
        callback.onImageLoaded(response, extra, pending, task, notifyUi);
    }
}
