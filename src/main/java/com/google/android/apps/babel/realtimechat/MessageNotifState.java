/*
 * Builds, posts and cancels the app's status-bar notifications for chat messages, hangouts, failed
 * or long-pending messages and sign-in failures, each under a tag built from the account index and
 * a kind marker. applyNotifications is the main entry. Under mLock it checks the SMS or account
 * enable preference and the do-not-disturb expiry. Then, for each bit of a type mask, it gets
 * NotificationTemplate objects from ConversationNotificationFinder and ConversationNotification
 * and passes them to postNotification, or cancels what no longer applies. postNotification fills a
 * NotificationCompat builder and either finishes at once or waits for an avatar load with a
 * timeout; finishNotification returns early once a template's avatarLoaded flag is set, so only
 * the first completion reaches showNotification. The set of active hangout conversations is kept
 * in account preferences, so stale active-hangout notifications can be found and cancelled on a
 * later update.
 */
package com.google.android.apps.babel.realtimechat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationCompat.BigPictureStyle;
import android.support.v4.app.NotificationCompat.BigTextStyle;
import android.support.v4.app.NotificationCompat.Builder;
import android.support.v4.app.NotificationCompat.InboxStyle;
import android.support.v4.app.NotificationCompat.Style;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;

import android.util.Log;
import com.google.android.apps.babel.NotificationRequestCodes;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountDatabase;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.content.GroupAvatarImage;
import com.google.android.apps.babel.content.ImageRequest;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.service.MediaLoader;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.ConversationIdSet;
import com.google.android.apps.babel.util.DeviceCapabilities;
import com.google.android.apps.babel.util.GservicesSettings;
import com.google.android.apps.babel.util.ResizedImageRequest;
import com.google.android.apps.babel.util.RingtoneUtil;
import com.google.android.videochat.util.AndroidCompat;
import com.google.api.client.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All state is static and shared by every account. The public update and cancel entry points hold
 * mLock. Tag-based cancel and show and the stored hangout list use the class monitor.
 * pendingImageNotifications is locked on itself.
 */
public final class MessageNotifState {
    /**
     * Avatar size in pixels, read once from dimension resources in applyNotifications before any
     * template is posted. postNotification and finishNotification size the avatar and photo
     * requests with it.
     */
    private static int avatarWidth;
    private static int avatarHeight;
    /**
     * Minimum gap in milliseconds between audible rings for one conversation. Zero means it has
     * not been read yet, so postNotification loads it from Gservices on first need; the default of
     * 10 seconds becomes 10000.
     */
    private static int ringIntervalMillis;
    /**
     * Runs the sound-stop and avatar-timeout tasks on the main thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Templates whose avatar request is still in flight, guarded by synchronizing on the set
     * itself. finishNotification removes a template when it completes, and cancelNotification
     * removes those matching the cancelled account and type.
     */
    private static Set<NotificationTemplate> pendingImageNotifications = new HashSet();
    /**
     * Read and set only inside applyNotifications while mLock is held.
     */
    private static boolean dimensionsLoaded = false;
    /**
     * Monitor held by the public update and cancel methods so that their work for any account does
     * not interleave; it is reentrant, so notifyStateChange can call applyNotifications while
     * holding it.
     */
    private static final Object mLock = new Object();
    /**
     * Last audible ring time per conversation, keyed by a template's first conversation id. The
     * values come from SystemClock.elapsedRealtime, so changes to the wall clock do not affect the
     * ring throttle.
     */
    private static Map<String, Long> lastRingTimes = new ArrayMap<>();

    // Draws the overlay icon into the bottom-right corner of a copy of the given bitmap.
    static Bitmap addOverlayIcon(Bitmap bitmap) {
        Resources res = EsApplication.getContext().getResources();
        // The source is drawn into a new ARGB_8888 bitmap of the same size and the overlay goes on
        // top of that copy, so the bitmap passed in is never drawn on.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
        Bitmap overlay = ((BitmapDrawable) res.getDrawable(R.drawable.notification_overlay_icon))
                .getBitmap();
        float margin = res.getDimension(R.dimen.notification_overlay_icon_margin);
        // The overlay's right and bottom edges sit margin pixels in from the bitmap's edges. For a
        // 96-pixel square avatar, a 24-pixel overlay and a 4-pixel margin, it is drawn at (68,
        // 68).
        canvas.drawBitmap(overlay, bitmap.getWidth() - overlay.getWidth() - margin,
                bitmap.getHeight() - overlay.getHeight() - margin, null);
        return result;
    }

    /**
     * Same as applyNotifications with playSound false, so postNotification builds and posts the
     * notifications instead of only playing the ringtone.
     */
    public static void updateNotifications(BabelAccount account, boolean updateConversation,
            int notificationTypeMask, boolean sms) {
        applyNotifications(account, updateConversation, false, notificationTypeMask, sms);
    }

