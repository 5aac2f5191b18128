/*
 * Dialog button handler that opens a contact screen built from the host's message when the
 * positive button is pressed.
 */
package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.apps.babel.phone.Intents;

final class ActivityLaunchClickListener
  implements DialogInterface.OnClickListener
{
  private ConfirmClickListener host;

  ActivityLaunchClickListener(ConfirmClickListener paramConfirmClickListener)
  {
    this.host = paramConfirmClickListener;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    switch (paramInt)
    {
    // -1 is DialogInterface.BUTTON_POSITIVE; negative and neutral clicks fall to default and do
    // nothing.
    case -1:
      Intent localIntent = Intents.createContactIntent(this.host.message);
      // Started for a result on the owner's activity, so the reply comes back through that
      // activity's onActivityResult.
      this.host.owner.activity.startActivityForResult(localIntent, 1003);
      break;
    default:
      break;
    }
  }
}
