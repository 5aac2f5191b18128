package com.google.android.apps.babel.views;

import android.widget.ImageView;

import com.google.android.apps.babel.protocol.ParticipantId;

/**
 * Notified when the avatar count or size changes, when an image is clicked, and when a participant is
 * selected.
 */
public abstract interface ParticipantAvatarListener
{
  public abstract void onAvatarCountChanged(int count);

  public abstract void onImageClicked(ImageView imageView, String url);

  public abstract void onAvatarSizeChanged(int size);

  public abstract void onParticipantSelected(ParticipantId participantId);
}
