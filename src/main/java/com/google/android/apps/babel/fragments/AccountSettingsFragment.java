/*
 * Shows account preferences and hands their work to a RichStatusSettingsUi built in onCreate for
 * the account named in the fragment arguments. Lifecycle calls are forwarded to that controller.
 * Its callback is registered with RealTimeChatService in onStart and unregistered in onStop, so
 * updates arrive only while the fragment is started.
 */
package com.google.android.apps.babel.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.google.android.apps.babel.realtimechat.RealTimeChatService;

public class AccountSettingsFragment extends PreferenceFragment
{
  private RichStatusSettingsUi syncController;
  /**
   * Handed to the controller so it can reach this fragment through the wrapper.
   */
  private final PreferenceHost syncCallback = new PreferenceHostWrapper(this);

  @Override
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    // Only the request and result codes are passed on; the returned Intent is dropped.
    this.syncController.handleImageResult(paramInt1, paramInt2);
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    this.syncController = new RichStatusSettingsUi(this.syncCallback);
    this.syncController.initForAccount(getArguments().getString("account_name"));
    setHasOptionsMenu(true);
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    this.syncController.onDestroy();
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
  }

  @Override
  public void onResume()
  {
    super.onResume();
    this.syncController.onResume();
  }

  @Override
  public void onStart()
  {
    super.onStart();
    RealTimeChatService.registerListener(this.syncController.getCallback());
  }

  @Override
  public void onStop()
  {
    super.onStop();
    RealTimeChatService.unregisterListener(this.syncController.getCallback());
  }
}
