/*
 * Image request keyed by a list of keys rather than a single URL, sized n by n.
 */
package com.google.android.apps.babel.content;

import com.google.android.apps.babel.util.ResizedImageRequest;

import java.util.Iterator;
import java.util.List;

public final class ListKeyRequest extends ResizedImageRequest
{
    /**
     * Keys are used in list order; an empty list makes the cache key just the parameters.
     */
    final List<String> keys;
    
    public ListKeyRequest(final List<String> keys, final BabelAccount babelAccount, final int n) {
        super(null, babelAccount, n, n, false, false);
        this.keys = keys;
    }
    
    @Override
    public final void computeUrl() {
        // The key is each key followed by '|', then the parameters; keys [a, b] give "a|b|" plus
        // the parameters.
        final StringBuilder buildFifeParams = this.buildFifeParams(this.getWidth(), this.getHeight(), this.isCropped(), true);
        // No single URL applies, so computedUrl is left null and only cacheKey is set.
        this.computedUrl = null;
        final StringBuilder sb = new StringBuilder();
        final Iterator<String> iterator = this.keys.iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next()).append("|");
        }
        sb.append(buildFifeParams);
        this.cacheKey = sb.toString();
    }
}
