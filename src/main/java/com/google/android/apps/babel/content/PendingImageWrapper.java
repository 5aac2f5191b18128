/*
 * Pairs a PendingImage with a flag recording whether it was cached; both fields are final.
 */
package com.google.android.apps.babel.content;

public final class PendingImageWrapper
{
    final boolean cached;
    final PendingImage request;
    
    PendingImageWrapper(final PendingImage request, final boolean cached) {
        super();
        this.request = request;
        this.cached = cached;
    }
}