    /**
     * Recomputes the notifications of one account. Bit 1 of notificationTypeMask refreshes the
     * chat notification, bit 2 the hangout notifications, and bit 4 the failed or pending message
     * notification. Bit 4 runs even when notifications are off, while bits 1 and 2 are replaced by
     * resetNotifications in that case. updateConversation true leaves out sound and vibration;
     * playSound true makes postNotification only play the ringtone.
     */
    public static void applyNotifications(final BabelAccount account, boolean updateConversation,
            boolean playSound, int notificationTypeMask, boolean sms) {
        long graceTimeMillis;
        synchronized (mLock) {
            // Avatar dimensions are cached on the first call, while the lock is held, so later
            // avatar and photo requests are never sized with zero.
            if (!dimensionsLoaded) {
                Context context = EsApplication.getContext();
                MessageNotifState.avatarWidth = context.getResources()
                        .getDimensionPixelSize(R.dimen.conversation_list_item_avatar_width);
                MessageNotifState.avatarHeight = context.getResources()
                        .getDimensionPixelSize(R.dimen.conversation_list_item_avatar_height);
                MessageNotifState.dimensionsLoaded = true;
            }
            Context context = EsApplication.getContext();
            Resources res = context.getResources();
            // SMS traffic uses its own preference key and default, read from the private "smsmms"
            // preference file; other traffic reads the account's own preferences.
            String key = res.getString(sms ? R.string.sms_notification_enabled_key
                    : R.string.notification_enabled_key);
            boolean defaultVal = res.getBoolean(sms ? R.bool.sms_notification_enabled_default
                    : R.bool.notification_enabled_default);
            SharedPreferences prefs;
            if (sms) {
                prefs = context.getSharedPreferences("smsmms", Context.MODE_PRIVATE);
            } else {
                prefs = AccountsUtil.getAccountPreferences(account.getName());
            }
            boolean notificationsEnabled = prefs.getBoolean(key, defaultVal);
            boolean state = false;
            // The DND expiration is divided by 1000 before it is compared with wall-clock
            // milliseconds, so it is treated as microseconds. Notifications count as enabled only
            // when the preference allows them and that moment has already passed.
            if (notificationsEnabled && System.currentTimeMillis() > (EsApplication
                    .getDndExpiration(account) / 1000)) {
                state = true;
            }
            if (state) {
                if ((notificationTypeMask & 1) != 0) {
                    NotificationTemplate notification = ConversationNotificationFinder
                            .createNotification(account);
                    // A null template means no chat notification is due, so any chat notification
                    // still shown is removed.
                    if (notification == null) {
                        cancelNotification(account, 0, null);
                    } else {
                        postNotification(notification, updateConversation, playSound);
                    }
                }
                if ((notificationTypeMask & 2) != 0) {
                    ArrayList<NotificationTemplate> generatedHangoutNotifs = ConversationNotification
                            .loadNotifications(account);
                    // state is reused here to record whether any loaded template is an
                    // InboxNotification. Without one, the missed-hangout notification is
                    // cancelled.
                    state = false;
                    if (generatedHangoutNotifs != null) {
                        Iterator it = generatedHangoutNotifs.iterator();
                        while (it.hasNext()) {
                            if (((NotificationTemplate) it.next()) instanceof InboxNotification) {
                                state = true;
                            }
                        }
                    }
                    if (!state) {
                        cancelNotification(account, 2, null);
                    }
                    // Returns the conversations stored as active that have no type-1 template now,
                    // or every stored one when no template is type 1. Their active-hangout
                    // notifications are cancelled before the new templates are posted, and the
                    // stored list is replaced.
                    Set<String> activeToNixLocally = updateActiveHangouts(account,
                            generatedHangoutNotifs);
                    if (!(activeToNixLocally == null || activeToNixLocally.size() <= 0)) {
                        cancelActiveHangouts(account, activeToNixLocally);
                    }
                    if (generatedHangoutNotifs != null) {
                        Iterator it2 = generatedHangoutNotifs.iterator();
                        while (it2.hasNext()) {
                            // playSound is passed as false, so each hangout template goes through
                            // the full build path in postNotification.
                            postNotification((NotificationTemplate) it2.next(), updateConversation,
                                    false);
                        }
                    }
                }
            } else {
                // Notifications are disabled or DND is still active, so the chat notification and
                // every hangout notification are dropped.
                resetNotifications(account);
            }
            if ((notificationTypeMask & 4) != 0) {
                // Grace period in milliseconds that a message may stay pending before it counts
                // for the error notification, read from Gservices with a built-in fallback.
                graceTimeMillis = GservicesSettings.getLong(
                        EsApplication.getContext().getContentResolver(),
                        "babel_max_pending_message_animation",
                        GservicesDefaults.MAX_PENDING_MESSAGE_ANIMATION_MILLIS);
                AccountDatabase db = AccountDatabase.forAccount(account);
                ContentValues values = new ContentValues();
                // Message timestamps are in microseconds, so both now and the grace time are
                // scaled by 1000. With a 30000 ms grace, the clause adds 30000000 to each
                // timestamp: a message stored 40 s ago passes and one stored 20 s ago does not,
                // unless its status is 3.
                long timeMicros = System.currentTimeMillis() * 1000;
                values.put("alert_status", "1");
                // Mark failed messages and messages pending longer than the grace time as alerted.
                if (db.getWritableDatabase().update("messages", values,
                        "alert_status=0 AND (status=3 OR (status!=4 AND timestamp+" +
                                (1000 * graceTimeMillis) + "<" + timeMicros + ")) ", null) > 0) {
                    // Observers are notified only when at least one row actually changed.
                    ContentHelper.notifyMessagesChanged(account);
                }
                Uri uri = EsProvider.buildAccountUri(EsProvider.MESSAGES_WITH_CONVERSATIONS_URI,
                        account);
                final Context appContext = EsApplication.getContext();
                // Candidate rows are messages not yet notified for failure, not in a conversation
                // being left, and not of status 4, sorted oldest first so that the last qualifying
                // row is the newest.
                Cursor failedConvCursor = AccountDatabase.getContext().getContentResolver().query(
                        uri,
                        FailedMessagesQuery.PROJECTION,
                        "notified_for_failure!=1 AND conversation_pending_leave!=1 AND status!=4",
                        null, "timestamp ASC");
                try {
                    NotificationManager notifyMgr = (NotificationManager) appContext
                            .getSystemService("notification");
                    if (failedConvCursor != null) {
                        Set<String> failedConvIdSet = new HashSet();
                        Set<String> pendingConvIdSet = new HashSet();
                        List<Integer> failedConvPositions = new ArrayList();
                        List<Integer> pendingConvPositions = new ArrayList();
                        int lastConvPositionSet = -1;
                        long timestamp = 0;
                        // Rewinds before the loop, because the loop advances with moveToNext.
                        failedConvCursor.moveToPosition(-1);
                        // Smallest time left until a message still in its grace period runs out of
                        // it. It stays Long.MAX_VALUE when no message is waiting, and then no
                        // recheck is scheduled.
                        long timeToCheckAgainMillis = Long.MAX_VALUE;
                        while (failedConvCursor.moveToNext()) {
                            // Column 20 holds the status that chooses the bucket and column 8 the
                            // conversation id; rows with any other status are skipped.
                            int failedStatus = failedConvCursor.getInt(20);
                            String convId = failedConvCursor.getString(8);
                            switch (failedStatus) {
                                case 1:
                                case 2:
                                    int pos = failedConvCursor.getPosition();
                                    // Column 18 is divided by 1000 to get milliseconds. Example:
                                    // with a 30000 ms grace, a message from 10000 ms ago gives
                                    // -20000, so the row is skipped and a recheck is due in 20000
                                    // ms; one from 40000 ms ago gives 10000, so the row counts.
                                    long convTimestamp = failedConvCursor.getLong(18) / 1000;
                                    long timeSpentPendingMillis = System.currentTimeMillis()
                                            - (convTimestamp + graceTimeMillis);
                                    if (timeSpentPendingMillis <= 0) {
                                        timeToCheckAgainMillis = Math.min(timeToCheckAgainMillis,
                                                -timeSpentPendingMillis);
                                        break;
                                    } else {
                                        // Rows of status 1 or 2 that are past their grace period
                                        // are counted, and the newest of their timestamps is kept
                                        // for setWhen.
                                        failedConvPositions.add(Integer.valueOf(pos));
                                        failedConvIdSet.add(convId);
                                        lastConvPositionSet = failedConvCursor.getPosition();
                                        if (convTimestamp > timestamp) {
                                            timestamp = convTimestamp;
                                            break;
                                        } else {
                                            break;
                                        }
                                    }
                                case 3:
                                    // Status 3 rows count at once, with no grace check, and they
                                    // do not change the timestamp.
                                    pendingConvPositions.add(Integer.valueOf(failedConvCursor
                                            .getPosition()));
                                    pendingConvIdSet.add(convId);
                                    lastConvPositionSet = failedConvCursor.getPosition();
                                    break;
                            }
                        }
                        // If any row was counted, error notification 7 is posted or replaced; if
                        // none was, it is cancelled.
                        if (failedConvPositions.size() > 0 || pendingConvPositions.size() > 0) {
                            int totalFailedPending = failedConvPositions.size()
                                    + pendingConvPositions.size();
                            String contentText;
                            CharSequence contentTitle;
                            PendingIntent contentIntent;
                            PendingIntent deleteIntent;
                            Resources res2 = appContext.getResources();
                            NotificationCompat.Builder builder2 = new NotificationCompat.Builder(
                                    appContext);
                            // This code is used for the content PendingIntent, and code+1 is used
                            // for the delete PendingIntent, so the two never collide.
                            int pendingRequestCodeAll = NotificationRequestCodes.allocateRequestCode(
                                    account, 2, 7, null);
                            ConversationIdSet convIdSetToReset;
                            if (totalFailedPending == 1) {
                                // With exactly one counted row, the cursor goes back to it to read
                                // its conversation id, its conversation type from column 11 and
                                // its text from column 4. A tap then opens that conversation.
                                failedConvCursor.moveToPosition(lastConvPositionSet);
                                String convIdToMarkFailed = failedConvCursor.getString(8);
                                int convTypeToMarkFailed = failedConvCursor.getInt(11);
                                convIdSetToReset = ConversationIdSet
                                        .fromPipeDelimited(convIdToMarkFailed);
                                Intent fgIntent = Intents.createFocusConversationIntent(account,
                                        convIdToMarkFailed,
                                        convTypeToMarkFailed);
                                // 67108864 is FLAG_ACTIVITY_CLEAR_TOP. The 268435456 passed to
                                // PendingIntent.getActivity is FLAG_CANCEL_CURRENT, so any earlier
                                // intent under this code is replaced.
                                fgIntent.addFlags(67108864);
                                fgIntent.putExtra("reset_failed_notifications", true);
                                contentIntent = PendingIntent.getActivity(appContext,
                                        pendingRequestCodeAll,
                                        fgIntent, 268435456);
                                builder2.setContentIntent(contentIntent);
                                contentText = failedConvCursor.getString(4);
                                contentTitle = res2.getString(R.string.message_error);
                            } else {
                                // Several rows: the intent opens the signing-in entry point with
                                // FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TOP. The text
                                // gives the row count and the sum of the two id-set sizes. For
                                // example, three failed rows in two conversations plus one
                                // status-3 row in a third gives 4 and 3.
                                Intent fgMainIntent = Intents.createSigningInIntent(account);
                                fgMainIntent.addFlags(335544320);
                                fgMainIntent.putExtra("reset_failed_notifications", true);
                                contentIntent = PendingIntent.getActivity(appContext,
                                        pendingRequestCodeAll, fgMainIntent, 268435456);
                                builder2.setContentIntent(contentIntent);
                                contentTitle = res2.getString(R.string.message_error_with_count);
                                contentText = res2
                                        .getQuantityString(
                                                R.plurals.multiple_messages_content_description,
                                                pendingConvIdSet.size() + failedConvIdSet.size(),
                                                Integer.valueOf(totalFailedPending),
                                                Integer.valueOf(pendingConvIdSet.size()
                                                        + failedConvIdSet.size()));
                                // There is no single conversation to reset, so the reset intent
                                // gets null.
                                convIdSetToReset = null;
                            }
                            // Dismissing the notification sends a reset broadcast of type 4,
                            // carrying the one conversation or null.
                            deleteIntent = PendingIntent.getBroadcast(appContext,
                                    pendingRequestCodeAll + 1,
                                    Intents.createResetIntent(account, 4, convIdSetToReset),
                                    268435456);
                            builder2.setContentTitle(contentTitle)
                                    .setContentText(contentText)
                                    .setWhen(timestamp > 0 ? timestamp : System.currentTimeMillis())
                                    .setSmallIcon(R.drawable.ic_stat_email_failed)
                                    .setDeleteIntent(deleteIntent);
                            // Posted with the ":error:" tag and id 7. The sign-in failure uses the
                            // same tag with id 10, and NotificationManager keys notifications by
                            // both, so the two can coexist.
                            notifyMgr.notify(getNotificationTag(account, 7, null), 7,
                                    builder2.build());
                        } else {
                            notifyMgr.cancel(getNotificationTag(account, 7, null), 7);
                        }
                        if (timeToCheckAgainMillis != Long.MAX_VALUE) {
                            // Re-runs only bit 4 once the shortest remaining grace period ends, so
                            // the waiting message is checked again at that time.
                            RealTimeChatService.scheduleNotificationUpdate(account,
                                    timeToCheckAgainMillis, 4, false);
                        }
                    }
                } finally {
                    // The cursor is closed on every path, including exceptions thrown while
                    // building the notification.
                    if (failedConvCursor != null) {
                        failedConvCursor.close();
                    }
                }
            }
        }
    }

