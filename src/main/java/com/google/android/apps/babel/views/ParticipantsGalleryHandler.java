/*
 * On message what 0, drains a ParticipantsGalleryView's pending item queue. It begins a gallery
 * update, builds one ParticipantsCounter sized to the queue's current length, and passes each
 * polled item with that counter to processItem. Other message codes are ignored.
 */
package com.google.android.apps.babel.views;

import android.os.Handler;
import android.os.Message;

final class ParticipantsGalleryHandler extends Handler
{
  private ParticipantsGalleryView galleryView;

  ParticipantsGalleryHandler(ParticipantsGalleryView galleryView)
  {
    this.galleryView = galleryView;
  }

  public final void handleMessage(Message message)
  {
    if (message.what == 0)
    {
      this.galleryView.beginUpdate();
      ParticipantsCounter counter = new ParticipantsCounter(this.galleryView, this.galleryView.pendingItems.size());
      while (this.galleryView.pendingItems.size() > 0)
        this.galleryView.processItem((GalleryItemBase)this.galleryView.pendingItems.poll(), counter);
    }
  }
}
