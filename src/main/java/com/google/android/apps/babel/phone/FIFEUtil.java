/*
 * Rewrites URLs on recognised image hosts so that they request a given size. withSizeParameter
 * builds the size option and calls setSizeParameter. setSizeParameter splits the path with the
 * slash or equals splitter, puts the option into either the segment form or the single-segment "="
 * form, and rebuilds the URI with the slash joiner. URLs that do not match the host pattern are
 * returned unchanged.
 */
package com.google.android.apps.babel.phone;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class FIFEUtil {
    private static final FIFEUtil$Splitter EQUALS_SPLITTER = FIFEUtil$Splitter.onSeparator("=").omitEmptyStrings();
    private static final FIFEUtil$Splitter SLASH_SPLITTER = FIFEUtil$Splitter.onSeparator("/").omitEmptyStrings();
    private static final Joiner SLASH_JOINER = Joiner.on("/");
    /**
     * Anchored at the start: an optional http or https scheme, then "//", then one of a fixed set
     * of image hosts, followed by "/".
     */
    private static final Pattern GOOGLE_IMAGE_URL_PATTERN = Pattern
            .compile("^((http(s)?):)?\\/\\/((((lh[3-6]\\.((ggpht)|(googleusercontent)|(google)))|([1-4]\\.bp\\.blogspot)|(bp[0-3]\\.blogger))\\.com)|(www\\.google\\.com\\/visualsearch\\/lh))\\/");
    
    public static String withSizeParameter(int sizePixels, String url) {
        // For example, 128 gives "s128-d". A null url gives null.
        String sizeParam = "s" + sizePixels + "-d";
        String newUrl = null;
        if (url != null) {
            newUrl = isGoogleImageUrl(url) ? setSizeParameter(sizeParam, url).toString() : url;
        }
        return newUrl;
    }
    
    public static Uri setSizeParameter(String sizeParam, String url) {
        if (url == null) {
            return null;
        }
        if (!isGoogleImageUrl(url)) {
            return Uri.parse(url);
        }
        Uri uri = Uri.parse(url);

        // Paths are either [image/]<4 to 6 segments> or a single segment with "=" options.
        List<String> pathSegments = toArrayList(SLASH_SPLITTER.split(uri.getPath()));
        int segmentCount = pathSegments.size();
        if (segmentCount > 1 && pathSegments.get(0).equals("image")) {
            --segmentCount;
        }
        if (segmentCount >= 4 && segmentCount <= 6) {
            String path = uri.getPath();
            pathSegments = toArrayList(SLASH_SPLITTER.split(path));
            boolean hasImageSegment = false;
            if (pathSegments.size() > 0 && pathSegments.get(0).equals("image")) {
                hasImageSegment = true;
                pathSegments.remove(0);
            }
            int numSegments = pathSegments.size();
            boolean endsWithSlash = path.endsWith("/");
            // With five segments and no trailing slash, the fifth segment is copied to the end and
            // then overwritten by the size, so /a/b/c/d/p.jpg becomes /a/b/c/d/s128-d/p.jpg. Four
            // segments get the size appended. With five segments and a trailing slash, or with six
            // segments, the fifth is replaced.
            boolean duplicateSizeSegment = !endsWithSlash && numSegments == 5;
            boolean insertSizeSegment = numSegments == 4;
            if (duplicateSizeSegment) {
                pathSegments.add(pathSegments.get(4));
            }
            if (insertSizeSegment) {
                pathSegments.add(sizeParam);
            } else {
                pathSegments.set(4, sizeParam);
            }
            if (hasImageSegment) {
                pathSegments.add(0, "image");
            }
            // The splitter drops empty pieces, so an empty segment is added back to keep the
            // trailing slash when the path is joined.
            if (endsWithSlash) {
                pathSegments.add("");
            }
            uri = uri.buildUpon().path("/" + SLASH_JOINER.appendTo(new StringBuilder(),
                    pathSegments).toString()).build();
        } else if (segmentCount == 1) {
            // Keeps the first piece before "=" and appends the new option; for example, /abc=s64
            // becomes /abc=s128-d.
            String path = uri.getPath();
            pathSegments = toArrayList(EQUALS_SPLITTER.split(path));
            path = pathSegments.get(0) + "=" + sizeParam;
            uri = uri.buildUpon().path(path).build();
        }
        return uri;
    }
    
    private FIFEUtil() {
    }

    private static boolean isGoogleImageUrl(String url) {
        return url == null ? false : GOOGLE_IMAGE_URL_PATTERN.matcher(url).find();
    }

    private static <E> ArrayList<E> toArrayList(Iterable<? extends E> iterable) {
        // Collections are copied directly; any other iterable is drained through its iterator.
        if (iterable instanceof Collection) {
            return new ArrayList((Collection) iterable);
        }
        Iterator elementsIterator = iterable.iterator();
        ArrayList list = new ArrayList();
        while (elementsIterator.hasNext()) {
            list.add(elementsIterator.next());
        }
        return list;
    }
}
