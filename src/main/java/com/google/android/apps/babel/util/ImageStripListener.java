/*
 * Empty interface with no members, so it is usable only as a type.
 */
package com.google.android.apps.babel.util;

public interface ImageStripListener {
}
