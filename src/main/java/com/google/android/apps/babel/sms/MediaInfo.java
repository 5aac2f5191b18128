/*
 * Mutable holder of a media item's content type, URL and dimensions.
 */
package com.google.android.apps.babel.sms;

public final class MediaInfo {
  public String mContentType;
  public String url;
  public int width;
  public int height;
}
