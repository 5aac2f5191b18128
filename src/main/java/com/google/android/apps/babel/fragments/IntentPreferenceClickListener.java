/*
 * Preference click handler that opens the blocked-people screen for the owner's account through
 * the owner's preference host.
 */
package com.google.android.apps.babel.fragments;

import android.content.Intent;
import android.preference.Preference;

import com.google.android.apps.babel.phone.Intents;

final class IntentPreferenceClickListener
  implements Preference.OnPreferenceClickListener
{
  private AccountSettingsUi owner;

  IntentPreferenceClickListener(AccountSettingsUi paramAccountSettingsUi)
  {
    this.owner = paramAccountSettingsUi;
  }

  @Override
  public final boolean onPreferenceClick(Preference paramPreference)
  {
    Intent localIntent = Intents.createBlockedPeopleIntent(this.owner.mAccount);
    this.owner.prefHost.startActivity2(localIntent);
    // Returning true marks the click as handled, so no default preference action follows.
    return true;
  }
}
