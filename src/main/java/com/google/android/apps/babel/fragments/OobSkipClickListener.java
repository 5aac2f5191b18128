/*
 * Click handler that records the SMS promo as declined and then reruns the fragment's refresh
 * runnable. The view is ignored.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

final class OobSkipClickListener
  implements View.OnClickListener
{
  private ConversationListFragment fragment;

  OobSkipClickListener(ConversationListFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    SmsOobActivity.markPromoDeclined();
    this.fragment.refreshRunnable.run();
  }
}
