/*
 * Shows the SMS intro screen with later and next buttons, and provides static helpers that decide
 * when to show the promo banner and the rating banner and that post the promo notification. The
 * shown and declined flags, and the time the promo was first shown, are cached in static fields.
 * They are loaded lazily from the "smsmms" preferences and written back when marked. onCreate
 * removes the promo notification and marks the promo shown, and onResume sends the user on to the
 * main activity once they are signed in or SMS is enabled. Counters in AccountMetadata2 record how
 * often the screen was shown and how often the promo was accepted or declined.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.Telephony;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.service.AccountMetadata2;
import com.google.android.apps.babel.util.HelpLinks;
import com.google.android.apps.babel.util.PhoneNumberUtils2;
import com.google.android.gsf.Gservices;
import com.google.android.videochat.util.AndroidCompat;

/**
 * Shows the SMS promo screen and keeps track of the promo state.
 */
public class SmsOobActivity extends Activity {
    /**
     * null means not yet loaded; isSmsPromoShown fills both this field and firstShownTimeMillis.
     */
    static Boolean smsPromoShown = null;
    /**
     * Stays null until isSmsPromoShown or markPromoShown sets it; shouldShowRatingBanner reads it
     * only after isSmsPromoShown has returned true.
     */
    static Long firstShownTimeMillis;
    /**
     * null means not yet loaded from preferences; markPromoDeclined treats null as not declined.
     */
    private static Boolean smsPromoDeclined = null;
    /**
     * Chooses which launch counter onCreate increments.
     */
    boolean fromNotification;

    /**
     * Marks the promo as shown and stores the time it was first shown.
     */
    static void markPromoShown() {
        // isSmsPromoShown loads the stored flag first, so the original first-shown time survives
        // restarts and is never overwritten.
        if (!isSmsPromoShown()) {
            smsPromoShown = true;
            firstShownTimeMillis = System.currentTimeMillis();
            Context context = EsApplication.getContext();
            Resources res = context.getResources();
            SharedPreferences prefs = context.getSharedPreferences(
                    "smsmms", Context.MODE_PRIVATE);
            String smsPromoShownKey = res.getString(R.string.sms_promo_shown_key);
            String firstShownTimeMillisKey = res.getString(R.string.first_shown_time_millis_key);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(smsPromoShownKey, true);
            editor.putLong(firstShownTimeMillisKey, firstShownTimeMillis);
            // The static fields are already updated, so readers in this process see the change
            // even before apply finishes writing in the background.
            editor.apply();
        }
    }

    final void openMainActivity() {
        Intent intent = Intents.createSigningInIntent(null);
        // finish() follows so that the promo screen does not stay on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sms_intro_dialog);

        final TextView smsOobHelpdetail = (TextView) findViewById(
                R.id.sms_intro_help_detail);
        HelpLinks.linkifyHelpText(smsOobHelpdetail, this, getResources(),
                "android_sms", R.string.sms_intro_dialog_detail);

        NotificationManager notificationManager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);
        // Removes the notification that showPromoNotification posts under the same id.
        notificationManager.cancel(13);
        markPromoShown();

        final Button laterButton = (Button) findViewById(
                R.id.sms_intro_cancel_button);
        laterButton.setOnClickListener(new DeclineSmsPromoListener(this));

        final Button nextButton = (Button) findViewById(
                R.id.sms_intro_ok_button);
        nextButton.setOnClickListener(new AcceptSmsPromoListener(this));

        // Records the UI launch counter.
        Bundle extras = getIntent().getExtras();
        // The notification intent sets this extra to true, so opening from it counts as a notify
        // view rather than a launch.
        fromNotification = extras.getBoolean("from_sms_promo_notification");

