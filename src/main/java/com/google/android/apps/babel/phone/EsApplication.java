/*
 * Application object for the chat client. onCreate publishes the static instance and context, then
 * does one-time process setup: a settings reload, account services, a version check and hangout
 * features. It also registers a connectivity receiver and makes itself the default uncaught
 * exception handler. The static refreshGservices passes a reload of server-pushed settings on to
 * many components. Other code reads shared state through this class: the connected flag from
 * updateConnectedState, in-memory started and signed-out flags, flags kept in the private
 * "EsApplication" preferences file, and per-account do-not-disturb and invite values kept in
 * AccountMetadata2.
 */
package com.google.android.apps.babel.phone;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.Log;
import android.widget.ArrayAdapter;

import com.google.android.apps.babel.content.AccountDatabase;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ContactCache;
import com.google.android.apps.babel.content.ContentSettings;
import com.google.android.apps.babel.content.UpdateCallback;
import com.google.android.apps.babel.fragments.AudienceAdapter;
import com.google.android.apps.babel.fragments.ConversationFragment;
import com.google.android.apps.babel.fragments.ConversationListFragment;
import com.google.android.apps.babel.fragments.OffnetworkInviteSender;
import com.google.android.apps.babel.fragments.AccountSettingsUi;
import com.google.android.apps.babel.fragments.PeopleSearchListAdapter;
import com.google.android.apps.babel.hangout.HangoutFeatures;
import com.google.android.apps.babel.hangout.HangoutSettings;
import com.google.android.apps.babel.protocol.AppVersion;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.AccountRegistry;
import com.google.android.apps.babel.realtimechat.DebugService;
import com.google.android.apps.babel.realtimechat.GcmIntentService;
import com.google.android.apps.babel.realtimechat.MessageSettings;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.SyncSettings;
import com.google.android.apps.babel.service.AccountMetadata2;
import com.google.android.apps.babel.service.ListenerRegistry;
import com.google.android.apps.babel.service.NotificationSettings;
import com.google.android.apps.babel.service.ServiceSettings;
import com.google.android.apps.babel.sms.MmsSendReceiveManager;
import com.google.android.apps.babel.sms.SmsReceiver;
import com.google.android.apps.babel.sms.SmsSettings;
import com.google.android.apps.babel.sms.SmsMmsImporter;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.DefaultRingtone;
import com.google.android.apps.babel.util.GservicesSettings;
import com.google.android.apps.babel.util.ImageSettings;
import com.google.android.apps.babel.util.NetworkSettings;
import com.google.android.apps.babel.util.UploadSettings;
import com.google.android.apps.babel.views.ComposeMessageView;
import com.google.android.apps.babel.views.MessageListItemView;
import com.google.android.gsf.Gservices;
import com.google.android.talk.R;
import com.google.android.videochat.util.AndroidCompat;
import com.google.android.videochat.util.LogBuffer;
import com.google.android.videochat.util.MemoryCacheApplication;
import com.google.android.videochat.util.Preconditions;
import com.google.android.videochat.util.VcLog;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.ApnSettings;
import unnamed.ClientSettings;
import unnamed.MmsConfig;

/**
 * After onCreate has run, this class is also the process-wide default uncaught exception handler,
 * and the handler it replaced is kept in defaultExceptionHandler.
 */
public class EsApplication extends MemoryCacheApplication implements Thread.UncaughtExceptionHandler {
    /**
     * onCreate sets this to the application context, and setContext can replace it. It is volatile
     * so that threads reading it through getContext see the write.
     */
    private static volatile Context sContext;
    private static volatile EsApplication sInstance;
    /**
     * A static guard for the one-time block in onCreate. It is set only at the end of that block.
     */
    private static boolean initialized = false;

