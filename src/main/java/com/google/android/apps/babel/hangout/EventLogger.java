package com.google.android.apps.babel.hangout;

import android.os.SystemClock;

import com.google.android.apps.babel.util.BabelLog;

/**
 * Times the steps of a call from its creation (e.g. how long media took to start) and writes
 * them to the log when the call ends.
 */
final class EventLogger
{
  private final StringBuilder events = new StringBuilder();
  private long startTime;

  static EventLogger create()
  {
    EventLogger localEventLogger = new EventLogger();
    localEventLogger.startTime = SystemClock.elapsedRealtime();
    return localEventLogger;
  }

  final void logMediaStarted()
  {
    log("media_started");
  }

  private void log(String paramString)
  {
    if (this.events.length() != 0)
      this.events.append(", ");
    this.events.append(paramString).append('@').append(SystemClock.elapsedRealtime() - this.startTime).append("ms");
  }

  /**
   * Writes the events since the last flush and starts timing again.
   */
  final void flush()
  {
    if (this.events.length() != 0)
      BabelLog.info("Babel", "Hangout events: " + this.events);
    this.events.setLength(0);
    this.startTime = SystemClock.elapsedRealtime();
  }
}
