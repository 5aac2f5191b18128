/*
 * Confirmation handler that signs the owner's account out and leaves the settings screen.
 */
package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;

import com.google.android.apps.babel.realtimechat.AccountManager2;

final class SignOutClickListener
  implements DialogInterface.OnClickListener
{
  private AccountSettingsUi owner;

  SignOutClickListener(AccountSettingsUi paramAccountSettingsUi)
  {
    this.owner = paramAccountSettingsUi;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Marks the account as logged off and clears the active account before the activity closes.
    AccountManager2.setLoggedOff(this.owner.mAccount, true);
    AccountManager2.setActiveAccount(null);
    // Result 0 is Activity.RESULT_CANCELED; after the activity finishes, the user is sent to the
    // app's home screen.
    this.owner.mActivity.setResult(0);
    this.owner.mActivity.finish();
    AccountSettingsUi.goToBabelHome(this.owner.mActivity);
  }
}
