/*
 * Decides which single banner the conversation list shows and lays the list out below it. Banners
 * are tried in a fixed priority: do-not-disturb, chat-with-circles promo, app rating, SMS promo,
 * then rich-status promo. Each later banner is hidden once an earlier one is shown. While
 * do-not-disturb is active, it posts the fragment's refreshRunnable with a delay derived from the
 * expiry.
 */
package com.google.android.apps.babel.fragments;

import android.database.sqlite.SQLiteException;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.babel.listui.SwipeableListView;
import com.google.android.apps.babel.phone.AppRatingTracker;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.service.AccountMetadata2;

import java.util.concurrent.TimeUnit;

final class ConversationListBannerUpdater
  implements Runnable
{
  private ConversationListFragment mFragment;

  ConversationListBannerUpdater(ConversationListFragment paramConversationListFragment)
  {
    this.mFragment = paramConversationListFragment;
  }

  public final void run()
  {
    // Does nothing, leaving the banners as they are, unless the fragment is attached, its first
    // banner exists, its account is non-null and still registered, and viewMode is not 3.
    if ((this.mFragment.getActivity() != null) && (this.mFragment.bannerView1 != null) && (this.mFragment.mAccount != null) && (AccountManager2.getAccountByName(this.mFragment.mAccount.getName()) != null) && (this.mFragment.viewMode != 3))
    {
      EsApplication localEsApplication = EsApplication.getInstance2();
      // Stays 0 if reading fails. Any current time exceeds 0, so the DND banner is then hidden.
      long dndExpiration = 0L;
      try
      {
        dndExpiration = EsApplication.getDndExpiration(this.mFragment.mAccount);
      }
      catch (SQLiteException localSQLiteException)
      {
        // An unreadable expiration counts as none.
      }
      // At most one banner is shown; the first one that applies wins.
      View shownBanner;
      // Both sides are in microseconds, because the clock's milliseconds are converted before
      // being compared with the stored expiry.
      if (TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()) > dndExpiration)
      {
        this.mFragment.bannerView1.setVisibility(View.GONE);
        shownBanner = null;
      }
      else
      {
        TextView localTextView = (TextView)this.mFragment.bannerView1.findViewById(2131296517);
        this.mFragment.bannerView1.setVisibility(View.VISIBLE);
        localTextView.setText(localEsApplication.formatTimestamp(dndExpiration));
        this.mFragment.mHandler.postDelayed(this.mFragment.refreshRunnable, EsApplication.millisToSeconds(dndExpiration) - System.currentTimeMillis());
        shownBanner = this.mFragment.bannerView1;
      }
      // Shown only for accounts where isGPlusUser is true that have neither dismissed nor accepted
      // the promo, and only if the DND banner did not take the slot.
      if ((shownBanner == null) && (this.mFragment.mAccount.isGPlusUser()) && (!this.mFragment.mAccount.isChatWithCirclesPromoDismissed()) && (!this.mFragment.mAccount.isChatWithCirclesAccepted()))
      {
        this.mFragment.bannerView2.setVisibility(View.VISIBLE);
        shownBanner = this.mFragment.bannerView2;
      }
      else
      {
        this.mFragment.bannerView2.setVisibility(View.GONE);
      }
      // The rating banner also depends on AppRatingTracker allowing it on the current network.
      if ((shownBanner == null) && (AppRatingTracker.isRatingAllowedOnNetwork(this.mFragment.getActivity())))
      {
        this.mFragment.bannerView3.setVisibility(View.VISIBLE);
        shownBanner = this.mFragment.bannerView3;
      }
      else
      {
        this.mFragment.bannerView3.setVisibility(View.GONE);
      }
      if ((shownBanner == null) && (SmsOobActivity.shouldShowRatingBanner()))
      {
        // The counter rises only when the banner goes from GONE (8) to visible, so repeated runs
        // while it stays shown count it once.
        if (this.mFragment.bannerView5.getVisibility() == 8)
          AccountMetadata2.forAccount(this.mFragment.mAccount).incrementMetadata("shown_sms_promo_banner_count_since_last_upload");
        this.mFragment.bannerView5.setVisibility(View.VISIBLE);
        shownBanner = this.mFragment.bannerView5;
      }
      else
      {
        this.mFragment.bannerView5.setVisibility(View.GONE);
      }
      // Last in priority, this banner needs the static sRichStatusEnabled flag, an account that is
      // not SMS-only, and an undismissed rich-status promo.
      if ((shownBanner == null) && (ConversationListFragment.sRichStatusEnabled) && (!this.mFragment.mAccount.isSmsOnly()) && (!this.mFragment.mAccount.isRichStatusPromoDismissed()))
      {
        this.mFragment.bannerView4.setVisibility(View.VISIBLE);
        shownBanner = this.mFragment.bannerView4;
      }
      else
      {
        this.mFragment.bannerView4.setVisibility(View.GONE);
      }
      // Index 3 of the rules array is RelativeLayout.BELOW. With a banner shown, the list sits
      // below it, offset by the banner shadow; otherwise the rule is cleared and the margin reset
      // to 0.
      RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)((SwipeableListView)this.mFragment.listView).getLayoutParams();
      int[] rules = localLayoutParams.getRules();
      if (shownBanner == null)
      {
        localLayoutParams.topMargin = 0;
        rules[3] = 0;
      }
      else
      {
        localLayoutParams.topMargin = ConversationListFragment.getBannerShadowOffset(this.mFragment);
        rules[3] = shownBanner.getId();
      }
    }
  }
}
