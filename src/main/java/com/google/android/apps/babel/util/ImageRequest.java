package com.google.android.apps.babel.util;

import com.google.android.apps.babel.content.BabelAccount;

/**
 * An image to fetch: the source URL and the account it is fetched for. Subclasses compute the
 * download URL and the cache key from it, once, on first use.
 */
public abstract class ImageRequest {
    private final String url;
    private final BabelAccount account;
    protected String computedUrl;
    protected String cacheKey;
    private boolean computed;

    protected ImageRequest(String url, BabelAccount account) {
        this.url = url;
        this.account = account;
    }

    protected abstract void computeUrl();

    private void ensureComputed() {
        if (!computed) {
            computeUrl();
            computed = true;
        }
    }

    public final String getUrl() {
        return url;
    }

    public final BabelAccount getAccount() {
        return account;
    }

    /** The URL to download, or null when there is nothing to fetch. */
    public final String getComputedUrl() {
        ensureComputed();
        return computedUrl;
    }

    public final String getKey() {
        ensureComputed();
        return cacheKey;
    }

    @Override
    public String toString() {
        return getKey();
    }
}
