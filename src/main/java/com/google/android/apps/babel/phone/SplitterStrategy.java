/*
 * Strategy that turns a splitter and its input into an iterator over the pieces.
 */
package com.google.android.apps.babel.phone;

import java.util.Iterator;

interface SplitterStrategy {
    Iterator<String> split(FIFEUtil$Splitter splitter, CharSequence charSequence);
}
