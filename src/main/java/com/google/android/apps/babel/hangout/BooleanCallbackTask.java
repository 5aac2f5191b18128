/*
 * Runs HangoutFeatures.awaitFeatures off the UI thread, then runs one of two optional callbacks on
 * the UI thread, chosen by the Boolean it returned.
 */
package com.google.android.apps.babel.hangout;

import android.os.AsyncTask;

import com.google.android.videochat.util.Preconditions;

final class BooleanCallbackTask
  extends AsyncTask
{
  private final Runnable onTrueCallback;
  private final Runnable onFalseCallback;

  BooleanCallbackTask(Runnable paramRunnable1, Runnable paramRunnable2)
  {
    // Construction requires HangoutFeatures.featuresReady to be true already.
    Preconditions.checkArgument(HangoutFeatures.featuresReady);
    this.onTrueCallback = paramRunnable1;
    this.onFalseCallback = paramRunnable2;
  }

  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    return HangoutFeatures.awaitFeatures();
  }

  protected final void onPostExecute(Object paramObject)
  {
    // awaitFeatures must yield a non-null Boolean. A null callback for the chosen branch is
    // skipped.
    if (((Boolean)paramObject).booleanValue())
    {
      if (this.onTrueCallback != null)
        this.onTrueCallback.run();
      return;
    }
    if (this.onFalseCallback != null)
      this.onFalseCallback.run();
  }
}
