/*
 * Builds one MMS part from a cursor row read with PROJECTION, re-decoding its text with the part's
 * stored charset, and tells whether the part holds text or media by its content type. getPartUri
 * rebuilds the part's content URI from its row id.
 */
package com.google.android.apps.babel.sms;

import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

/** A class containing information about an MMS (Multimedia Message "MM") part. */
public final class MmsPart {
  private long partId;

  public long messageId;
  public String mContentType;
  public String text;
  private int charset;
  private String dataPath;

  /**
   * Static fields initialize in textual order, so the counter must stay first and each index
   * follows PROJECTION's order, 0 to 5.
   */
  private static int columnCounter = 0;
  private static int ID_COLUMN = columnCounter++;
  private static int TIMESTAMP_COLUMN = columnCounter++;
  private static int CHARSET_COLUMN = columnCounter++;
  private static int CONTENT_TYPE_COLUMN = columnCounter++;
  private static int TEXT_COLUMN = columnCounter++;
  private static int DATA_COLUMN = columnCounter++;

  public static final String[] PROJECTION = {
      "_id",
      "mid",
      "chset",
      "ct",
      "text",
      "_data"
  };

  public static MmsPart fromCursor(Cursor cursor) {
    MmsPart part = new MmsPart();
    part.partId = cursor.getLong(ID_COLUMN);
    // Column index 1 is the "mid" column, stored as the message id.
    part.messageId = cursor.getLong(TIMESTAMP_COLUMN);
    part.mContentType = cursor.getString(CONTENT_TYPE_COLUMN);
    part.text = cursor.getString(TEXT_COLUMN);
    part.charset = cursor.getInt(CHARSET_COLUMN);
    // Null or empty text skips the charset round trip.
    if (!TextUtils.isEmpty(part.text)) {
      // The stored text is re-encoded as UTF-8 (MIB 106) and decoded with the part's charset.
      part.text = CharsetUtils.decode(CharsetUtils.encode(part.text, 106), part.charset);
    }
    part.dataPath = cursor.getString(DATA_COLUMN);
    return part;
  }

  public final boolean isTextType() {
    return ("text/plain".equals(mContentType) ||
        "text/html".equals(mContentType) ||
        "application/vnd.wap.xhtml+xml".equals(mContentType));
  }

  public final boolean isMediaType() {
    return (com.android.mms.mmslib.MmsContentTypes.isImageType(mContentType) ||
        com.android.mms.mmslib.MmsContentTypes.isVideoType(mContentType) ||
        com.android.mms.mmslib.MmsContentTypes.isAudioType(mContentType));
  }

  public final Uri getPartUri() {
    return Uri.parse("content://mms/part/" + partId);
  }
}
