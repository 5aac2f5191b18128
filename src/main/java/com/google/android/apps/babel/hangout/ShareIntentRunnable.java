/*
 * Builds an edit-audience intent for the captured conversation id and the listener's account, then
 * starts it from the owner's activity. The account is read when run executes, not at construction.
 */
package com.google.android.apps.babel.hangout;

import android.content.Intent;

import com.google.android.apps.babel.phone.Intents;

final class ShareIntentRunnable
  implements Runnable
{
  private String conversationId;
  private HangoutControls owner;

  ShareIntentRunnable(HangoutControls paramHangoutControls, String paramString)
  {
    this.owner = paramHangoutControls;
    this.conversationId = paramString;
  }

  public final void run()
  {
    Intent localIntent = Intents.createEditAudienceIntent(this.owner.listener.getAccount(), this.conversationId, null, null, 5, 2);
    this.owner.activity.startActivity(localIntent);
  }
}
