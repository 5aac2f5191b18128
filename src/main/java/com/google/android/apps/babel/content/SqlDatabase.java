/*
 * Forwards queries, inserts, updates, deletes and transaction calls to the one SQLiteDatabase
 * given at construction, and fills in the arguments its callers never pass: no groupBy, no having
 * and no nullColumnHack. The static query works differently: it runs a caller-built
 * SQLiteQueryBuilder against whatever database it is given and does not touch the wrapped one.
 * Transactions follow the platform order. Call beginTransaction, then setTransactionSuccessful
 * once the work is done, then endTransaction in every case; the commit happens only when success
 * was marked.
 */
package com.google.android.apps.babel.content;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

/**
 * Thin wrapper over one account's SQLiteDatabase, as handed out by AccountDatabase.getDatabase().
 */
public final class SqlDatabase {
    private final SQLiteDatabase mDatabase;

    SqlDatabase(SQLiteDatabase database) {
        mDatabase = database;
    }

    public final Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy) {
        // Grouping and having are passed as null, so rows come back ungrouped; a null orderBy
        // leaves the order to SQLite.
        return mDatabase.query(table, columns, selection, selectionArgs, null, null, orderBy);
    }

    public final Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy, String limit) {
        // limit is text such as "50"; null means no limit.
        return mDatabase.query(table, columns, selection, selectionArgs, null, null, orderBy, limit);
    }

    public static Cursor query(SQLiteQueryBuilder builder, SQLiteDatabase database, String[] columns, String selection, String[] selectionArgs, String groupBy, String orderBy) {
        return builder.query(database, columns, selection, selectionArgs, groupBy, null, orderBy);
    }

    public final long insert(String table, ContentValues values) {
        // The result is the new row id, or -1 when the insert fails.
        return mDatabase.insert(table, null, values);
    }

    public final int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return mDatabase.update(table, values, whereClause, whereArgs);
    }

    public final int delete(String table, String whereClause, String[] whereArgs) {
        return mDatabase.delete(table, whereClause, whereArgs);
    }

    public final void beginTransaction() {
        mDatabase.beginTransaction();
    }

    public final void setTransactionSuccessful() {
        mDatabase.setTransactionSuccessful();
    }

    public final void endTransaction() {
        // Must follow every beginTransaction, even when the work threw, or the database stays
        // locked in the transaction.
        mDatabase.endTransaction();
    }

    public final SQLiteDatabase getDatabase() {
        return mDatabase;
    }
}
