/*
 * Opens the activity's dialog with id 1 when the preference is clicked, and returns true so the
 * click counts as handled.
 */
package com.google.android.apps.babel.fragments;

import android.preference.Preference;

final class SettingsShowDialogClickListener
  implements Preference.OnPreferenceClickListener
{
  private AccountSettingsUi mFragment;

  SettingsShowDialogClickListener(AccountSettingsUi paramAccountSettingsUi)
  {
    this.mFragment = paramAccountSettingsUi;
  }

  public final boolean onPreferenceClick(Preference paramPreference)
  {
    this.mFragment.mActivity.showDialog(1);
    return true;
  }
}
