/*
 * Removes an avatar at the given position from a ParticipantsGalleryView, notifies the gallery of
 * the toggle, then calls countDown(true) on the given counter.
 */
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
    this.galleryView.removeAvatar(this.avatarView, this.position);
    this.galleryView.notifyToggle();
    this.counter.countDown(true);
  }
}
