package com.google.android.apps.babel.hangout;

/**
 * Runs on the checker's thread once support has been evaluated: initializes video chat when
 * supported and releases everyone waiting for the features.
 */
final class SupportStatusNotifier implements Runnable
{
  private HangoutSupportChecker checker;

  SupportStatusNotifier(HangoutSupportChecker paramHangoutSupportChecker)
  {
    this.checker = paramHangoutSupportChecker;
  }

  @Override
  public final void run()
  {
    new VideoChatInitRunnable(this.checker).run();
  }
}