        final BabelAccount account = AccountManager2.getActiveAccount();
        if (account != null) {
            if (fromNotification) {
                AccountMetadata2.forAccount(account).incrementMetadata(
                        "shown_sms_promo_screen_notify_count_since_last_upload");
            } else {
                AccountMetadata2.forAccount(account).incrementMetadata(
                        "shown_sms_promo_screen_launch_count_since_last_upload");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A signed-in user skips the promo on every resume, not only the first time; so does one
        // back from making the app the default SMS app, which turned SMS on.
        if (AccountManager2.isSignedIn() || AccountManager2.isSmsEnabled()) {
            openMainActivity();
        }
    }

    /**
     * Gets whether to show the promo banner at launch screen.
     */
    public static boolean shouldShowSmsPromo() {
        // All four must hold: not signed in, video chat usable, SIM ready, and the promo never
        // shown before.
        return !AccountManager2.isSignedIn()
                && PhoneNumberUtils2.canUseVideoChat()
                && PhoneNumberUtils2.isSimReady()
                && !isSmsPromoShown();
    }

    /**
     * Gets whether the user has shown the promo in the past.
     */
    private static boolean isSmsPromoShown() {
        // Loads the shown flag and the first-shown time together, once per process; a missing time
        // defaults to 0.
        if (smsPromoShown == null) {
            Context context = EsApplication.getContext();
            Resources res = context.getResources();
            SharedPreferences prefs = context.getSharedPreferences(
                    "smsmms", Context.MODE_PRIVATE);
            String smsPromoShownKey = res.getString(R.string.sms_promo_shown_key);
            String firstShownTimeMillisKey = res.getString(R.string.first_shown_time_millis_key);
            smsPromoShown = prefs.getBoolean(smsPromoShownKey, false);
            firstShownTimeMillis = prefs.getLong(firstShownTimeMillisKey, 0);
        }
        return smsPromoShown;
    }

    /**
     * Gets whether Babel should show ad-for-rating.
     */
    public static boolean shouldShowRatingBanner() {
        if (AccountManager2.isSignedIn()
                || !PhoneNumberUtils2.canUseVideoChat()
                || !PhoneNumberUtils2.isSimReady()) {
            return false;
        }

        // Checks whether the user has declined promo before.
        if (smsPromoDeclined == null) {
            Context context = EsApplication.getContext();
            Resources res = context.getResources();
            SharedPreferences prefs = context.getSharedPreferences(
                    "smsmms", Context.MODE_PRIVATE);
            String smsPromoDeclinedKey = res.getString(R.string.sms_promo_declined_key);
            smsPromoDeclined = prefs.getBoolean(smsPromoDeclinedKey, false);
        }
        // Checking declined first means firstShownTimeMillis is loaded by isSmsPromoShown before
        // the time check reads it.
        if (smsPromoDeclined || !isSmsPromoShown()) {
            return false;
        }

        // Despite the variable name, the value is added to a millisecond timestamp. With the
        // default of 432000000 ms (five days), a promo first shown at time t enables the banner
        // once the current time is past t + 432000000.
        int days = Gservices.getInt(EsApplication.getContext().getContentResolver(),
                "babel_app_rating_required_points",
                432000000);
        long firstTime = firstShownTimeMillis.longValue() + days;
        return System.currentTimeMillis() > firstTime;
    }

    /**
     * Marks whether user has declined the promo.
     */
    public static void markPromoDeclined() {
        // Writes, and increments the declined counter, only when the in-memory flag is not already
        // true.
        if (!Boolean.TRUE.equals(smsPromoDeclined)) {
            smsPromoDeclined = true;
            Context context = EsApplication.getContext();
            Resources res = context.getResources();
            SharedPreferences prefs = context.getSharedPreferences(
                    "smsmms", Context.MODE_PRIVATE);
            String smsPromoDeclinedKey = res.getString(R.string.sms_promo_declined_key);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(smsPromoDeclinedKey, true);
            editor.apply();

            // Records the UI declined counter.
            BabelAccount account = AccountManager2.getActiveAccount();
            if (account != null) {
                AccountMetadata2.forAccount(account).incrementMetadata(
                        "declined_sms_promo_banner_count_since_last_upload");
            }
        }
    }

    /**
     * Launches the SMS promo flow from the promo banner.
     */
    public static void acceptSmsPromo(FragmentActivity activity) {
        // The flow is launched before the accepted counter is recorded.
        launchSmsPromo(activity);

        // Records the UI accepted counter.
        BabelAccount account = AccountManager2.getActiveAccount();
        if (account != null) {
            AccountMetadata2.forAccount(account).incrementMetadata(
                    "accepted_sms_promo_banner_count_since_last_upload");
        }
    }

    /**
     * Launches the SMS promo flow.
     */
    public static void launchSmsPromo(Context context) {
        BabelAccount currentAccount = AccountManager2.getActiveAccount();
        // Sets the active account if needed.
        if (currentAccount != null
                && currentAccount != AccountManager2.getDefaultAccount(false)) {
            // The current account is made active again only when it differs from the default
            // account.
            AccountManager2.setActiveAccount(currentAccount);
        }
        // KitKat and later hand off to the default SMS app intent, which turns SMS on once the app
        // is the default; when it already is, the system changes nothing and tells nothing, so SMS
        // turns on here. Earlier versions only record that the promo is pending.
        if (AndroidCompat.isKitKatOrLater()
                && context.getPackageName().equals(Telephony.Sms.getDefaultSmsPackage(context))) {
            AccountManager2.setSmsEnabled(true);
        } else if (AndroidCompat.isKitKatOrLater()) {
            context.startActivity(Intents.createDefaultSmsAppIntent());
        } else {
            AccountManager2.setSmsPromoPending(true);
        }
    }

    /**
     * Shows the SMS promo notification.
     */
    public static void showPromoNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        Resources res = context.getResources();
        // The notification opens the promo screen with from_sms_promo_notification set to true.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        Intent intent = Intents.createSmsPromoIntent(true);
        stackBuilder.addNextIntent(intent);

        // The logo is scaled to the system's large icon size, without filtering.
        Bitmap bitmap = BitmapFactory.decodeResource(res,
                R.drawable.splash_logo_android);
        int targetWidth = (int) res
                .getDimension(android.R.dimen.notification_large_icon_width);
        int targetHeight = (int) res
                .getDimension(android.R.dimen.notification_large_icon_height);
        Bitmap largeIcon = Bitmap
                .createScaledBitmap(bitmap, targetWidth, targetHeight, false);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_status_app).setLargeIcon(largeIcon)
                .setTicker(res.getString(R.string.sms_promo_notification_ticker))
                .setContentTitle(res.getString(R.string.sms_promo_notification_title))
                .setContentText(res.getString(R.string.sms_promo_notification_text))
                .setContentIntent(
                        stackBuilder.getPendingIntent(0,
                                PendingIntent.FLAG_UPDATE_CURRENT));

        // The null tag and id 13 match the cancel call in onCreate.
        notificationManager
                .notify(null, 13,
                        builder.build());

        // Records the UI shown counter.
        BabelAccount account = AccountManager2.getActiveAccount();
        if (account != null) {
            AccountMetadata2.forAccount(account).incrementMetadata(
                    "shown_sms_promo_notify_count_since_last_upload");
        }
    }
}
