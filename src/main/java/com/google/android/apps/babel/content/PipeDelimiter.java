/*
 * Static helpers that split strings on '|' and join strings with '|'; join writes null parts as
 * empty strings.
 */
package com.google.android.apps.babel.content;

import java.util.Arrays;

public final class PipeDelimiter
{
    private static com.google.common.base.Joiner pipeJoiner;
    private static com.google.common.base.aa pipeSplitter;
    
    static {
        PipeDelimiter.pipeSplitter = com.google.common.base.aa.c(com.google.common.base.an.i('|')).d(com.google.common.base.an.blY);
        PipeDelimiter.pipeJoiner = com.google.common.base.Joiner.on('|').useForNull("");
    }
    
    public static String firstPart(String s) {
        if (s == null) {
            s = null;
        }
        else if (s.indexOf(124) >= 0) {
            s = PipeDelimiter.pipeSplitter.g(s).iterator().next();
        }
        return s;
    }
    
    public static String join(final String... array) {
        // A null or empty array gives null. A single element is returned as is, even when null,
        // because the joiner's empty-string substitute is applied only for two or more parts.
        if (array == null || array.length <= 0) {
            return null;
        }
        if (array.length == 1) {
            return array[0];
        }
        return PipeDelimiter.pipeJoiner.join(array);
    }
    
    public static Iterable<String> split(final String s) {
        if (s == null) {
            return null;
        }
        // A string with no pipe becomes a one-element list without going through the splitter.
        if (s.indexOf(124) < 0) {
            return Arrays.asList(s);
        }
        return PipeDelimiter.pipeSplitter.g(s);
    }
}
