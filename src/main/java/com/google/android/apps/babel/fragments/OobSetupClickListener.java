/*
 * Click handler for the SMS setup promo. It accepts the promo through SmsOobActivity for the
 * fragment's activity, then reruns the fragment's refresh runnable.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

final class OobSetupClickListener
  implements View.OnClickListener
{
  private ConversationListFragment fragment;

  OobSetupClickListener(ConversationListFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    SmsOobActivity.acceptSmsPromo(this.fragment.getActivity());
    this.fragment.refreshRunnable.run();
  }
}
