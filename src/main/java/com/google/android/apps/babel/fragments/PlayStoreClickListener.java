package com.google.android.apps.babel.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.babel.phone.AppRatingTracker;
import com.google.android.apps.babel.util.BabelLog;

final class PlayStoreClickListener
  implements View.OnClickListener
{
  private ConversationListFragment fragment;

  PlayStoreClickListener(ConversationListFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    // Decline is recorded and the list refreshed before launching, so both happen even when
    // nothing can open the link.
    AppRatingTracker.markDeclined();
    this.fragment.refreshRunnable.run();
    Intent intent = new Intent("android.intent.action.VIEW");
    Uri.Builder builder = Uri.parse("market://details").buildUpon();
    builder.appendQueryParameter("id", "com.google.android.talk");
    intent.setData(builder.build());
    try
    {
      this.fragment.getActivity().startActivity(intent);
      return;
    }
    catch (ActivityNotFoundException exception)
    {
      BabelLog.verboseWithThrowable("Babel", "Cannot start Play store", exception);
    }
  }
}