    /**
     * Created lazily on the first background-thread crash, so that crash handling can be posted to
     * the main looper.
     */
    private Handler mHandler;
    /**
     * Written only by updateConnectedState. It is derived from the airplane-mode and Wi-Fi
     * settings, not from a reachability check.
     */
    private boolean mConnected;
    /**
     * The per-app heap limit in megabytes, from ActivityManager.getMemoryClass. It is set in
     * onCreate and stays 0 until then.
     */
    public static int memoryClass;
    /**
     * Only assigned on KitKat or later, so it stays false on older releases.
     */
    private static boolean lowRamDevice;
    /**
     * started and accountSignedOut are plain memory flags, unlike the preference-backed flags
     * further down, so they reset when the process restarts.
     */
    private boolean started = false;
    /**
     * Makes shutdownAccounts do its work at most once per instance.
     */
    private boolean cleanupStarted;
    private boolean accountSignedOut;
    /**
     * Registered with ContactCache in onCreate and removed again in onTerminate.
     */
    private final UpdateCallback accountListener;
    /**
     * Mirrors the babel_log_dump setting that refreshGservices reads.
     */
    public static boolean logDumpEnabled;

    public EsApplication() {
        this.accountListener = new ParticipantAddListener(this);
    }

    // Reloads the Gservices-backed settings of the app's components.
    static void refreshGservices() {
        // The log-dump flag turns both Preconditions options on or off and sets logDumpEnabled. It
        // defaults to false when the setting is unset.
        boolean logDump = GservicesSettings.getBoolean(getContext().getContentResolver(), "babel_log_dump", false);
        Preconditions.configure(logDump, logDump);
        logDumpEnabled = logDump;
        boolean keepLogBuffer = GservicesSettings.getBoolean(getContext().getContentResolver(), "babel_log_dump", false);
        // A LogBuffer is created only when the flag is on and no buffer exists, and it is dropped
        // when the flag is off. Repeated refreshes with the flag on therefore keep the existing
        // buffer.
        if (keepLogBuffer && BabelLog.logBuffer == null) {
            BabelLog.logBuffer = new LogBuffer();
        } else if (!keepLogBuffer && BabelLog.logBuffer != null) {
            BabelLog.logBuffer = null;
        }
        // The log sink becomes null whenever the buffer was dropped.
        VcLog.setLogSink(BabelLog.logBuffer);
        // Each call from here on lets one component re-read its own server-pushed settings.
        DebugService.refreshGservices();
        ServerRequest.refreshGservices();
        NetworkSettings.refreshGservices();
        AccountDatabase.refreshGservices();
        AccountManager2.refreshGservices();
        ListenerRegistry.refreshGservices();
        ConversationFragment.refreshGservices();
        SyncSettings.refreshGservices();
        GcmIntentService.refreshGservices();
        AccountRegistry.refreshGservices();
        ServiceSettings.refreshSettings();
        BabelHomeActivity.refreshGservices();
        PeopleSearchListAdapter.refreshGservices();
        MessageListItemView.refreshGservices();
        AudienceAdapter.refreshGservices();
        ComposeMessageView.refreshGservices();
        ServerResponse.refreshGservices();
        ContentSettings.refreshGservices();
        ConversationListFragment.refreshGservices();
        PhoneSettings.refreshGservices();
        SmsSettings.refreshGservices();
        AccountSettings.refreshGservices();
        MmsSendReceiveManager.refreshGservices();
        UploadSettings.refreshGservices();
        AccountSettingsUi.refreshGservices();
        ImageSettings.refreshGservices();
        ApnSettings.refreshGservices();
        OffnetworkInviteSender.refreshGservices();
        ShareLocationActivity.refreshGservices();
        SmsMmsImporter.refreshGservices();
        HangoutSettings.refreshGservices();
        MessageSettings.refreshGservices();
        RealTimeChatService.refreshGservices();
        ClientSettings.refreshGservices();
        DefaultRingtone.refreshGservices();
        NotificationSettings.refreshGservices();
    }

    static void refreshRingtonePreference() {
        BabelRingtonePreference.refreshDefaultRingtone();
    }

    /**
     * Before onCreate or setContext has run, this logs a wtf report but still returns null, so
     * callers that run that early get a null context.
     */
    public static Context getContext() {
        if (sContext == null) {
            BabelLog.wtf("Babel", "sContext should not be null");
        }
        return sContext;
    }

