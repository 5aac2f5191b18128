package com.google.android.apps.babel.hangout;

/**
 * The hangout settings reloaded with the others when Gservices change: the call entry time-outs
 * and the outgoing invite duration kept by HangoutSession.
 */
public final class HangoutSettings
{
  private HangoutSettings()
  {
  }

  public static void refreshGservices()
  {
    HangoutSession.refreshGservices();
  }
}
