/*
 * Callbacks through which an ImageLoader reports its lookup result, lookup failure and final
 * image.
 */
package com.google.android.apps.babel.content;

public interface ImageLoaderListener
{
    void onLoadComplete(final ImageLoader loader, final String result);
    
    void onLoadFailed(final ImageLoader loader);
    
    void onLoadStarted(final ImageLoader loader);
}