    /**
     * Replaces the context that onCreate set; later getContext calls return this value.
     */
    public static void setContext(Context ctx) {
        sContext = ctx;
    }

    /**
     * Returns null until onCreate has run.
     */
    public static EsApplication getInstance2() {
        return sInstance;
    }

    /**
     * Connected means airplane mode is off, or airplane mode is on and Wi-Fi is switched on. For
     * example, airplane_mode_on=1 with Wi-Fi off gives false, while airplane_mode_on=0 gives true
     * whatever the Wi-Fi state.
     */
    final void updateConnectedState() {
        // A missing setting reads as 0, which counts as airplane mode off.
        boolean airplaneMode = Settings.System.getInt(getContentResolver(),
                "airplane_mode_on", 0) != 0;

        if (airplaneMode) {
            WifiManager wifiMgr = (WifiManager) getSystemService(Context.WIFI_SERVICE);
            this.mConnected = wifiMgr.isWifiEnabled();
        } else {
            this.mConnected = true;
        }
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verboseForced("Babel", "updated connected to " + this.mConnected);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Undoes the addListener call made in onCreate.
        ContactCache.getInstance().removeListener(this.accountListener);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BabelLog.verbose("Babel", "EsApplication.onCreate started");
        // These are published first so that getContext and getInstance2 work for everything
        // onCreate goes on to call.
        sInstance = this;
        sContext = getApplicationContext();

        Context appContext = getApplicationContext();
        Preconditions.initialize();
        if (!initialized) {
            // When DefaultRingtone.chance(0.1f) returns true, the settings reload task is skipped
            // for this start and only a log line is written; otherwise ReinitTask is started.
            if (DefaultRingtone.chance(0.1f)) {
                BabelLog.debugForced("Babel", "Skipping refreshGservices");
            } else {
                ReinitTask reinitTask = new ReinitTask();
                reinitTask.execute(new Void[0]);
            }
            AccountRegistry.initialize();
            AccountManager2.initialize();
            // The stored version name is compared with the package's current one. On a first
            // install (stored value null) or on any change, the new name is saved, AppSetupTask
            // runs and hangout capabilities are marked dirty, so this runs once per installed
            // version.
            SharedPreferences settings = getContext().getSharedPreferences("EsApplication", Context.MODE_PRIVATE);
            String previousVersion = settings.getString("last_seen_version_name", null);
            String currentVersion = AppVersion.getInstance().getVersionNameFromPackage();
            if ((previousVersion == null) || !previousVersion.equals(currentVersion)) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putString("last_seen_version_name", currentVersion);
                editor.apply();
                new AppSetupTask().execute(new Void[0]);
                HangoutFeatures.markCapabilitiesDirty();
            }
            // Unlike the version-gated setup above, this runs on every first pass through the
            // block.
            HangoutFeatures.initFeaturesAsync();
            MmsConfig.init(getContext());
            initialized = true;
        }

