/*
 * Serves the tests' device contacts from one in-memory table of data rows. Queries reach that
 * table only when the path starts with "data", and every insert goes into it, whatever the path.
 * Updates and deletes change nothing.
 */
package com.google.android.apps.babel.fragments;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * The device's contacts for the tests (authority com.android.contacts): the data rows, each a
 * contact's phone number or e-mail, in an in-memory database. Other tables answer nothing.
 */
public final class ContactsTestProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // create(null) gives a database held only in memory, so its rows are gone once the
        // provider is.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, contact_id INTEGER, display_name TEXT,"
                + " mimetype TEXT, data1 TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Any other first path segment gets a null cursor. A URI with no path segments makes
        // get(0) throw.
        return "data".equals(uri.getPathSegments().get(0)) ? db.query("data", projection, selection, args, null, null, order)
                : null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The new row id is appended to the given URI; when the insert fails,
        // SQLiteDatabase.insert returns -1 and that is appended instead.
        return Uri.withAppendedPath(uri, String.valueOf(db.insert("data", null, values)));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Nothing is changed, and zero rows are reported.
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
