/*
 * Runnable that calls hideToast on the ToastView it holds each time it runs.
 */
package com.google.android.apps.babel.hangout;

final class ToastRunnable
  implements Runnable
{
  private ToastView toastView;

  ToastRunnable(ToastView paramToastView)
  {
    this.toastView = paramToastView;
  }

  @Override
  public final void run()
  {
    this.toastView.hideToast();
  }
}
