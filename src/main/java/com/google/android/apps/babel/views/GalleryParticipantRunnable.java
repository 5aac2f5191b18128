/*
 * Finishes adding a participant to a ParticipantsGalleryView. It either restores the avatar's
 * saved overlay state or clears the participant from the pending id set, then reports the
 * participant as added and calls countDown(true) on the counter.
 */
package com.google.android.apps.babel.views;

import com.google.android.apps.babel.protocol.ParticipantEntity;

final class GalleryParticipantRunnable
  implements Runnable
{
  private OverlayedAvatarView avatarView;
  private ParticipantsCounter counter;
  private int index;
  private ParticipantsGalleryView galleryView;
  private ParticipantEntity participant;
  private int position;

  GalleryParticipantRunnable(ParticipantsGalleryView galleryView, OverlayedAvatarView avatarView, ParticipantEntity participant, ParticipantsCounter counter, int position, int index)
  {
    this.galleryView = galleryView;
    this.avatarView = avatarView;
    this.participant = participant;
    this.counter = counter;
    this.position = position;
    this.index = index;
  }

  public final void run()
  {
    // The saved state is read and reset to 0 together, so it is used only once; a nonzero value is
    // reapplied along with its overlay.
    int state = this.avatarView.getPreviousState();
    this.avatarView.setPreviousState(0);
    if (state != 0)
    {
      this.avatarView.setState(state);
      this.galleryView.applyOverlay(this.avatarView, this.galleryView.overlayForState(state), state);
    }
    else
    {
      // The removal holds the set's own monitor.
      synchronized (this.galleryView.pendingParticipantIds)
      {
        this.galleryView.pendingParticipantIds.remove(this.participant.participantId);
      }
    }
    this.galleryView.onParticipantAdded(this.participant);
    this.counter.countDown(true);
  }
}
