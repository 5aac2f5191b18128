package com.google.android.videochat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers how the most recent calls ended (end cause and hangout), newest first, so a later
 * report can tell what happened.
 */
public class ExitHistory {
  private static final String PREFS_NAME = "vclib_exit_history";
  private static final int MAX_ENTRIES = 10;

  public static void recordExit(Context context, HangoutRequest request, int endCause,
      boolean nativeCrash) {
    SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    String entry = System.currentTimeMillis() + "," + endCause + "," + nativeCrash + ","
        + (request == null ? "" : request.getHangoutId());
    String history = prefs.getString("history", "");
    String[] entries = history.isEmpty() ? new String[0] : history.split("\n");
    StringBuilder updated = new StringBuilder(entry);
    for (int i = 0; i < entries.length && i < MAX_ENTRIES - 1; i++) {
      updated.append('\n').append(entries[i]);
    }
    prefs.edit().putString("history", updated.toString()).apply();
  }
}
