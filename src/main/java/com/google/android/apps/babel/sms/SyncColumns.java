/*
 * Declares a shared array of two column names: external_ids and timestamp.
 */
package com.google.android.apps.babel.sms;

interface SyncColumns {
  public static final String[] COLUMNS = new String[] {
    "external_ids",
    "timestamp",
  };
}
