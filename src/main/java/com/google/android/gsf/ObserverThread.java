/*
 * A background thread that owns a Looper, so change callbacks for the Gservices content URI are
 * delivered on it.
 */
package com.google.android.gsf;

import android.content.ContentResolver;
import android.os.Handler;
import android.os.Looper;

final class ObserverThread extends Thread
{
  final ContentResolver resolver;

  ObserverThread(String paramString, ContentResolver paramContentResolver)
  {
    super(paramString);
    this.resolver = paramContentResolver;
  }

  public final void run()
  {
    Looper.prepare();
    // The Handler binds the observer to this thread's Looper, and loop() then blocks, dispatching
    // changes to the URI and its descendants.
    this.resolver.registerContentObserver(Gservices.CONTENT_URI, true, new CacheInvalidationObserver(this, new Handler(Looper.myLooper())));
    Looper.loop();
  }
}
