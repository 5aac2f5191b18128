/*
 * Converts between lists of chat message segments and text. toHtml renders segments as HTML with
 * formatting tags, line breaks and anchors. linkifySegments, and parseLinks, which passes no
 * formatting, split plain text into text, line-break and link segments using Android's Linkify.
 * Every stretch of text that is not a link goes through appendLines, which turns newlines into
 * break segments, so both directions use the same segment type codes. The class keeps no state,
 * and every method is static.
 */
package com.google.android.apps.babel.content;

import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageSegment;

import java.util.ArrayList;
import java.util.List;

public final class ChatMessageFormatter {

    /**
     * Returns null when segments is null. A segment of any type other than 0, 1 or 2 adds nothing
     * to the result.
     */
    public static String toHtml(List<ServerUpdate$ChatMessage$ChatMessageSegment> segments, String linkUrl) {
        if (segments == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        for (ServerUpdate$ChatMessage$ChatMessageSegment s : segments) {
            // Segment types: 0 = text, 1 = line break, 2 = link
            if (s.type == 0) {
                // Each flag bit maps to one tag. Tags close in reverse order so they nest, so
                // formatting 5 (bold plus strikethrough) gives <b><del>text</del></b>.
                boolean bold = (s.formatting & 1) != 0;
                boolean italic = (s.formatting & 2) != 0;
                boolean strikethrough = (s.formatting & 4) != 0;
                boolean underline = (s.formatting & 8) != 0;
                if (bold) {
                    sb.append("<b>");
                }
                if (italic) {
                    sb.append("<i>");
                }
                if (strikethrough) {
                    sb.append("<del>");
                }
                if (underline) {
                    sb.append("<u>");
                }
                // The text is HTML-encoded so that characters such as < in a message cannot become
                // markup.
                sb.append(TextUtils.htmlEncode(s.text));
                if (underline) {
                    sb.append("</u>");
                }
                if (strikethrough) {
                    sb.append("</del>");
                }
                if (italic) {
                    sb.append("</i>");
                }
                if (bold) {
                    sb.append("</b>");
                }
            } else if (s.type == 1) {
                sb.append("<br/>");
            } else if (s.type == 2) {
                // Skip the link that matches the given URL.
                if (linkUrl != null && TextUtils.equals(linkUrl, s.linkUrl)) {
                    continue;
                }
                String text = s.text;
                // An empty label falls back to the raw URL, so a link with no text still shows
                // something.
                if (TextUtils.isEmpty(text)) {
                    text = s.linkUrl;
                }
                text = TextUtils.htmlEncode(text);
                // Links without a scheme get an http:// prefix.
                String href = s.linkUrl;
                if (href != null && Uri.parse(href).getScheme() == null) {
                    href = "http://" + href;
                }
                if (isWebUrl(href)) {
                    // Keep the URL from closing the href attribute.
                    sb.append("<a href=\"" + TextUtils.htmlEncode(href) + "\">" + text + "</a>");
                } else {
                    // A link whose scheme is not http, https or rtsp is shown as plain encoded
                    // text with no anchor.
                    sb.append(text);
                }
            }
        }
        return sb.toString();
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)
                || "rtsp".equalsIgnoreCase(scheme);
    }

    public static List<ServerUpdate$ChatMessage$ChatMessageSegment> parseLinks(String text) {
        return linkifySegments(text, 0);
    }

    public static List<ServerUpdate$ChatMessage$ChatMessageSegment> linkifySegments(String text, int formatting) {
        List<ServerUpdate$ChatMessage$ChatMessageSegment> segments = new ArrayList<ServerUpdate$ChatMessage$ChatMessageSegment>();
        // Linkify.
        if (text != null) {
            // Because we can only spanify Spannable strings...
            SpannableString body = new SpannableString(text);
            Linkify.addLinks(body, Linkify.WEB_URLS);
            URLSpan[] urls = body.getSpans(0, body.length() - 1, URLSpan.class);
            char[] temp = null;
            int tempLen = 0;

            int currIdx = 0;
            int end = body.length();
            int oldIdx = 0;
            for (URLSpan url : urls) {
                currIdx = body.getSpanStart(url);
                int spanEnd = body.getSpanEnd(url);

                if (oldIdx != currIdx) {
                    // The buffer is one char longer than the range, and the string takes len - 1
                    // chars. temp is reused across spans and is only reallocated when a longer
                    // range appears.
                    int len = currIdx - oldIdx + 1;
                    if (len > tempLen) {
                        tempLen = len;
                        temp = new char[tempLen];
                    }
                    // [oldIdx, currIdx)
                    body.getChars(oldIdx, currIdx, temp, 0); // End is exclusive
                    appendLines(new String(temp, 0, len - 1), segments, formatting);
                }

                // [currIdx, spanEnd)
                int len = spanEnd - currIdx + 1;
                if (len > tempLen) {
                    tempLen = len;
                    temp = new char[tempLen];
                }
                body.getChars(currIdx, spanEnd, temp, 0);
                String linkUrl = new String(temp, 0, len - 1);
                // The label keeps the text as typed, while the URL may be prefixed below.
                String linkText = linkUrl;

                // Links without an authority get an http:// prefix.
                Uri parsedUri = Uri.parse(linkUrl);
                if (parsedUri.getAuthority() == null) {
                    linkUrl = "http://" + linkUrl;
                }

                segments.add(new ServerUpdate$ChatMessage$ChatMessageSegment(2, linkText,
                        0, linkUrl, null, null, null, null));
                oldIdx = spanEnd;
            }
            // Covers the text after the last link, or the whole text when Linkify found none.
            if (end != oldIdx) {
                int len = end - oldIdx + 1;
                if (len > tempLen) {
                    tempLen = len;
                    temp = new char[tempLen];
                }
                body.getChars(oldIdx, end, temp, 0); // Get last part
                appendLines(new String(temp, 0, len - 1), segments, formatting);
            }
        }
        return segments;
    }

    private static void appendLines(String text, List<ServerUpdate$ChatMessage$ChatMessageSegment> segments, int formatting) {
        // "a\r\nb" gives text "a", a break, then text "b". Trailing empty pieces are kept, so
        // "a\n" adds a break.
        String[] pieces = text.split("\\r?\\n", -1);
        // n pieces yield n text segments with n - 1 break segments between them, and each break
        // carries formatting 0. An empty string gives one empty text segment and no break.
        for (int i = 0; i < pieces.length; i++) {
            segments.add(new ServerUpdate$ChatMessage$ChatMessageSegment(0, pieces[i], formatting,
                    null, null, null, null, null));
            if (i < pieces.length - 1) {
                segments.add(new ServerUpdate$ChatMessage$ChatMessageSegment(1, null, 0,
                        null, null, null, null, null));
            }
        }
    }
}
