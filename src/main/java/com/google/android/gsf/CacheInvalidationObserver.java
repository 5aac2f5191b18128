/*
 * Clears and refills the Gservices cache whenever content under the observed URI changes.
 * ObserverThread registers it with a Handler on its own Looper, so onChange runs on that thread.
 */
package com.google.android.gsf;

import android.database.ContentObserver;
import android.os.Handler;

final class CacheInvalidationObserver extends ContentObserver
{
  private ObserverThread thread;

  CacheInvalidationObserver(ObserverThread paramObserverThread, Handler paramHandler)
  {
    super(paramHandler);
    this.thread = paramObserverThread;
  }

  public final void onChange(boolean paramBoolean)
  {
    // Drop cached values, start a new version and reload the preloaded prefixes
    synchronized (Gservices.class)
    {
      // All of this runs under the Gservices class lock, and sVersionToken becomes a fresh object
      // that is unequal to any earlier token.
      Gservices.sCache.clear();
      Object localObject2 = new Object();
      Gservices.sVersionToken = localObject2;
      int i = Gservices.sPreloadedPrefixes.length;
      // The cache is refilled only when preload prefixes are set, and the refill uses the observer
      // thread's resolver.
      if (i > 0)
        Gservices.bulkCacheByPrefix(this.thread.resolver, Gservices.sPreloadedPrefixes);
      return;
    }
  }
}
