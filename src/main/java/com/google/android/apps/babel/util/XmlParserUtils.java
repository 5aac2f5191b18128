/*
 * Helper for XmlPullParser that moves the parser forward to the next start tag or to the end of
 * the document.
 */
package com.google.android.apps.babel.util;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlParserUtils {
    public static final void skipToNextTag(XmlPullParser parser) throws
            XmlPullParserException, IOException {
        int eventType;
        // next() always advances first, so a parser already on a start tag moves to the following
        // one. Callers check the event type to tell a tag from END_DOCUMENT.
        while ((eventType = parser.next()) != XmlPullParser.START_TAG
                && eventType != XmlPullParser.END_DOCUMENT) {
            /* EMPTY */
        }
    }
}
