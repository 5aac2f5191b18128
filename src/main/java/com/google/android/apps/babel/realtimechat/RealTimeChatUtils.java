/*
 * Declares a final class with no fields or methods.
 */
package com.google.android.apps.babel.realtimechat;

public final class RealTimeChatUtils {
}
