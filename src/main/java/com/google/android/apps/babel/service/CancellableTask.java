/*
 * Base for tasks named by a string key that can be withdrawn from a BackgroundLoader.
 */
package com.google.android.apps.babel.service;

public abstract class CancellableTask
{
    BackgroundLoader registry;

    public final void cancel()
    {
        // Until registry is set, cancel does nothing.
        if (registry != null)
            registry.releaseRequest(this);
    }

    public abstract String getKey();
}
