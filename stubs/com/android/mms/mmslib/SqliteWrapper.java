// Stand-in for AOSP's SqliteWrapper (mmslib): a content-resolver query that logs and swallows a
// SQLiteException and returns null instead.
package com.android.mms.mmslib;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.util.Log;

public final class SqliteWrapper {
    private SqliteWrapper() {
    }

    public static Cursor query(Context context, ContentResolver resolver, Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            return resolver.query(uri, projection, selection, selectionArgs, sortOrder);
        } catch (SQLiteException e) {
            Log.e("SqliteWrapper", "Catch a SQLiteException when query: ", e);
            return null;
        }
    }
}
