/*
 * An SmsInviteSender that reports outcomes with toasts: onFinished shows the invite-sent text and
 * showResultToast shows the invite-failed text. getQuery returns null, so it supplies no progress
 * text.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.util.DefaultRingtone;

final class ToastRequestHandler extends SmsInviteSender
{
  private Context mContext;

  public ToastRequestHandler(Context context, String first, String second)
  {
    super(first, second);
    this.mContext = context;
  }

  @Override
  public final String getQuery()
  {
    return null;
  }

  @Override
  public final void showResultToast()
  {
    DefaultRingtone.showToast(this.mContext, R.string.offnetwork_invite_failed);
  }

  @Override
  public final void onFinished()
  {
    DefaultRingtone.showToast(this.mContext, R.string.offnetwork_invite_sent);
  }
}
