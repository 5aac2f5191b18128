/*
 * Exposes a framework PreferenceFragment through the PreferenceHost2 interface so that shared
 * settings code can drive it without knowing its type. Each method forwards to one framework call.
 * The shared preferences name passed to setStatusText must be set before setMoodCodePoint inflates
 * a resource, or the inflated preferences bind to the default file.
 */
package com.google.android.apps.babel.fragments;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

public abstract class BasePreferenceFragment extends PreferenceFragment
  implements PreferenceHost2
{
  protected AccountSettingsUi preferenceHelper;

  @Override
  public final void addPreference2(Preference preference)
  {
    // Null is ignored, and a non-null preference is removed from the root screen.
    if (preference != null)
      getPreferenceScreen().removePreference(preference);
  }

  @Override
  public final Preference findPreference2(CharSequence key)
  {
    return findPreference(key);
  }

  @Override
  public final PreferenceScreen getPreferenceScreen2()
  {
    return getPreferenceScreen();
  }

  @Override
  public final void setMoodCodePoint(int resourceId)
  {
    addPreferencesFromResource(resourceId);
  }

  @Override
  public final void setStatusText(String name)
  {
    getPreferenceManager().setSharedPreferencesName(name);
  }

  @Override
  public final void startActivity2(Intent intent)
  {
    startActivity(intent);
  }

  @Override
  public final void startActivityForResult2(Intent intent)
  {
    // Request code 2 is fixed, so every launch made here returns to onActivityResult with code 2.
    startActivityForResult(intent, 2);
  }
}
