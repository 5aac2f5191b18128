/*
 * Image request that carries a target size, crop, square, rotation and aspect flags. It turns them
 * into a FIFE size parameter that builds both the fetch URL and the cache key. Five public
 * constructors fill in defaults and delegate to one private constructor.
 */
package com.google.android.apps.babel.util;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.FIFEUtil;
import com.google.android.apps.babel.service.GmsContactManager;

public class ResizedImageRequest extends ImageRequest
{
    private final boolean crop;
    private final int height;
    private final boolean keepAspect;
    private final int rotation;
    private final boolean square;
    private final int width;
    
    public ResizedImageRequest(final String s, final BabelAccount babelAccount, final int n) {
        // Square n by n, cropped, square flag off, no rotation, aspect kept.
        this(s, babelAccount, n, n, true, false);
    }
    
    public ResizedImageRequest(final String s, final BabelAccount babelAccount, final int n, final boolean b) {
        // n by n, not cropped, square flag taken from b, no rotation, aspect not kept.
        this(s, babelAccount, n, n, false, b, 0, false);
    }
    
    public ResizedImageRequest(final String s, final BabelAccount babelAccount, final int n, final boolean b, final int n2) {
        this(s, babelAccount, n, n, false, b, n2, false);
    }
    
    /**
     * The unused byte only tells this overload apart from the six-argument one. The square flag is
     * off and rotation is 0.
     */
    public ResizedImageRequest(final String s, final BabelAccount babelAccount, final int width, final int height, final boolean crop, final boolean keepAspect, final byte unused) {
        this(s, babelAccount, width, height, crop, false, 0, keepAspect);
    }
    
    public ResizedImageRequest(final String s, final BabelAccount babelAccount, final int width, final int height, final boolean crop, final boolean square) {
        this(s, babelAccount, width, height, crop, square, 0, true);
    }
    
    private ResizedImageRequest(final String s, final BabelAccount babelAccount, final int width, final int height, final boolean crop, final boolean square, final int rotation, final boolean keepAspect) {
        super(s, babelAccount);
        this.width = width;
        this.height = height;
        this.crop = crop;
        this.square = square;
        this.rotation = rotation;
        this.keepAspect = keepAspect;
    }
    
    /**
     * Equal sides give "s<size>", with "-c" added when cropping. Unequal sides give "w<w>-h<h>",
     * with "-n" added when cropping. "-k" marks that aspect is kept, and "-no" always ends the
     * string. For example, (96, 96, true, false) gives "s96-c-no" and (200, 100, true, true) gives
     * "w200-h100-n-k-no".
     */
    protected static StringBuilder buildFifeParams(final int i, final int j, final boolean b, final boolean b2) {
        final StringBuilder sb = new StringBuilder();
        if (j == i) {
            sb.append("s").append(i);
            if (b) {
                sb.append("-c");
            }
        }
        else {
            sb.append("w").append(i).append("-h").append(j);
            if (b) {
                sb.append("-n");
            }
        }
        if (b2) {
            sb.append("-k");
        }
        sb.append("-no");
        return sb;
    }
    
    @Override
    protected void computeUrl() {
        final StringBuilder fifeParams = buildFifeParams(this.width, this.height, this.crop, this.keepAspect);
        String computedUrl;
        if (TextUtils.isEmpty(this.getUrl())) {
            computedUrl = null;
        }
        else if (this.getUrl().startsWith("content://")) {
            computedUrl = this.getUrl();
        }
        else {
            final String url = this.getUrl();
            if (TextUtils.isEmpty(url)) {
                computedUrl = null;
            }
            else if (GmsContactManager.isGmsContactUrl(url)) {
                computedUrl = url;
            }
            else {
                // A URL with no scheme, such as "//host/photo", gets the prefix "https:" if it
                // contains "focus" and "http:" otherwise. The size parameter is then set on the
                // result.
                final String scheme = Uri.parse(url).getScheme();
                boolean b = false;
                String url2 = url;
                if (TextUtils.equals(scheme, "content")) {
                    b = true;
                }
                else if (scheme == null) {
                    if (url.contains("focus")) {
                        url2 = "https:" + url;
                    }
                    else {
                        url2 = "http:" + url;
                    }
                }
                if (b) {
                    computedUrl = url2 + "?" + fifeParams.toString();
                }
                else {
                    computedUrl = FIFEUtil.setSizeParameter(fifeParams.toString(), url2).toString();
                }
            }
        }
        this.computedUrl = computedUrl;
        // The key is the original URL plus the parameters, so the same image at different sizes or
        // crops is cached separately.
        this.cacheKey = this.getUrl() + fifeParams.toString();
    }
    
    public final int getHeight() {
        return this.height;
    }
    
    public final int getRotation() {
        return this.rotation;
    }
    
    public final int getWidth() {
        return this.width;
    }
    
    public final boolean isCropped() {
        return this.crop;
    }
    
    public final boolean isSquare() {
        return this.square;
    }
    
    public final boolean shouldPreserveAspect() {
        return this.keepAspect;
    }
}