        // The receiver listens for settings changes, airplane-mode toggles and Wi-Fi supplicant
        // connection changes. The updateConnectedState call right after registration sets
        // mConnected before any of these broadcasts arrives.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.google.gservices.intent.action.GSERVICES_CHANGED");
        intentFilter.addAction("android.intent.action.AIRPLANE_MODE");
        intentFilter.addAction("android.net.wifi.supplicant.CONNECTION_CHANGE");
        registerReceiver(new ConnectivityReceiver(this), intentFilter);
        updateConnectedState();
        // Strict-mode thread checks, logging only, are turned on only when the Babel:strictmode
        // tag is loggable.
        if (VcLog.isTagLoggable("Babel:strictmode")) {
            StrictMode.ThreadPolicy.Builder threadPolicyBuilder = new StrictMode.ThreadPolicy.Builder().detectAll()
                    .penaltyLog();
            StrictMode.setThreadPolicy(threadPolicyBuilder.build());
        }
        // The previous handler has to be saved before this object replaces it, because
        // uncaughtException hands main-thread crashes back to it.
        this.defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        ListenerRegistry.initialize();
        // If push is enabled and the persisted processing_push flag is still true at startup, the
        // flag is cleared and a forced sync is started.
        if (GcmIntentService.isPushEnabled() && getSharedPreferences("EsApplication", Context.MODE_PRIVATE).getBoolean
                ("processing_push", false)) {
            BabelLog.error("Babel", "wasProcessingPush is set; force sync");
            setProcessingPush(false);
            RealTimeChatService.forceSync();
        }
        ContactCache.getInstance().addListener(this.accountListener);
        ActivityManager actMgr = (ActivityManager) appContext.getSystemService(Context
                .ACTIVITY_SERVICE);
        // Read by isHighEndDevice.
        memoryClass = actMgr.getMemoryClass();
        if (AndroidCompat.isKitKatOrLater()) {
            lowRamDevice = actMgr.isLowRamDevice();
        }
        SmsReceiver.initialize();
        BabelLog.verbose("Babel", "EsApplication.onCreate ended");
    }

    /**
     * Because cleanupStarted guards this, repeat calls on the same instance do nothing. The
     * metadata of each known account is loaded before TalkSignoutRetryTask starts.
     */
    public final void shutdownAccounts() {
        if (!this.cleanupStarted) {
            this.cleanupStarted = true;
            java.util.List<String> allAccountNames = AccountManager2.getAccountNames(true);
            for (String accountName : allAccountNames) {
                AccountMetadata2.forAccount(AccountManager2.getAccountByName(accountName))
                        .loadMetadata();
            }
            new TalkSignoutRetryTask(this).execute();
        }
    }

    /**
     * The handler that was the default before onCreate ran; main-thread crashes are passed on to
     * it.
     */
    Thread.UncaughtExceptionHandler defaultExceptionHandler;

    @Override
    public void uncaughtException(final Thread t, final Throwable e) {
        // Main-thread crashes go straight to the previous default handler. A background-thread
        // crash is logged. If AccountDatabase reports that an account was just deactivated,
        // nothing further happens. Otherwise handling is posted to the main looper as an
        // UncaughtExceptionRunnable.
        boolean isBackgroudThread = this.getMainLooper().getThread() != t;
        if (isBackgroudThread) {
            BabelLog.errorWithThrowable("Babel", "Uncaught exception in background thread " + t, e);
            if (AccountDatabase.wasAccountJustDeactivated()) {
                BabelLog.errorWithThrowable("Babel",
                        "An account has just been deactivated," + " which put background threads at a "
                                + "risk of failure. Letting this thread live.",
                        e);
            } else {
                if (mHandler == null) {
                    mHandler = new Handler(this.getMainLooper());
                }
                // Handle the crash on the main thread.
                mHandler.post(new UncaughtExceptionRunnable(this, t, e));
            }
        } else {
            this.defaultExceptionHandler.uncaughtException(t, e);
        }
    }

    /**
     * Each per-account getter returns 0 for a null account, and also returns 0 when the value was
     * never saved.
     */
    public static long getLastInviteSeenTimestamp(final BabelAccount account) {
        if (account != null) {
            return AccountMetadata2.forAccount(account).getLong
                    ("last_invite_seen_timestamp", 0L);
        }
        return 0L;
    }

    public static long getInviteCount(final BabelAccount account) {
        if (account != null) {
            return AccountMetadata2.forAccount(account).getLong("invite_count",
                    0L);
        }
        return 0L;
    }

    public static long getDndExpiration(final BabelAccount account) {
        if (account != null) {
            return AccountMetadata2.forAccount(account).getLong("dnd_expiration",
                    0L);
        }
        return 0L;
    }

    /**
     * Input is microseconds, and dividing by 1000 gives Date milliseconds, e.g.
     * 1,500,000,000,000,000 becomes 1,500,000,000,000. A weekday prefix is added only when the
     * date falls on a later day than today's.
     */
    public final String formatTimestamp(long aTimeMicros) {
        Resources r = getResources();
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(aTimeMicros / 1000));
        StringBuilder sb = new StringBuilder();
        // For example, if today is day 100 and the expiry falls on day 101, the output is the
        // short weekday followed by the time. An expiry later today, or any past time, gives the
        // time alone.
        if (cal.get(Calendar.YEAR) > now.get(Calendar.YEAR)
                || (cal.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                        && cal.get(Calendar.DAY_OF_YEAR) > now.get(Calendar.DAY_OF_YEAR))) {
            sb.append(cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT,
                    Locale.getDefault())).append(" ");
        }
        // The time follows the device's 12- or 24-hour setting through DateFormat.getTimeFormat.
        sb.append(DateFormat.getTimeFormat(this).format(cal.getTime()));
        // The time text is placed into the dnd_expires_message_format string resource.
        return r.getString(R.string.dnd_expires_message_format, sb
                .toString());
    }

    public static long millisToSeconds(long aTimeMicros) {
        // Integer division by 1000, so the remainder is dropped; for example, 1,999 becomes 1.
        return (aTimeMicros / 1000);
    }

    /**
     * Durations are in minutes. MuteDurationListener receives the same array, so the adapter rows
     * must match it index for index. Cancelling the dialog runs deferred through
     * RunOnCancelListener.
     */
    public final void showDndDurationDialog(final Activity activity,
            final BabelAccount account, final Runnable deferred) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
                android.R.layout.select_dialog_item);
        int[] muteDurations;
        // The babel_debugging setting adds 1-, 5- and 10-minute choices before the normal ones,
        // which run from one hour up to three days (4320 minutes).
        if (Gservices.getBoolean(activity.getContentResolver(), "babel_debugging", false)) {
            muteDurations = new int[]{1, 5, 10, 60, 120, 4 * 60, 8 * 60,
                    24 * 60, 24 * 60 * 3};
        } else {
            muteDurations = new int[]{60, 120, 4 * 60, 8 * 60, 24 * 60,
                    24 * 60 * 3};
        }
        Resources r = getResources();
        for (int minutes : muteDurations) {
            if (minutes == -1) {
                adapter.add(r.getString(R.string.dnd_forever_message));
            } else if (minutes < 60) {
                adapter.add(minutes + " minutes");
            } else {
                adapter.add(r.getQuantityString(R.plurals.dnd_hours_format,
                        minutes / 60, minutes / 60));
            }
        }
        alertBuilder.setTitle(R.string.dnd_duration_message);
        alertBuilder.setOnCancelListener(new RunOnCancelListener(this, deferred));
        alertBuilder.setAdapter(adapter, new MuteDurationListener(this,
                muteDurations, account, deferred));
        alertBuilder.show();
    }

    public static void setDndExpirationAndNotify(final BabelAccount account,
            final long expiration) {
        // The expiration is stored locally first and then passed to RealTimeChatService.
        setDndExpiration(account, expiration);
        RealTimeChatService.setDndExpiration(account, expiration);
    }

    public static void setDndExpiration(final BabelAccount account,
            final long expiration) {
        // For a null account nothing is stored; the other per-account setters below work the same
        // way.
        if (account != null) {
            AccountMetadata2.forAccount(account).saveLong("dnd_expiration",
                    expiration);
        }
    }

    public static void setLastInviteSeenTimestamp(final BabelAccount account,
            final long timestamp) {
        if (account != null) {
            AccountMetadata2.forAccount(account).saveLong
                    ("last_invite_seen_timestamp", timestamp);
        }
    }

    public static void setInviteCount(final BabelAccount account,
            final long inviteCount) {
        if (account != null) {
            AccountMetadata2.forAccount(account).saveLong("invite_count",
                    inviteCount);
        }
    }

    /**
     * These flags live in the private EsApplication preferences file and are written with apply.
     * The one exception is talk_still_alive, which is written through AndroidCompat.commitEdit.
     */
    public final void setProcessingPush(boolean processingPush) {
        SharedPreferences.Editor editor = getSharedPreferences("EsApplication", Context.MODE_PRIVATE).edit();
        editor.putBoolean("processing_push", processingPush);
        editor.apply();
    }

    public final boolean isGmsCoreValid() {
        return getSharedPreferences("EsApplication", Context.MODE_PRIVATE).getBoolean("gms_core_valid", false);
    }

    public final void setGmsCoreValid(boolean gmsCoreValid) {
        SharedPreferences.Editor editor = getSharedPreferences("EsApplication", Context.MODE_PRIVATE).edit();
        editor.putBoolean("gms_core_valid", gmsCoreValid);
        editor.apply();
    }

    public final boolean isFirstUpgrade() {
        // Defaults to true until clearFirstUpgrade has stored false.
        return getSharedPreferences("EsApplication", Context.MODE_PRIVATE).getBoolean("first_upgrade", true);
    }

    public final void clearFirstUpgrade() {
        SharedPreferences.Editor editor = getSharedPreferences("EsApplication", Context.MODE_PRIVATE).edit();
        editor.putBoolean("first_upgrade", false);
        editor.apply();
    }

    public final boolean isTalkStillAlive() {
        // Defaults to true when it has never been written.
        return getSharedPreferences("EsApplication", Context.MODE_PRIVATE)
                .getBoolean("talk_still_alive", true);
    }

    public final void setTalkStillAlive(boolean talkAlive) {
        SharedPreferences.Editor editor = getSharedPreferences("EsApplication", Context.MODE_PRIVATE).edit();
        editor.putBoolean("talk_still_alive", talkAlive);
        AndroidCompat.commitEdit(editor);
    }

    public final void setPhoneVerStartMode(boolean newSignupAccountMode) {
        SharedPreferences.Editor editor = getSharedPreferences("EsApplication", Context.MODE_PRIVATE).edit();
        editor.putBoolean("phone_ver_start_mode", newSignupAccountMode);
        editor.apply();
    }

    public final boolean isPhoneVerStartMode() {
        return getSharedPreferences("EsApplication", Context.MODE_PRIVATE).getBoolean
                ("phone_ver_start_mode", false);
    }

    public final boolean hasAccountSignedOut() {
        // Kept in memory only and not persisted across process restarts.
        return this.accountSignedOut;
    }

    public final void setAccountSignedOut(boolean signedOut) {
        this.accountSignedOut = signedOut;
    }

    public final boolean isPhoneVerificationReminderDone() {
        return getSharedPreferences("EsApplication", Context.MODE_PRIVATE).getBoolean("phone_verification_reminder_done", false);
    }

    public final void setPhoneVerificationReminderDone(boolean done) {
        SharedPreferences.Editor editor = getSharedPreferences("EsApplication", Context.MODE_PRIVATE).edit();
        editor.putBoolean("phone_verification_reminder_done", done);
        editor.apply();
    }

    public final boolean isConnected() {
        // Holds the value from the most recent updateConnectedState call.
        return this.mConnected;
    }

    public final boolean isStarted() {
        return this.started;
    }

    public final void setStarted(boolean started) {
        this.started = started;
    }

    @Override
    public void onLowMemory() {
        BabelLog.verbose("Babel", "EsApplication.onLowMemory");
        // Clears caches through the inherited clearAllCaches.
        clearAllCaches();
    }

    @Override
    public void onTrimMemory(int level) {
        // Only logs the trim level; caches are cleared only in onLowMemory.
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verboseForced("Babel", "EsApplication.onTrimMemory level=" + level);
        }
    }

    public static boolean isHighEndDevice() {
        // A high-end device needs a memory class of at least 24 MB, Honeycomb or later, and must
        // not be a low-RAM device. For example, memoryClass 32 on a Honeycomb-or-later release
        // before KitKat passes because lowRamDevice stays false, while 16 fails anywhere. Before
        // onCreate, memoryClass is 0, so the result is false.
        return (memoryClass >= 24) && AndroidCompat.isHoneycombOrLater() && !lowRamDevice;
    }
}
