/*
 * Rewrites URLs by applying parallel arrays of compiled patterns and replacements held by the
 * single instance lA. The arrays are set through a, or through b from a Bundle. Until then both
 * arrays are empty, so L returns any non-empty input unchanged.
 */
package com.google.android.gms.internal;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.regex.Pattern;

public class ch {
    public static final ch lA = new ch();
    private Pattern[] jI = new Pattern[0];
    private String[] jJ = new String[0];

    private ch() {
    }

    // Applies every configured pattern in turn with its replacement
    public String L(String compressedUrl) {
        // Null or empty input gives null, not the input itself.
        if (TextUtils.isEmpty(compressedUrl)) {
            return null;
        }
        String url = compressedUrl;
        for (int i = 0; i < this.jI.length; i++) {
            // The order matters, because each pattern sees the output of the previous one;
            // replaceAll also treats $ and backslash in a replacement as special.
            url = this.jI[i].matcher(url).replaceAll(this.jJ[i]);
        }
        return url;
    }

    public void a(String[] patterns, String[] replacements) {
        v.c(patterns.length == replacements.length);
        this.jI = new Pattern[patterns.length];
        // The replacements array is kept as the passed reference, so later changes by the caller
        // affect L.
        this.jJ = replacements;
        for (int i = 0; i < patterns.length; i++) {
            this.jI[i] = Pattern.compile(patterns[i]);
        }
    }

    public void b(Bundle bundle) {
        // Both arrays are read from the Bundle under these keys and passed to a, which pairs them
        // by index.
        a(bundle.getStringArray("config.url_uncompress.patterns"), bundle.getStringArray("config.url_uncompress.replacements"));
    }
}