    /**
     * Maps a state code to a full update with all three mask bits. Code 2 updates without sound or
     * vibration, 3 only plays the ringtone for the chat template, and 4 updates with the ring
     * throttle applied; any other code does nothing.
     */
    public static void notifyStateChange(BabelAccount account, int state, boolean sms) {
        synchronized (mLock) {
            if (state == 2) {
                updateNotifications(account, true, 7, sms);
            } else if (state == 3) {
                applyNotifications(account, false, true, 7, sms);
            } else if (state == 4) {
                updateNotifications(account, false, 7, sms);
            }
        }
    }

    /**
     * Posts the sign-in failure notification, naming the account, under the error tag with id 10.
     * A tap opens the signing-in intent carrying the reset_signin_failed_notifications extra.
     * Repeated calls replace the same tag and id instead of stacking.
     */
    public static void notifySignInFailed(BabelAccount account) {
        synchronized (mLock) {
            if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                BabelLog.verbose("Babel", "[MessageNotifState.notifySignInFailed] account="
                        + BabelLog.redact(account.getName()));
            }
            Context context = EsApplication.getContext();
            NotificationManager notifyMgr = (NotificationManager) context
                    .getSystemService("notification");
            Builder builder = new NotificationCompat.Builder(context);
            int requestCode = NotificationRequestCodes.allocateRequestCode(account, 2,
                    10, null);
            Intent settingsIntent = Intents.createSigningInIntent(account);
            settingsIntent.addFlags(335544320);
            settingsIntent.putExtra("reset_signin_failed_notifications", true);
            PendingIntent contentIntent = PendingIntent.getActivity(context,
                    requestCode,
                    settingsIntent, 268435456);
            builder.setContentIntent(contentIntent);
            Resources res = context.getResources();
            String accountName = account.getName();
            String contentTitle = res.getString(R.string.signin_failed_notification_title,
                    accountName);
            String contentText = res
                    .getString(R.string.signin_failed_notification_content_description,
                            accountName);
            builder.setContentTitle(contentTitle).setContentText(contentText)
                    .setWhen(System.currentTimeMillis()).setSmallIcon(R.drawable.ic_stat_email_failed);
            notifyMgr.notify(getNotificationTag(account, 10, null), 10, builder.build());
        }
    }

    /**
     * Cancels only id 10 under the error tag, so the failed-message notification, id 7, stays.
     */
    public static void dismissSignInFailedNotification(BabelAccount account) {
        synchronized (mLock) {
            if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                BabelLog.verbose("Babel", "### [MessageNotifState.dismissSignInFailedNotification]"
                        + " account=" + BabelLog.redact(account.getName()));
            }
            ((NotificationManager) EsApplication.getContext().getSystemService("notification"))
                    .cancel(getNotificationTag(account, 10, null), 10);
        }
    }

    /**
     * Removes the chat notification and every hangout notification; the stored active-hangout list
     * is rewritten along the way.
     */
    public static void resetNotifications(BabelAccount account) {
        synchronized (mLock) {
            cancelNotification(account, 0, null);
            cancelHangoutNotifications(account);
        }
    }

    public static void cancelChatNotification(BabelAccount account) {
        synchronized (mLock) {
            cancelNotification(account, 0, null);
        }
    }

    /**
     * A null or empty set drops every hangout notification. If the set holds exactly one
     * conversation stored as active, that conversation's active-hangout notification is removed
     * and it is dropped from the stored list; otherwise the missed-hangout notification is
     * cancelled.
     */
    public static void updateForConversations(BabelAccount account, ConversationIdSet idSet) {
        synchronized (mLock) {
            if (idSet == null || idSet.size() == 0) {
                cancelHangoutNotifications(account);
            } else {
                // Because of short-circuit evaluation, removeActiveHangout, which edits
                // preferences, runs only when exactly one id is given.
                boolean hangoutActive = idSet.size() == 1 && removeActiveHangout(account,
                        idSet.getFirst());
                if (hangoutActive) {
                    cancelNotification(account, 1, idSet.getFirst());
                } else {
                    cancelNotification(account, 2, null);
                }
            }
        }
    }

    public static void cancelErrorNotification(BabelAccount account) {
        synchronized (mLock) {
            cancelNotification(account, 7, null);
        }
    }

    private static void cancelHangoutNotifications(BabelAccount account) {
        // With null templates, updateActiveHangouts returns every stored conversation and writes a
        // null set back, so each stored active-hangout notification is cancelled before the missed
        // one.
        cancelActiveHangouts(account, updateActiveHangouts(account, null));
        cancelNotification(account, 2, null);
    }

    private static void cancelActiveHangouts(BabelAccount account, Set<String> activeHangouts) {
        // A null set means there is nothing to cancel.
        if (activeHangouts != null) {
            for (String convId : activeHangouts) {
                cancelNotification(account, 1, convId);
            }
        }
    }

    /**
     * Holds the class monitor, which the synchronized modifier and the inner block share. It
     * removes pending avatar loads for this account and type, then cancels by tag and by id, which
     * is the type. Setting avatarLoaded makes a later finishNotification return without posting
     * what was just cancelled. Pending entries match on account index and type only, so cancelling
     * one active hangout drops every pending type-1 load of the account.
     */
    private static synchronized void cancelNotification(BabelAccount account, int notificationType,
            String convId) {
        synchronized (MessageNotifState.class) {
            String tag = getNotificationTag(account, notificationType, convId);
            NotificationManager notifyMgr = (NotificationManager) EsApplication.getContext()
                    .getSystemService("notification");
            synchronized (pendingImageNotifications) {
                Iterator<NotificationTemplate> iter = pendingImageNotifications.iterator();
                while (iter.hasNext()) {
                    NotificationTemplate template = (NotificationTemplate) iter.next();
                    if (template.mAccount.getIndex() == account.getIndex()
                            && template.mType == notificationType) {
                        template.avatarLoaded = true;
                        iter.remove();
                    }
                }
            }
            notifyMgr.cancel(tag, notificationType);
        }
    }

    public static Uri getRingtoneUri(BabelAccount account, boolean sms) {
        // The SMS flag chooses between the SMS and chat ringtone preference keys, with the bundled
        // raw sound as the default for both.
        return RingtoneUtil.getConfiguredRingtoneUri(account,
                sms ? R.string.sms_ringtone_key : R.string.babel_ringtone_key,
                R.raw.babel_ringtone_default, sms);
    }

    /**
     * The tag is the package name, then the type marker and the account index, plus ":" and the
     * conversation id when one is given. For index 1, marker ":active_ho:" and conversation "c9",
     * it is the package name followed by ":active_ho:1:c9".
     */
    private static String buildTag(BabelAccount account, String type, String convId) {
        Context context = EsApplication.getContext();
        if (convId != null) {
            return context.getPackageName() + type + account.getIndex() + ":" + convId;
        }
        return context.getPackageName() + type + account.getIndex();
    }

    private static String getNotificationTag(BabelAccount account, int notificationType,
            String convId) {
        String tag = null;
        // Types 0, 1 and 2 get the chat, active-hangout and missed-hangout markers, and types 7
        // and 10 share the error marker. Only type 1 carries the conversation id, and any other
        // type yields null.
        switch (notificationType) {
            case 0:
                tag = buildTag(account, ":chat:", null);
                break;
            case 1:
                tag = buildTag(account, ":active_ho:", convId);
                break;
            case 2:
                tag = buildTag(account, ":missed_ho:", null);
                break;
            case 7:
            case 10:
                tag = buildTag(account, ":error:", null);
                break;
        }
        return tag;
    }

    /**
     * When playSound is true, this only plays the ringtone through a SoundPlayer and schedules
     * StopServiceTask 5 s later; nothing is built or posted on that path. Otherwise it allocates
     * ids, sets intents, defaults and the style, then finishes now or after an avatar load.
     */
    private static void postNotification(NotificationTemplate notification, boolean updateConversation,
            boolean playSound) {
        Builder builder = new NotificationCompat.Builder(EsApplication.getContext());
        ConversationIdSet conversationIds = notification.conversationIds;
        String convId = conversationIds.getFirst();
        Uri ringtone;
        if (playSound) {
            // isSticky chooses the SMS ringtone here, and the SMS vibrate key and preference file
            // further down.
            ringtone = getRingtoneUri(notification.mAccount, notification.isSticky());
            SoundPlayer player = new SoundPlayer("Babel");
            player.play(EsApplication.getContext(), ringtone);
            mainHandler.postDelayed(new StopServiceTask(player), 5000);
        } else {
            int notificationPriority = notification.getPriority();
            int requestCode = notification.mType;
            // Only active-hangout templates (type 1) get a request code per conversation; other
            // templates share one per account, type and priority.
            if (requestCode != 1) {
                convId = null;
            }
            notification.notificationId = NotificationRequestCodes.allocateRequestCode(
                    notification.mAccount, notificationPriority, requestCode, convId);
            Intent deleteIntent = notification.createActionIntent();
            // The delete intent uses id+1 and the content intent uses id. 134217728 is
            // PendingIntent.FLAG_UPDATE_CURRENT, so an existing intent under that code takes the
            // new extras.
            builder.setDeleteIntent(PendingIntent.getBroadcast(EsApplication.getContext(),
                    notification.notificationId + 1, deleteIntent, 134217728));
            PendingIntent contentIntent;
            int defaults;
            if (!updateConversation) {
                Long lastRingElapsedMillis;
                lastRingElapsedMillis = lastRingTimes.get(conversationIds.getFirst());
                if (ringIntervalMillis == 0) {
                    ringIntervalMillis = GservicesSettings.getInt(EsApplication.getContext()
                            .getContentResolver(), "babel_notification_time_between_rings",
                            10) * 1000;
                }
                // Sound, and vibration if it is enabled, are added only when this conversation has
                // not rung within ringIntervalMillis. Example: with an interval of 10000, a last
                // ring at elapsed 100000 and now at 105000 gives 5000, which is not above 10000,
                // so defaults stays 4; at 111000 it rings and the new time is stored.
                if (lastRingElapsedMillis == null || (SystemClock.elapsedRealtime()
                        - lastRingElapsedMillis) > ((long) ringIntervalMillis)) {
                    lastRingTimes.put(conversationIds.getFirst(), SystemClock.elapsedRealtime());
                    builder.setSound(getRingtoneUri(notification.mAccount, notification
                            .isSticky()));
                    Context context = EsApplication.getContext();
                    Resources res = context.getResources();
                    String vibrateOnKey = res.getString(notification.isSticky() ?
                            R.string.sms_vibrate_on_key : R.string.vibrate_on_key);
                    boolean vibrateDefaultVal = res.getBoolean(notification.isSticky() ?
                            R.bool.sms_vibrate_on_default : R.bool.vibrate_on_default);
                    SharedPreferences prefs;
                    if (notification.isSticky()) {
                        prefs = context.getSharedPreferences("smsmms", Context.MODE_PRIVATE);
                    } else {
                        prefs = AccountsUtil.getAccountPreferences(notification.mAccount
                                .getName());
                    }
                    if (prefs.getBoolean(vibrateOnKey, vibrateDefaultVal)) {
                        // 6 is DEFAULT_VIBRATE combined with DEFAULT_LIGHTS; 4 is DEFAULT_LIGHTS
                        // alone.
                        defaults = 6;
                    } else {
                        defaults = 4;
                    }
                } else {
                    defaults = 4;
                }
            } else {
                defaults = 4;
            }
            builder.setDefaults(defaults);
            Intent intent = notification.createContentIntent();
            DeviceCapabilities.logIntent("processAndSend notification", intent);
            contentIntent = PendingIntent.getActivity(EsApplication.getContext(),
                    notification.notificationId, intent,
                    134217728);
            builder.setContentIntent(contentIntent);
            // 0 is PRIORITY_DEFAULT.
            builder.setPriority(0);
            // The style can be null, which finishNotification handles. When the device has more
            // than one account, a big-text or inbox style gets the account name as its summary.
            Style unresolvedStyle = notification.buildStyle(builder);
            if (unresolvedStyle instanceof BigTextStyle) {
                if (AccountsUtil.getAccountCount() > 1) {
                    ((BigTextStyle) unresolvedStyle).setSummaryText(notification.mAccount
                            .getName());
                }
            } else if ((unresolvedStyle instanceof InboxStyle)
                    && AccountsUtil.getAccountCount() > 1) {
                ((InboxStyle) unresolvedStyle).setSummaryText(notification.mAccount.getName());
            }
            // The builder and style are kept on the template, because finishNotification may run
            // later from the avatar callback or the timeout.
            notification.builder = builder;
            notification.style = unresolvedStyle;
            // Templates with chatIds wait for a group avatar. They join pendingImageNotifications
            // before the 2-second timeout is posted and the request is submitted, so a cancel in
            // between can still find and disarm them.
            if (notification.chatIds != null) {
                ImageRequest avatarRequest = GroupAvatarImage.createAvatar(notification.chatIds,
                        notification.mAccount, avatarWidth,
                        new NotificationImageCallback(), notification, null);
                synchronized (pendingImageNotifications) {
                    pendingImageNotifications.add(notification);
                }
                // Post the notification without the avatar if loading takes too long.
                mainHandler.postDelayed(new AvatarTimeoutTask(notification), 2000);
                MediaLoader.getInstance().submitRequest(avatarRequest);
                return;
            }
            // No avatar is needed, so the template finishes now with the default large icon.
            finishNotification(notification, null);
        }
    }

    /**
     * The first caller sets avatarLoaded, so a later callback or timeout for the same template
     * returns at once. A null avatar is replaced by the drawable whose id getNotificationType
     * returns, and that id is also used as the small icon.
     */
    static void finishNotification(NotificationTemplate notification, Bitmap avatar) {
        if (!notification.avatarLoaded) {
            notification.avatarLoaded = true;
            synchronized (pendingImageNotifications) {
                if (pendingImageNotifications.contains(notification)) {
                    pendingImageNotifications.remove(notification);
                }
            }
            Builder builder = notification.builder;
            if (avatar == null) {
                avatar = ((BitmapDrawable) EsApplication.getContext().getResources()
                        .getDrawable(notification.getNotificationType())).getBitmap();
            }
            builder.setLargeIcon(avatar).setSmallIcon(notification.getNotificationType());
            // getTitle supplies the photo address here. The notification is shown at once unless
            // there is an address, the style is a BigPictureStyle and the flags value is not 2. In
            // that case a resized photo request is submitted, its last argument true when the
            // flags value is 3, and PhotoDownloadedConsumer takes over.
            String photoUrl = notification.getTitle();
            int notifType = notification.getNotificationFlags();
            if (photoUrl == null || notification.style == null
                    || !(notification.style instanceof BigPictureStyle) || notifType == 2) {
                // Without a style, the builder's own notification is posted.
                showNotification((notification.style != null ? notification.style.build()
                        : notification.builder.getNotification()), notification.mAccount,
                        notification.mType,
                        notification.conversationIds);
                return;
            }
            ImageRequest photoRequest = new ImageRequest(new ResizedImageRequest(photoUrl,
                    notification.mAccount, avatarWidth, avatarHeight, true, notifType == 3),
                    new PhotoDownloadedConsumer(), true, notification);
            MediaLoader.getInstance().submitRequest(photoRequest);
        }
    }

    /**
     * Posts with the type as the id, and a tag that includes the conversation id only when exactly
     * one conversation is given. A null notification is ignored.
     */
    static synchronized void showNotification(Notification notification, BabelAccount account, int type,
            ConversationIdSet conversationIds) {
        synchronized (MessageNotifState.class) {
            if (notification != null) {
                NotificationManager notifyMgr = (NotificationManager) EsApplication.getContext()
                        .getSystemService("notification");
                String convId = conversationIds != null && conversationIds.size() == 1
                        ? conversationIds.getFirst()
                        : null;
                String tag = getNotificationTag(account, type, convId);
                // 16 is FLAG_AUTO_CANCEL, so tapping the notification removes it, and defaults
                // also gains DEFAULT_LIGHTS.
                notification.flags |= 16;
                notification.defaults |= 4;
                notifyMgr.notify(tag, type, notification);
            }
        }
    }

    /**
     * The sender gets BabelPrimaryText and the content gets BabelSmallerText, joined by the list
     * separator. The status argument only decides whether a status is appended; the text comes
     * from type. Example: sender "Ann", content "Hi", a non-empty status and type 2 give Ann,
     * separator, Hi, separator, then the sent label.
     */
    static CharSequence buildMessageText(String sender, CharSequence content, String status,
            int type) {
        Context context = EsApplication.getContext();
        TextAppearanceSpan boldSpan = new TextAppearanceSpan(context,
                R.style.BabelPrimaryText);
        TextAppearanceSpan smallerLightSpan = new TextAppearanceSpan(context,
                R.style.BabelSmallerText);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(sender)) {
            ssb.append(sender);
            ssb.setSpan(boldSpan, 0, sender.length(), 0);
        }
        String separator = context.getString(R.string.recent_activity_list_separator);
        if (!TextUtils.isEmpty(content)) {
            if (ssb.length() > 0) {
                ssb.append(separator);
            }
            int startOffset = ssb.length();
            ssb.append(content);
            // The span starts where the content begins, after any separator, and ends with the
            // content.
            ssb.setSpan(smallerLightSpan, startOffset, content.length() + startOffset, 0);
        }
        if (!TextUtils.isEmpty(status)) {
            if (ssb.length() > 0) {
                ssb.append(separator);
            }
            ssb.append(buildStatusText(null, type));
        }
        return ssb;
    }

    protected static CharSequence buildHeaderText(String sender, CharSequence timestamp) {
        // The sender is bold, followed by the notification_from separator and the timestamp;
        // status is null, so no status is added.
        return buildStyledText(sender, timestamp, null, 0, R.string.notification_from);
    }

    protected static CharSequence buildDetailedText(String sender, CharSequence timestamp,
            String status, int type) {
        // Like buildHeaderText, but with the secondary_header_term separator and the status label
        // for type appended when status is not empty.
        return buildStyledText(sender, timestamp, status, type, R.string.secondary_header_term);
    }

    private static CharSequence buildStyledText(String sender, CharSequence content, String status,
            int type, int separatorId) {
        Context context = EsApplication.getContext();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(sender)) {
            ssb.append(sender);
            // StyleSpan(1) is Typeface.BOLD, and 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted
            // at either edge stays unstyled.
            ssb.setSpan(new StyleSpan(1), 0, sender.length(), 33);
        }
        if (!TextUtils.isEmpty(content)) {
            if (ssb.length() > 0) {
                ssb.append(context.getString(separatorId));
            }
            ssb.append(content);
        }
        if (!TextUtils.isEmpty(status)) {
            if (ssb.length() > 0) {
                // The status is always joined with the list separator, whatever separatorId was
                // used before it.
                ssb.append(context.getString(R.string.recent_activity_list_separator));
            }
            ssb.append(buildStatusText(null, type));
        }
        return ssb;
    }

    /**
     * An optional label in BabelPrimaryText plus a separator, then a status word chosen by type: 2
     * gives sent, 3 unsent, 4 failed, and any other value sending. Only the word gets
     * BabelSecondaryText.
     */
    static CharSequence buildStatusText(String statusLabel, int type) {
        Context context = EsApplication.getContext();
        TextAppearanceSpan smallerLightSpan = new TextAppearanceSpan(context,
                R.style.BabelSecondaryText);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(statusLabel)) {
            TextAppearanceSpan boldSpan = new TextAppearanceSpan(context,
                    R.style.BabelPrimaryText);
            ssb.append(statusLabel);
            ssb.setSpan(boldSpan, 0, statusLabel.length(), 0);
            ssb.append(context.getString(R.string.recent_activity_list_separator));
        }
        int startOffset = ssb.length();
        int resourceId = R.string.status_sending;
        if (type == 2) {
            resourceId = R.string.status_sent;
        } else if (type == 3) {
            resourceId = R.string.status_unsent;
        } else if (type == 4) {
            resourceId = R.string.status_failed;
        }
        ssb.append(context.getText(resourceId));
        ssb.setSpan(smallerLightSpan, startOffset, ssb.length(), 0);
        return ssb;
    }

    // Stores the currently active hangouts and returns the previously active ones that are no
    // longer active.
    private static synchronized Set<String> updateActiveHangouts(BabelAccount account,
            ArrayList<NotificationTemplate> notifications) {
        Set<String> previouslyActive;
        Set<String> set = null;
        synchronized (MessageNotifState.class) {
            SharedPreferences prefs = AccountsUtil.getAccountPreferences(account.getName());
            // Kept as a single pipe-joined string; the escaped pattern is passed when reading and
            // the plain pipe when writing.
            previouslyActive = AndroidCompat.getStringSetPref(prefs, "active_hangouts_list", "\\|");
            if (notifications != null) {
                set = null;
                for (NotificationTemplate n : notifications) {
                    // Only type-1 templates count as active, and set stays null when there are
                    // none.
                    if (n.mType == 1) {
                        if (set == null) {
                            set = new HashSet();
                        }
                        set.add(n.conversationIds.getFirst());
                    }
                }
            }
            // Example: stored {a, b} with new {b, c} returns {a} and stores {b, c}, and if every
            // stored id is still active the result is null. When set is null, the whole stored set
            // is returned.
            if (previouslyActive != null) {
                if (set != null) {
                    Set<String> inactiveNow = null;
                    for (String convId : previouslyActive) {
                        if (!set.contains(convId)) {
                            if (inactiveNow == null) {
                                inactiveNow = new HashSet();
                            }
                            inactiveNow.add(convId);
                        }
                    }
                    previouslyActive = inactiveNow;
                }
            }
            // The new set replaces the stored one even when it is null; apply commits in memory at
            // once and writes to disk in the background.
            Editor editor = prefs.edit();
            AndroidCompat.putStringSetPref(editor, "active_hangouts_list", set, "|");
            editor.apply();
        }
        return previouslyActive;
    }

    /**
     * Returns true only when convId was in the stored set, and only then writes the smaller set
     * back.
     */
    private static synchronized boolean removeActiveHangout(BabelAccount account, String convId) {
        boolean z;
        synchronized (MessageNotifState.class) {
            SharedPreferences prefs = AccountsUtil.getAccountPreferences(account.getName());
            Set<String> previouslyActive = AndroidCompat.getStringSetPref(prefs,
                    "active_hangouts_list", "\\|");
            if (previouslyActive != null && previouslyActive.remove(convId)) {
                Editor editor = prefs.edit();
                AndroidCompat.putStringSetPref(editor, "active_hangouts_list", previouslyActive,
                        "|");
                editor.apply();
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }
}
