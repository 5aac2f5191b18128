package com.google.android.apps.babel.views;

final class GalleryAvatarRunnable
  implements Runnable
{
  private OverlayedAvatarView avatarView;
  private ParticipantsCounter counter;
  private ParticipantsGalleryView galleryView;
  private int position;

  GalleryAvatarRunnable(ParticipantsGalleryView galleryView, OverlayedAvatarView avatarView, int position, ParticipantsCounter counter)
  {
    this.galleryView = galleryView;
    this.avatarView = avatarView;
    this.position = position;
    this.counter = counter;
  }

  public final void run()
  {
    // Both gallery steps run before the counter is counted down.
    ParticipantsGalleryView.access$2300(this.galleryView, this.avatarView, this.position);
    ParticipantsGalleryView.access$3000(this.galleryView);
    this.counter.countDown(true);
  }
}
