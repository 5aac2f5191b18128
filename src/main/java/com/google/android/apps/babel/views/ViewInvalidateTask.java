/*
 * Loads the bitmaps of a SpanBitmapBatch through its EmojiSpanner off the main thread, using
 * decode options from BitmapPoolManager, then invalidates the batch's view so it redraws.
 */
package com.google.android.apps.babel.views;

import android.os.AsyncTask;
import android.view.View;

import com.google.android.apps.babel.util.BitmapPoolManager;

final class ViewInvalidateTask extends AsyncTask
{
  private EmojiSpanner owner;
  private SpanBitmapBatch holder;

  protected final Object doInBackground(Object[] params)
  {
    this.owner.loadBitmaps(this.holder, BitmapPoolManager.getDecodeOptions());
    return null;
  }

  protected final void onPostExecute(Object result)
  {
    // If the view reference has been cleared by then, nothing is redrawn.
    View view = (View)this.holder.viewRef.get();
    if (view != null) {
      view.invalidate();
    }
  }

  ViewInvalidateTask(EmojiSpanner owner, SpanBitmapBatch holder)
  {
    this.owner = owner;
    this.holder = holder;
  }
}
