// Stand-in for mmslib's SqliteWrapper under its shrunk name: a is query.
package com.android.mms.mmslib;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class l {
    private l() {
    }

    public static Cursor a(Context context, ContentResolver resolver, Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return SqliteWrapper.query(context, resolver, uri, projection, selection, selectionArgs,
                sortOrder);
    }
}
