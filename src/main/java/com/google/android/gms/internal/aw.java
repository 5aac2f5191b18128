/*
 * Escapes backslash, double quote, slash and the control characters backspace, tab, newline, form
 * feed and carriage return by finding them with one regex and rebuilding the string with
 * Matcher.appendReplacement.
 */
package com.google.android.gms.internal;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class aw {
    private static final Pattern O = Pattern.compile("\\\\.");
    private static final Pattern P = Pattern.compile("[\\\\\"/\b\f\n\r\t]");

    // Escapes the characters that JSON strings may not contain unescaped
    public static String v(String input) {
        // TextUtils.isEmpty also treats null as empty, so null and "" are returned unchanged.
        if (!TextUtils.isEmpty(input)) {
            Matcher matcher = P.matcher(input);
            // The buffer is created only on the first match, so input with no special characters
            // is returned as the same String instance.
            StringBuffer stringBuffer = null;
            while (matcher.find()) {
                if (stringBuffer == null) {
                    stringBuffer = new StringBuffer();
                }
                // Each match is a single character, because P is a character class with no
                // quantifier.
                switch (matcher.group().charAt(0)) {
                    case '\b':
                        // appendReplacement reads backslashes in the replacement as escapes, so
                        // this source literal yields the two output characters backslash and b.
                        matcher.appendReplacement(stringBuffer, "\\\\b");
                        break;
                    case '\t':
                        matcher.appendReplacement(stringBuffer, "\\\\t");
                        break;
                    case '\n':
                        matcher.appendReplacement(stringBuffer, "\\\\n");
                        break;
                    case '\f':
                        matcher.appendReplacement(stringBuffer, "\\\\f");
                        break;
                    case '\r':
                        matcher.appendReplacement(stringBuffer, "\\\\r");
                        break;
                    case '\"':
                        // Example: the input a"b becomes a\"b, with one backslash before the
                        // quote.
                        matcher.appendReplacement(stringBuffer, "\\\\\\\"");
                        break;
                    case '/':
                        matcher.appendReplacement(stringBuffer, "\\\\/");
                        break;
                    case '\\':
                        matcher.appendReplacement(stringBuffer, "\\\\\\\\");
                        break;
                    default:
                        break;
                }
            }
            if (stringBuffer != null) {
                // appendTail copies the text after the last match, so a trailing unescaped segment
                // is kept.
                matcher.appendTail(stringBuffer);
                input = stringBuffer.toString();
            }
        }
        return input;
    }
}
