package com.google.android.apps.babel.sms;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.android.apps.babel.content.SqlDatabase;

/**
 * Gets and sets the last sync time in the realtimechat_metadata table.
 */
public final class SyncMetadata {
  private static final String[] SYNC_TIME_KEY = { "sms_last_batch_sync_time" };
  private static final String[] VALUE_PROJECTION = { "value" };

  /**
   * Returns the last sync time in the realtimechat_metadata table.
   *
   * @param  dbWrapper  SQLite database wrapper
   * @return last sync time, or -1 if there is no sync time
   */
  public static long getLastSyncTime(SqlDatabase dbWrapper) {
    // Returns -1 when the cursor is null or has no row; the value is read as a long.
    Cursor cursor = dbWrapper.query("realtimechat_metadata",
        VALUE_PROJECTION, "key=?", SYNC_TIME_KEY, null);
    if (cursor != null) {
      try {
        if (cursor.moveToFirst()) {
          return cursor.getLong(0);
        }
      } finally {
        // Runs on the early return as well, so the cursor is always closed.
        cursor.close();
      }
    }
    return -1;
  }

  /**
   * Removes the sms_last_batch_sync_time row from the
   * realtimechat_metadata table.
   *
   * @param  dbWrapper  SQLite database wrapper
   * @return number of affected rows
   */
  public static int clear(SqlDatabase dbWrapper) {
    return dbWrapper.delete("realtimechat_metadata", "key=?", SYNC_TIME_KEY);
  }

  /**
   * Sets the last sync time.
   *
   * @param  dbWrapper  SQLite database wrapper
   * @param  msec       sync time
   */
  public static void setLastSyncTime(SqlDatabase dbWrapper, long msec) {
    // Uses insert, not update; clear deletes every row with this key, including any repeats.
    ContentValues values = new ContentValues();
    values.put("key", "sms_last_batch_sync_time");
    values.put("value", msec);
    dbWrapper.insert("realtimechat_metadata", values);
  }
};
