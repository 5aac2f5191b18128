/*
 * Shows a horizontally scrolling row of avatar images, one per participant, skipping an excluded
 * participant and stopping at a maximum count. setParticipants clears the row and starts one
 * contact load request per avatar, with this view as the image loader listener. When a load
 * completes, the participant's name goes to the name callback. Loads that start or fail are
 * removed from the loaders map by their key.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ImageLoaderListener;
import com.google.android.apps.babel.content.ImageLoader;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.videochat.util.Preconditions;

import java.util.List;
import java.util.Map;

public class FixedParticipantsGalleryView
  extends HorizontalScrollView
  implements ImageLoaderListener
{
  /**
   * Keyed by loader key; onLoadStarted and onLoadFailed remove entries here.
   */
  private final Map<String, FixedContactLoadRequest> loaders;
  private final LinearLayout container;
  private final int padding;
  private final int avatarSize;
  private final int maxCount;
  private ParticipantNameCallback listener;


  public FixedParticipantsGalleryView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FixedParticipantsGalleryView, 0, 0);
    try
    {
      // The indices are 0 for padding, 1 for avatar size and 2 for the maximum count, which
      // defaults to 100.
      this.avatarSize = a.getDimensionPixelSize(1, 1);

      this.padding = a.getDimensionPixelSize(0, 0);
      this.maxCount = a.getInt(2, 100);
    }
    finally
    {
      a.recycle();
    }
    // Inflates the layout into this view and keeps the inner LinearLayout that holds the avatars.
    LayoutInflater.from(context).inflate(2130968662, this, true);
    this.container = ((LinearLayout)findViewById(2131296543));

    this.loaders = new com.google.api.client.util.m<>();
  }


  public final void setParticipants(BabelAccount account, List<ParticipantId> participants, ParticipantId excludedId, ParticipantNameCallback listener)
  {
    // The listener is replaced and the old avatars removed before the null check, so null
    // participants leave the gallery empty.
    this.listener = listener;
    this.container.removeAllViews();

    int added = 0;
    if (participants == null) return;
    for (ParticipantId id : participants)
    {
      // A null excludedId keeps every participant; otherwise the excluded id is compared with
      // smartEquals, not equals.
      if ((excludedId == null) || (!excludedId.smartEquals(id)))
      {
        ImageView iv = new ImageView(getContext());

        iv.setPadding(this.padding, this.padding, this.padding, this.padding);

        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(this.avatarSize, this.avatarSize, 1.0F);

        llp.gravity = 16;
        iv.setLayoutParams(llp);

        // Loading starts before the image view is added to the container.
        new FixedContactLoadRequest(this, account, id, iv, this).load();
        this.container.addView(iv);
        added++;
      }
      // The count is checked after every participant, skipped ones included, so maxCount 2 stops
      // right after the second avatar is added.
      if (added >= this.maxCount) break;
    }
  }


  @Override
  public final void onLoadStarted(ImageLoader l)
  {
    this.loaders.remove(l.getKey());
  }


  @Override
  public final void onLoadComplete(ImageLoader l, String name)
  {
    FixedContactLoadRequest loader = (FixedContactLoadRequest)l;
    if (BabelLog.isLoggable("Babel", Log.VERBOSE)) BabelLog.verbose("Babel", "[FixedParticipantsGallery] Contact info set for " + loader.participantId + " previously=" + loader.loaded);
    // Each loader may complete only once. The flag is set after the log line, so the log shows the
    // earlier state.
    Preconditions.assertFalse(loader.loaded);
    loader.loaded = true;
    // The name is passed on only when a listener was supplied.
    if (this.listener != null) this.listener.onParticipantNamed(loader.participantId, name);
  }


  @Override
  public final void onLoadFailed(ImageLoader l)
  {
    this.loaders.remove(l.getKey());
  }
}
