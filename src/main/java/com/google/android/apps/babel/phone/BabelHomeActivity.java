/*
 * Hosts the home screen: a SlidingPaneLayout with the conversation list on one side and, on the
 * other, the main conversation, an invitation with its conversation fragment, or the audience
 * editor. Hide/show transactions switch between them and hand the action bar to whichever pane
 * leads. onCreate, onNewIntent and onResume call setAccount, which makes a state-102 account
 * current or else starts sign-in and finishes, so most later code assumes mAccount and the
 * fragments are set. The first pane comes from the intent's SMS or conversation extras or, for the
 * same account, from the bundle written by onSaveInstanceState. pendingZeroState defers reopening
 * the list until onDataChanged. PeopleClient owner results store each account's avatar URL and
 * GPlus flag, and the client is disconnected once every expected result has arrived.
 */
package com.google.android.apps.babel.phone;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SlidingPaneLayout;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountPreferences;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.fragments.ConversationData;
import com.google.android.apps.babel.fragments.ConversationFragment;
import com.google.android.apps.babel.fragments.ConversationListCallbacks;
import com.google.android.apps.babel.fragments.ConversationListFragment;
import com.google.android.apps.babel.fragments.ConversationParams;
import com.google.android.apps.babel.fragments.EmojiGalleryFragment;
import com.google.android.apps.babel.fragments.EsFragment;
import com.google.android.apps.babel.fragments.EsFragmentActivity;
import com.google.android.apps.babel.fragments.HostInterface;
import com.google.android.apps.babel.fragments.InvitationFragment;
import com.google.android.apps.babel.fragments.InviteCallback;
import com.google.android.apps.babel.fragments.PhoneVerificationDialogFragment;
import com.google.android.apps.babel.fragments.SmsOobActivity;
import com.google.android.apps.babel.fragments.UberEditAudienceFragment;
import com.google.android.apps.babel.hangout.HangoutManager;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.realtimechat.AccountActivityTracker;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.MessageNotifState;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealtimeChatManager;
import com.google.android.apps.babel.service.PlayServicesNotifier;
import com.google.android.apps.babel.sms.SmsUtils;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.DeviceCapabilities;
import com.google.android.apps.babel.util.GservicesSettings;
import com.google.android.apps.babel.util.HelpLinks;
import com.google.android.apps.babel.util.RevivalProfileHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.people.PeopleClient;
import com.google.android.gms.people.model.Owner;
import com.google.android.gms.people.model.OwnerBuffer;
import com.google.android.videochat.util.AndroidCompat;
import com.google.android.videochat.util.Preconditions;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public final class BabelHomeActivity extends EsFragmentActivity implements HostInterface,
        InviteCallback, ConversationListCallbacks, GooglePlayServicesClient.ConnectionCallbacks,
        GooglePlayServicesClient.OnConnectionFailedListener,
        PeopleClient.OnOwnersLoadedListener {
    /**
     * Server-controlled switches loaded by refreshGservices; the static block sets the same
     * defaults that apply when a setting is absent.
     */
    private static boolean babelDebugging;
    private static boolean richStatusEnabled;
    private static boolean smsSyncDeletedEnabled;
    /**
     * Minimum age in milliseconds of the last SMS participant refresh before refreshIfExpired
     * starts another; the default 3600000 is one hour.
     */
    private static long smsParticipantsRefreshPeriod;
    public static String privacyPolicyUrl;
    public static String termsOfServiceUrl;
    /**
     * These items are visible only while the list is in view mode 0 and the list pane is open; see
     * onPrepareOptionsMenu.
     */
    private static final int[] menuItemIds;
    /**
     * Bounded log of recent navigation steps: addDebugTrace drops the oldest entries past 20 and
     * printDebugTrace dumps them in order.
     */
    private static LinkedList<DebugTrace> debugLogEntries;
    BabelAccount mAccount;
    ConversationFragment mConversationFragment;
    private Menu optionsMenu;
    /**
     * Set by resetToZeroState and cleared by opening a conversation or invitation or by
     * onRefreshRequested; while set, the next onDataChanged refreshes the audience panel and
     * reopens the list pane.
     */
    private boolean pendingZeroState = false;
    /**
     * Runnables queued by onConversationRemoved while the list pane is closed; equals-based
     * duplicate checks keep one entry per removed conversation.
     */
    final ArrayList<Runnable> pendingRunnables = new ArrayList<>();
    /**
     * Set once onNewIntent has opened something, so onCreate does not replace that state with its
     * own initial conversation or zero state.
     */
    private boolean stateSetByNewIntent;
    /**
     * Result of the last checkGmsCore; onCreate, onResume and onPrepareOptionsMenu skip their own
     * work while it is false.
     */
    private boolean gmsCoreValid;
    /**
     * Non-null once the Play services dialog has been shown; it keeps checkGmsCore from showing a
     * second one, and onResume restarts the app if it is still set after services become valid.
     */
    private DialogFragment gmsInstallDialog;
    /**
     * Read once in onCreate; on tablets the list always keeps the action bar, and a configuration
     * change stops the next intent's conversation from taking focus.
     */
    private boolean tabletLayout;
    /**
     * True when the current intent's action is MAIN; it gates the SMS promo, skipping an SMS-only
     * active account, phone verification reminders, and the MAIN action on sign-in intents.
     */
    private boolean launchedFromMainLauncher;
    /**
     * Owner results still expected: set to the account count in onConnected and decremented by
     * each onOwnersLoaded, which disconnects the client at zero or below.
     */
    private int numAvatarLoadingAccounts;
    ConversationListFragment conversationListFragment;
    InvitationFragment invitationFragment;
    /**
     * The ConversationFragment attached under any tag other than top_level_fragment; it is shown
     * and hidden together with invitationFragment.
     */
    ConversationFragment invitationConversationFragment;
    UberEditAudienceFragment uberEditAudienceFragment;

    PeopleClient mPeopleClient;
    SlidingPaneLayout slidingPaneLayout;
    HomePanelSlideListener panelSlideListener;
    /**
     * Zero means SMS participants have not been refreshed yet; setAccount then starts a refresh
     * for an SMS account, and refreshIfExpired does nothing.
     */
    long lastRefreshTime;
    /**
     * True only between a tablet configuration change and the next onNewIntent or onResume; while
     * set, onNewIntent opens conversations without focusing them.
     */
    private boolean configurationChanging;
    /**
     * The PanelStateNotifier posted by onCreate to apply the initial list-or-conversation pane
     * choice after onCreate returns.
     */
    Runnable pendingOpenRunnable;
    /**
     * The fragment that last got the action bar from focusActionBar.
     */
    EsFragment actionBarController;
    /**
     * dismissDialog requires this to be non-null and fails through Preconditions otherwise.
     */
    private AlertDialog dismissibleDialog;
    /**
     * Created on the thread that creates the activity, the main thread, so runnables posted to it
     * run on the UI thread.
     */
    final Handler mHandler = new Handler();
    /**
     * Set by requestVersionCheck and cleared when checkAppVersion starts the per-account checks.
     */
    boolean versionCheckPending = false;

    /**
     * The static methods below let code outside an instance reach private methods, taking the
     * activity as the first argument.
     */
    static Intent createSigningInIntentFor(BabelHomeActivity activity, BabelAccount account) {
        return activity.createSigningInIntent(account);
    }

    static void handleResetNotificationsFor(BabelHomeActivity activity, Intent intent) {
        activity.handleResetNotifications(intent);
    }

    /**
     * Adds to the caller's transaction without committing it: hides the conversation and both
     * invitation fragments and shows the audience editor. The action bar moves right away, before
     * the commit.
     */
    static void showUberEditAudienceFragment(BabelHomeActivity activity, FragmentTransaction transaction) {
        addDebugTrace("show UberEditAudienceFragment fragment");
        if (activity.mConversationFragment != null) {
            transaction.hide(activity.mConversationFragment);
        }
        if (activity.invitationFragment != null) {
            transaction.hide(activity.invitationFragment);
            transaction.hide(activity.invitationConversationFragment);
        }
        if (activity.uberEditAudienceFragment != null) {
            transaction.show(activity.uberEditAudienceFragment);
        }
        activity.focusActionBar(activity.uberEditAudienceFragment, activity.isSyncing());
    }

    static void focusActionBarFor(BabelHomeActivity activity, EsFragment fragment, boolean isSyncing) {
        activity.focusActionBar(fragment, isSyncing);
    }

    /**
     * Opens with the scale-up animation and, when forceCreation is set, the fragment's prepared
     * animation; see openConversation.
     */
    static void openConversationWithAnimation(BabelHomeActivity activity, ConversationParams params, boolean forceCreation) {
        activity.openConversation(params, true, true, forceCreation, null);
    }

    static void openHangoutFor(BabelHomeActivity activity, String conversationId, boolean isVideo, int conversationType) {
        activity.openHangout(conversationId, isVideo, conversationType);
    }

    /**
     * Starts a version check for every account, using the installed version code.
     */
    static void checkAppVersion(BabelHomeActivity activity) {
        // Cleared before the tasks start, so any requestVersionCheck from here on marks a new
        // pending check.
        activity.versionCheckPending = false;
        PackageManager packageManager = activity.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
            // One UpgradeCheckTask runs per account, all with the same installed version code.
            for (String accountName : AccountManager2.getAccountNames(true)) {
                BabelAccount account = AccountManager2.getAccountByName(accountName);
                long versionCode = packageInfo.versionCode;
                new UpgradeCheckTask(activity, versionCode, account).execute();
            }
        } catch (PackageManager.NameNotFoundException e) {
            BabelLog.errorWithThrowable("Babel",
                    "failed to find current version for " + activity.getPackageName(), e);
        }
    }

    /**
     * Only marks the check as pending and always reports true; the check itself runs in
     * checkAppVersion.
     */
    static boolean requestVersionCheck(BabelHomeActivity activity) {
        activity.versionCheckPending = true;
        return true;
    }

    static void slideToConversation(BabelHomeActivity activity) {
        activity.delayedSmoothSlide(true);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // Starts true and is cleared when the start intent or saved state focuses a conversation;
        // PanelStateNotifier receives the final value.
        boolean showConversationList = true;
        super.onCreate(savedInstanceState);
        this.tabletLayout = DeviceCapabilities.isTablet();
        // Without usable Play services nothing below runs; checkGmsCore has already shown its
        // dialog, and onResume checks again.
        checkGmsCore();
        if (this.gmsCoreValid) {
            boolean tryOtherAccounts;
            new BackgroundInitTask(this).execute(new Void[0]);
            Intent intent = getIntent();
            // A talk provider URI in the start intent triggers a sign-out through
            // RealTimeChatService before anything else.
            if (isTalkIntent(intent)) {
                signOutFromTalkIntent();
            }
            this.launchedFromMainLauncher = TextUtils.equals(intent.getAction(), "android.intent.action.MAIN");
            DeviceCapabilities.logIntent("BabelHomeActivity.onCreate", intent);
            // A launcher start that qualifies for the SMS promo shows the promo instead and
            // finishes; every other start continues here.
            if (!this.launchedFromMainLauncher || !SmsOobActivity.shouldShowSmsPromo()) {
                BabelAccount account;
                // A sign-out flag left by another screen is consumed here; the activity then
                // follows the active account, or exits if none remains.
                if (EsApplication.getInstance2().hasAccountSignedOut()) {
                    EsApplication.getInstance2().setAccountSignedOut(false);
                    tryOtherAccounts = true;
                    account = AccountManager2.getActiveAccount();
                    if (account == null) {
                        BabelLog.debug("Babel", "User signed out last account, exit babel.");
                        finish();
                        return;
                    }
                } else {
                    String accountName;
                    if (savedInstanceState != null) {
                        accountName = savedInstanceState.getString("key_account_name");
                    } else {
                        accountName = intent.getStringExtra("account_name");
                    }
                    // tryOtherAccounts stays true unless a named account was found, so setAccount
                    // falls back to a default account only when no account was picked.
                    tryOtherAccounts = true;
                    account = null;
                    if (!TextUtils.isEmpty(accountName)) {
                        account = AccountManager2.getAccountByName(accountName);
                        tryOtherAccounts = account == null;
                    }
                    if (account == null) {
                        BabelLog.warn("Babel", "account not found in intent, try getActiveAccount()");
                        account = AccountManager2.getActiveAccount();
                        // A launcher start does not take the SMS-only account: setAccount looks for
                        // a chat account first, and without one the sign-in screen asks for one.
                        if (this.launchedFromMainLauncher && account != null && account.isSmsOnly()) {
                            account = null;
                        }
                    }
                }
                boolean setupAllAccounts = false;
                // Only when no account was found is the sign-in flow asked to set up every
                // account.
                if (account == null && RealtimeChatManager.getInstance().shouldSetupAllAccounts()) {
                    setupAllAccounts = true;
                }
                // On false, setAccount has already finished the activity or started a login
                // prompt, so nothing else may run here.
                if (!setAccount(account, tryOtherAccounts, setupAllAccounts)) {
                    BabelLog.warn("Babel", "[BabelHomeActivity.OnCreate] Account is not ready");
                    return;
                }
                setContentView(createContentView());
                if (AndroidCompat.isHoneycombOrLater()) {
                    findViewById(R.id.babel_home_frame).getRootView().getRootView().setSystemUiVisibility(256);
                }
                this.slidingPaneLayout = (SlidingPaneLayout) findViewById(R.id.babel_home_frame);
                ((ViewGroup) getWindow().getDecorView()).requestTransparentRegion(this.slidingPaneLayout);
                if (this.slidingPaneLayout != null) {
                    if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                        BabelLog.verboseForced("Babel", "openInitialFragment savedInstanceState:" + savedInstanceState + " mStateSetByNewIntent:" + this.stateSetByNewIntent);
                    }
                    // When onNewIntent has already picked what to show, none of the initial-pane
                    // logic runs.
                    if (!this.stateSetByNewIntent) {
                        // Saved state of another account is not restored.
                        Bundle state = savedInstanceState;
                        if (savedInstanceState != null && !TextUtils.equals(savedInstanceState.getString("key_account_name"), this.mAccount.getName())) {
                            state = null;
                        }
                        if (state == null) {
                            Intent startIntent = getIntent();
                            // An SMS intent switches to the SMS account and opens its thread; if
                            // the switch fails, setAccount has finished the activity.
                            if (isSmsIntent(startIntent)) {
                                if (setAccount(AccountManager2.getSmsAccount(), false, false)) {
                                    openSmsConversation(startIntent);
                                    showConversationList = false;
                                }
                            } else {
                                String conversationId = startIntent.getStringExtra("conversation_id");
                                if (TextUtils.isEmpty(conversationId)) {
                                    if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                                        BabelLog.verboseForced("Babel", "openInitialFragment resetToZeroState");
                                    }
                                    resetToZeroState();
                                } else {
                                    // Missing extras default to type 0; an attached ParticipantId
                                    // means the target is an invitation rather than a
                                    // conversation.
                                    int intExtra = startIntent.getIntExtra("conversation_type", 0);
                                    ParticipantId participantId = (ParticipantId) startIntent.getParcelableExtra("com.google.android.apps.babel.ParticipantId");
                                    if (participantId != null) {
                                        onParticipantUpdated(participantId, conversationId, intExtra, startIntent.getIntExtra("invite_timestamp", 0));
                                    } else {
                                        ConversationData draft;
                                        if (this.conversationListFragment != null) {
                                            draft = this.conversationListFragment.findDraft(conversationId);
                                        } else {
                                            draft = null;
                                        }
                                        boolean focusConversation = startIntent.getBooleanExtra("focus_conversation", false);
                                        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                                            BabelLog.verboseForced("Babel", "openInitialFragment openConversation focusConversation: " + focusConversation);
                                        }
                                        ConversationParams conversationParams = new ConversationParams(conversationId, this.mAccount, intExtra);
                                        // Content shared from another app replaces the saved draft
                                        // when present; see sharedData.
                                        conversationParams.conversation = sharedData(startIntent, draft);
                                        if (focusConversation) {
                                            showConversationList = false;
                                        }
                                        // With focusConversation false the conversation is loaded,
                                        // but the list pane stays in front.
                                        openConversation(conversationParams, focusConversation, false, false, null);
                                    }
                                }
                            }
                            // A missing display_mode extra selects mode 0; setDisplayMode ignores
                            // negative values.
                            setDisplayMode(startIntent.getIntExtra("display_mode", 0));
                        } else {
                            // The pane that was open at save time decides the focus: a list saved
                            // as open keeps the list in front.
                            boolean listOpen = state.getBoolean("key_home_list_open");
                            if (!TextUtils.isEmpty(state.getString("key_home_conv_id"))) {
                                ConversationData draft2;
                                String string2 = state.getString("key_home_conv_id");
                                String string3 = state.getString("key_home_conv_name");
                                int i = state.getInt("key_home_conv_type_id", 0);
                                if (this.conversationListFragment != null) {
                                    draft2 = this.conversationListFragment.findDraft(string2);
                                } else {
                                    draft2 = null;
                                }
                                if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                                    BabelLog.verboseForced("Babel", "openInitialFragment openConversation from savedInstanceState");
                                }
                                ConversationParams conversationParams2 = new ConversationParams(string2, this.mAccount, i);
                                conversationParams2.conversation = draft2;
                                // The saved key_home_conv_name, which was the pending conversation
                                // id at save time, becomes the title when the conversation is
                                // focused.
                                openConversation(conversationParams2, !listOpen, false, false, string3);
                                showConversationList = listOpen;
                            } else if (!TextUtils.isEmpty(state.getString("key_home_invite_conv_id")) && state.getParcelable("key_home_inviter_id") != null) {
                                String string4 = state.getString("key_home_invite_conv_id");
                                ParticipantId participantId2 = (ParticipantId) state.getParcelable("key_home_inviter_id");
                                int i2 = state.getInt("key_home_conv_type_id");
                                if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                                    BabelLog.verboseForced("Babel", "openInitialFragment openInvite from savedInstanceState");
                                }
                                openInvitation(participantId2, string4, i2, !listOpen, 0L);
                                showConversationList = listOpen;
                            } else {
                                if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                                    BabelLog.verboseForced("Babel", "openInitialFragment didn't open anything from saveInstanceState - going to zero state");
                                }
                                resetToZeroState();
                            }
                            setDisplayMode(state.getInt("key_home_conv_display_mode_id"));
                        }
                        BabelLog.verboseForced("Babel", "openInitialFragment; showConversationList? " + showConversationList);
                        // Posted rather than run, so the pane change waits until onCreate has
                        // returned.
                        this.pendingOpenRunnable = new PanelStateNotifier(this, showConversationList);
                        this.mHandler.post(this.pendingOpenRunnable);
                    }
                    Resources resources = getResources();
                    AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService("accessibility");
                    // Parallax is skipped while touch exploration is on (ICS and later), so the
                    // panes do not shift while sliding.
                    if (!AndroidCompat.isIceCreamSandwichOrLater() || !accessibilityManager.isTouchExplorationEnabled()) {
                        this.slidingPaneLayout.setParallaxDistance(resources.getDimensionPixelOffset(R.dimen.babel_sliding_pane_parallax_distance));
                    }
                    this.slidingPaneLayout.setShadowDrawable(resources.getDrawable(R.drawable.babel_home_stack_shadow));
                    this.slidingPaneLayout.setSliderFadeColor(resources.getColor(R.color.babel_main_color));
                    this.panelSlideListener = new HomePanelSlideListener(this);
                    this.slidingPaneLayout.setPanelSlideListener(this.panelSlideListener);
                    // Panel widths depend on the screen width, so they are set here and again
                    // after each configuration change.
                    updateSidePanelWidths();
                    // ActionBarTitleRunnable runs after the next global layout of the pane layout;
                    // see runAfterLayout.
                    runAfterLayout(this.slidingPaneLayout, new ActionBarTitleRunnable(this));
                }
                AccountManager2.initialize();
                // conversationListFragment must already be attached by setContentView, because it
                // is called here without a null check.
                this.conversationListFragment.updateAccountCount(false);
                refreshAccountNavigation();
                // Created here but connected in onStart; it is disconnected in onStop or once all
                // owner results are in.
                this.mPeopleClient = new PeopleClient(EsApplication.getContext(), this, this, 117);
                new Thread(new RefreshRunnable(this)).start();
                if (savedInstanceState != null) {
                    // A recreated activity passes no intent, so only a launcher start can trigger
                    // a reminder, and the start intent's explicit request is not repeated.
                    showPhoneVerificationIfNeeded(null);
                } else {
                    showPhoneVerificationIfNeeded(intent);
                }
                checkForGPlusUpgrade();
                // Deferred startup work runs 5 seconds later with the same saved state and start
                // intent.
                this.mHandler.postDelayed(new DelayedStartupRunnable(this, savedInstanceState, intent), 5000L);
            } else {
                startActivity(Intents.createSmsPromoIntent(false));
                finish();
            }
        }
    }

    /**
     * Builds a bit mask from the reset extras: 1 for chat, 2 for hangout and 4 for failed
     * notifications, so chat plus failed gives 5. Ids are joined with '|': a set "a|b" plus the id
     * "c" sends "a|b|c". Nothing is reset when the mask is 0. The sign-in failure notification is
     * handled separately.
     */
    private void handleResetNotifications(Intent intent) {
        int i = intent.getBooleanExtra("reset_chat_notifications", false) ? 1 : 0;
        if (intent.getBooleanExtra("reset_hangout_notifications", false)) {
            i += 2;
        }
        if (intent.getBooleanExtra("reset_failed_notifications", false)) {
            i += 4;
        }
        if (i != 0) {
            String stringExtra = intent.getStringExtra("conversation_id");
            String stringExtra2 = intent.getStringExtra("conversation_id_set");
            BabelAccount babelAccount = this.mAccount;
            if (stringExtra2 != null) {
                stringExtra = stringExtra != null ? stringExtra2 + '|' + stringExtra : stringExtra2;
            }
            RealTimeChatService.resetNotifications(babelAccount, stringExtra, i);
        }
        if (intent.getBooleanExtra("reset_signin_failed_notifications", false)) {
            MessageNotifState.dismissSignInFailedNotification(this.mAccount);
        }
    }

    /**
     * Returns true only when it showed the verification dialog, and onNewIntent then stops there.
     * An explicit start_phone_verification request targets the current account when it comes
     * from_settings, and otherwise the retry account, which must be in state 102. Without the
     * request, a launcher start may show a one-time reminder for the accounts that
     * findAccountNames returns for the default number.
     */
    private boolean showPhoneVerificationIfNeeded(Intent intent) {
        boolean z = false;
        if (intent != null) {
            z = intent.getBooleanExtra("start_phone_verification", false);
        }
        boolean z2 = intent != null && intent.getBooleanExtra("from_settings", false);
        if (this.launchedFromMainLauncher || z) {
            int i;
            String verificationTarget;
            ArrayList<String> arrayList;
            if (z) {
                // A request made while a verification is already running is ignored.
                if (RealtimeChatManager.getInstance().isPhoneVerificationInProgress()) {
                    return false;
                }
                arrayList = new ArrayList<>();
                if (z2) {
                    verificationTarget = PhoneVerificationDialogFragment.getDefaultPhoneNumber(false);
                    arrayList.add(this.mAccount.getName());
                    BabelLog.debug("Babel", "Starting phone verification UI from settings.");
                } else {
                    verificationTarget = PhoneVerificationDialogFragment.getDefaultPhoneNumber(true);
                    String retryAccountName = RealtimeChatManager.getInstance().getRetryAccountName();
                    BabelAccount retryAccount = AccountManager2.getAccountByName(retryAccountName);
                    if (retryAccount == null || AccountManager2.getAccountState(retryAccount) != 102) {
                        BabelLog.warn("Babel", "Retrying account is not ready. Skip phone verification");
                        return false;
                    }
                    arrayList.add(retryAccountName);
                    BabelLog.debug("Babel", "Starting phone verification UI from notifcations.");
                }
                // Dialog mode is 104 from settings and 102 from notifications; reminders use the
                // reminder type instead.
                i = z2 ? 104 : 102;
            } else {
                if (EsApplication.getInstance2().isPhoneVerificationReminderDone()) {
                    return false;
                }
                i = RealtimeChatManager.getInstance().getPhoneVerificationReminderType();
                // Reminder type 0 means no reminder; it is recorded as done, so later launches
                // return early.
                if (i == 0) {
                    EsApplication.getInstance2().setPhoneVerificationReminderDone(true);
                    return false;
                }
                BabelLog.debug("Babel", "Starting phone verification UI from reminders");
                verificationTarget = PhoneVerificationDialogFragment.getDefaultPhoneNumber(false);
                arrayList = PhoneVerificationDialogFragment.findAccountNames(verificationTarget);
                if (arrayList.size() == 0) {
                    BabelLog.warn("Babel", "No accounts ready for phone verification. Skipping.");
                    return false;
                }
            }
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            PhoneVerificationDialogFragment.newInstance(i, verificationTarget, arrayList).show(beginTransaction, "verification");
            return true;
        }
        BabelLog.debug("Babel", "Babel home not started from main launcher. Skip phone verification.");
        return false;
    }

    @Override
    protected final void onStart() {
        super.onStart();
        // Connects only when neither connected nor connecting; mPeopleClient is null again once
        // avatars have loaded, so later starts do nothing.
        if (this.mPeopleClient != null && !this.mPeopleClient.isConnected() && !this.mPeopleClient.isConnecting()) {
            this.mPeopleClient.connect();
        }
    }

    /**
     * Negative modes are ignored, as is any call made before the list fragment is attached.
     */
    private void setDisplayMode(int displayMode) {
        if (this.conversationListFragment != null && displayMode >= 0) {
            addDebugTrace("setDisplayMode: " + displayMode);
            this.conversationListFragment.switchView(displayMode);
        }
    }

    /**
     * The keys here match what onCreate restores, and nothing is saved without an account.
     * key_home_list_open records whether the list pane is open. When both the conversation and the
     * invitation are visible, the invitation's type overwrites the conversation's.
     */
    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.mAccount != null) {
            outState.putString("key_account_name", this.mAccount.getName());
            outState.putBoolean("key_home_list_open", isSyncing());
            if (this.conversationListFragment != null) {
                outState.putInt("key_home_conv_display_mode_id", this.conversationListFragment.getViewMode());
            }
            if (this.mConversationFragment != null && this.mConversationFragment.isVisible()) {
                outState.putString("key_home_conv_id", this.mConversationFragment.getConversationId());
                // The list's pending conversation id is stored under the name key and restored as
                // the title.
                outState.putString("key_home_conv_name", this.conversationListFragment.getPendingConversationId());
                outState.putInt("key_home_conv_type_id", this.mConversationFragment.getConversationType());
            }
            if (this.invitationFragment != null && this.invitationFragment.isVisible()) {
                outState.putString("key_home_invite_conv_id", this.invitationFragment.getConversationId());
                outState.putParcelable("key_home_inviter_id", this.invitationFragment.getInviterId());
                outState.putInt("key_home_conv_type_id", this.invitationFragment.getConversationType());
            }
        }
    }

    @Override
    protected final void onStop() {
        super.onStop();
        // A connection still in progress is ended as well as an established one.
        if (this.mPeopleClient != null && (this.mPeopleClient.isConnecting() || this.mPeopleClient.isConnected())) {
            this.mPeopleClient.disconnect();
        }
    }

    /**
     * Re-reads the current account by name, since it may have changed or gone while paused. An
     * SMS-only account is swapped for the SMS account when SMS is enabled and that account is not
     * SMS-only; when SMS is disabled it is dropped, and setAccount then gets the active account.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.configurationChanging = false;
        checkGmsCore();
        if (this.gmsCoreValid) {
            // Services became valid while the install dialog was still tracked, so the app
            // restarts from the sign-in screen instead of continuing.
            if (this.gmsInstallDialog != null) {
                BabelLog.warn("Babel", "gmsCore dialog is still up. Restarting babel.");
                restartBabel();
            } else {
                if (this.mAccount != null) {
                    this.mAccount = AccountManager2.getAccountByName(this.mAccount.getName());
                    if (this.mAccount != null && this.mAccount.isSmsOnly()) {
                        if (AccountManager2.isSmsEnabled()) {
                            BabelAccount smsAccount = AccountManager2.getSmsAccount();
                            if (!smsAccount.isSmsOnly()) {
                                setAccount(smsAccount, false, false);
                            }
                        } else {
                            this.mAccount = null;
                        }
                    }
                }
                BabelAccount account;
                if (this.mAccount != null) {
                    account = this.mAccount;
                } else {
                    account = AccountManager2.getActiveAccount();
                }
                // tryOtherAccounts true lets setAccount fall back to a default account if this one
                // is gone.
                if (setAccount(account, true, false)) {
                    this.conversationListFragment.updateAccountCount(true);
                    refreshAccountNavigation();
                    checkForGPlusUpgrade();
                    return;
                }
                BabelLog.warn("Babel", "[BabelHomeActivity.OnResume] Account is not ready.");
            }
        }
    }

    /**
     * Status 0 from PlayServicesNotifier counts as valid. The install dialog is created only while
     * none is tracked; only restartBabel clears the reference, so later bad statuses keep the
     * first dialog.
     */
    private void checkGmsCore() {
        boolean z;
        int availabilityStatus = PlayServicesNotifier.getAvailabilityStatus(false);
        if (availabilityStatus == 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z && this.gmsInstallDialog == null) {
            if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                BabelLog.debugForced("Babel", "!gmsCoreValid && mGmsInstallDialog == null, showing error dialog");
            }
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            this.gmsInstallDialog = GmsInstall.createInstallDialog(availabilityStatus);
            this.gmsInstallDialog.show(beginTransaction, "gmscore dialog");
        }
        this.gmsCoreValid = z;
    }

    /**
     * Starts the sign-in activity with no account and finishes; the dialog reference is cleared
     * along the way.
     */
    private void restartBabel() {
        EsFragmentActivity.setReturnToHome(false);
        Intent createSigningInIntent = createSigningInIntent((BabelAccount) null);
        createSigningInIntent.addFlags(32768);
        startActivity(createSigningInIntent);
        this.gmsInstallDialog = null;
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * A new intent may switch accounts, open an SMS thread, a conversation or an invitation, or
     * reset to the list. Showing phone verification ends processing. setIntent makes this the
     * intent that getIntent returns afterwards.
     */
    @Override
    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        DeviceCapabilities.logIntent("BabelHomeActivity.onNewIntent", intent);
        if (this.mConversationFragment != null) {
            this.mConversationFragment.resetForNewIntent();
        }
        if (isTalkIntent(intent)) {
            signOutFromTalkIntent();
        }
        this.launchedFromMainLauncher = TextUtils.equals(intent.getAction(), "android.intent.action.MAIN");
        if (showPhoneVerificationIfNeeded(intent)) {
            return;
        }
        String stringExtra = intent.getStringExtra("conversation_id");
        setIntent(intent);
        BabelLog.verboseForced("Babel", "[BabelHomeActivity] onNewIntent convId: " + stringExtra);
        if (this.mAccount == null) {
            BabelLog.warn("Babel", "Current account should not be null");
        }
        // An SMS intent opens its thread first; the account_name lookup below still runs and may
        // switch accounts again.
        if (isSmsIntent(intent) && setAccount(AccountManager2.getSmsAccount(), false, false)) {
            openSmsConversation(intent);
            this.stateSetByNewIntent = true;
        }
        // Without a known account_name extra, only the display mode reset at the end takes effect.
        BabelAccount intentAccount = AccountManager2.getAccountByName(intent.getStringExtra("account_name"));
        if (intentAccount == null) {
            if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                BabelLog.warn("Babel", "Intent account is null");
            }
        } else {
            // If the switch fails, setAccount has already finished the activity or started a login
            // prompt.
            if (!setAccount(intentAccount, false, false)) {
                BabelLog.verboseForced("Babel", "onNewIntent setAccount failed!!!!");
                return;
            }
            handleResetNotifications(intent);
            if (TextUtils.isEmpty(stringExtra)) {
                // Before the layout exists there is no pane to reset, so nothing is opened.
                if (this.slidingPaneLayout != null) {
                    BabelLog.verboseForced("Babel", "onNewIntent open conv list");
                    resetToZeroState();
                }
            } else {
                int intExtra = intent.getIntExtra("conversation_type", 0);
                ParticipantId participantId = (ParticipantId) intent.getParcelableExtra("com.google.android.apps.babel.ParticipantId");
                if (participantId != null) {
                    onParticipantUpdated(participantId, stringExtra, intExtra, intent.getIntExtra("invite_timestamp", 0));
                } else {
                    ConversationData draft;
                    if (this.conversationListFragment != null) {
                        draft = this.conversationListFragment.findDraft(stringExtra);
                    } else {
                        draft = null;
                    }
                    boolean booleanExtra = intent.getBooleanExtra("focus_conversation", false);
                    ConversationParams conversationParams = new ConversationParams(stringExtra, this.mAccount, intExtra);
                    conversationParams.conversation = sharedData(intent, draft);
                    // After a tablet configuration change the conversation opens without focus, so
                    // the list pane stays in front.
                    if (this.configurationChanging) {
                        booleanExtra = false;
                    }
                    openConversation(conversationParams, booleanExtra, false, false, null);
                }
            }
            this.stateSetByNewIntent = true;
        }
        // Unless an earlier return was taken, every new intent puts the list back in view mode 0.
        setDisplayMode(0);
        this.configurationChanging = false;
    }

    /**
     * Matches intents whose data URI starts with the talk provider prefix; a null intent or URI is
     * not a match.
     */
    private static boolean isTalkIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        Uri data = intent.getData();
        if (data == null) {
            return false;
        }
        String uri = data.toString();
        return uri != null && uri.startsWith("content://com.google.android.providers.talk");
    }

    private static void signOutFromTalkIntent() {
        BabelLog.error("Babel", "Got Talk intent, triggering signout");
        RealTimeChatService.signOut();
    }

    /**
     * What another app shared in (ShareIntentActivity's intent, carried as "share_intent") stands
     * in place of the conversation's draft.
     */
    private static ConversationData sharedData(Intent intent, ConversationData draft) {
        Intent share = intent.getParcelableExtra("share_intent");
        if (share == null) {
            return draft;
        }
        // EXTRA_STREAM becomes the attachment URI string, and the share intent's MIME type is
        // passed along; whenever a share intent is present the draft is ignored entirely.
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        return new ConversationData(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_SUBJECT),
                stream == null ? null : stream.toString(), 0, null, share.getType());
    }

    /**
     * True for the RESPOND_VIA_MESSAGE action or for a data URI starting with sms:, smsto:, mms:
     * or mmsto:. For example, "smsto:" followed by a number matches, while a tel: URI does not.
     */
    private static boolean isSmsIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        if ("android.intent.action.RESPOND_VIA_MESSAGE".equals(intent.getAction())) {
            return true;
        }
        Uri data = intent.getData();
        if (data == null) {
            return false;
        }
        String uri = data.toString();
        if (uri == null) {
            return false;
        }
        if (uri.startsWith("sms:") || uri.startsWith("smsto:") || uri.startsWith("mms:") || uri.startsWith("mmsto:")) {
            return true;
        }
        return false;
    }

    /**
     * Finds or creates the conversation for the URI's address in the current account's store, puts
     * the sms_body and subject extras into its draft, and opens it focused. Both callers switch to
     * the SMS account first, and the result is always true.
     */
    private boolean openSmsConversation(Intent intent) {
        String addressFromUri = SmsUtils.getAddressFromUri(intent.getData());
        ConversationStore conversationStore = new ConversationStore(this.mAccount);
        conversationStore.initialize();
        String findOrCreateConversation = SmsUtils.findOrCreateConversation(conversationStore, addressFromUri);
        String stringExtra = intent.getStringExtra("sms_body");
        ConversationData conversationData = new ConversationData(stringExtra, intent.getStringExtra("subject"), null, 0, null, null);
        ConversationParams conversationParams = new ConversationParams(findOrCreateConversation, this.mAccount, 0);
        conversationParams.conversation = conversationData;
        openConversation(conversationParams, true, false, false, null);
        return true;
    }

    /**
     * The menu is kept so setOptionsMenuEnabled can toggle its group later; the group starts
     * enabled only while the list pane is open.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.babel_home_options, menu);
        this.optionsMenu = menu;
        setOptionsMenuEnabled(isSyncing());
        RevivalProfileHelper.addMenuItem(menu);
        return true;
    }

    /**
     * Reloads server-side settings into the static fields; each key's fallback matches the static
     * initializer, so a missing key leaves behavior at its default.
     */
    public static void refreshGservices() {
        ContentResolver contentResolver = EsApplication.getContext().getContentResolver();
        babelDebugging = GservicesSettings.getBoolean(contentResolver, "babel_debugging", false);
        privacyPolicyUrl = GservicesSettings.getStringOrDefault(contentResolver, "babel_privacy_policy_url", "http://www.google.com/policies/privacy/");
        termsOfServiceUrl = GservicesSettings.getStringOrDefault(contentResolver, "babel_tos_url", "http://www.google.com/accounts/tos");
        richStatusEnabled = GservicesSettings.getBoolean(contentResolver, "babel_richstatus", true);
        smsSyncDeletedEnabled = GservicesSettings.getBoolean(contentResolver, "babel_sms_sync_deleted_messages_in_conversation_enabled", false);
        smsParticipantsRefreshPeriod = GservicesSettings.getLong(contentResolver, "refresh_sms_participants_period", 3600000L);
    }

    /**
     * Does nothing while Play services are invalid. The compose, DND, refresh and invite items
     * show only in list mode 0 with the list pane open, and the same flag gates the options group.
     * When the invite count is above 0, the invite title gets the count badge appended after a
     * space.
     */
    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        if (this.gmsCoreValid) {
            boolean isSyncing;
            MenuItem findItem;
            String string;
            long j;
            if (this.conversationListFragment != null) {
                isSyncing = this.conversationListFragment.getViewMode() == 0 && isSyncing();
                for (int i2 : menuItemIds) {
                    MenuItem findItem2 = menu.findItem(i2);
                    if (findItem2 != null) {
                        findItem2.setVisible(isSyncing);
                    }
                }
                setOptionsMenuEnabled(isSyncing);
            } else {
                isSyncing = false;
            }
            findItem = menu.findItem(R.id.babel_home_invite);
            Resources resources = getResources();
            string = resources.getString(R.string.babel_home_invite);
            j = EsApplication.getInviteCount(this.mAccount);
            if (j > 0) {
                string = string + " " + resources.getString(R.string.invites_count_badge, Long.valueOf(j));
            }
            findItem.setTitle(string);
            findItem = menu.findItem(R.id.babel_debug);
            if (findItem != null) {
                findItem.setVisible(babelDebugging).setEnabled(babelDebugging);
            }
            findItem = menu.findItem(R.id.mood_menu_item);
            if (findItem != null) {
                // The mood item needs rich status enabled, list mode 0 with its pane open, and an
                // account that is not SMS-only; its title depends on whether a mood message is
                // stored in the account's preferences.
                boolean moodVisible = richStatusEnabled && isSyncing;
                if (this.mAccount == null || this.mAccount.isSmsOnly()) {
                    moodVisible = false;
                } else if (EsApplication.getContext().getSharedPreferences(AccountsUtil.getAccountPreferencesName(this.mAccount.getName()), Context.MODE_PRIVATE).getString(getApplicationContext().getResources().getString(R.string.mood_message_pref_key), "").isEmpty()) {
                    findItem.setTitle(R.string.mood_menu_item_title);
                } else {
                    findItem.setTitle(R.string.update_mood_menu_item_title);
                }
                findItem.setVisible(moodVisible).setEnabled(moodVisible);
            }
            findItem = menu.findItem(R.id.babel_home_invite);
            // The list fragment updates the invite item last, after the title set above.
            if (!(findItem == null || this.conversationListFragment == null)) {
                this.conversationListFragment.updateInviteMenuItem(findItem);
            }
        }
        return true;
    }

    /**
     * Does nothing until onCreateOptionsMenu has stored the menu.
     */
    final void setOptionsMenuEnabled(boolean enabled) {
        if (this.optionsMenu != null) {
            this.optionsMenu.setGroupEnabled(R.id.options_menu_group, enabled);
            this.optionsMenu.setGroupVisible(R.id.options_menu_group, enabled);
        }
    }

    /**
     * Returns true for handled items and false for the debug menu and unknown ids, both of which
     * end in default.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean handledByFragment = false;
        boolean hasPendingSync = true;
        int itemId = item.getItemId();
        if (itemId == 99001) {
            RevivalProfileHelper.showProfileDialog(this);
            return true;
        }
        switch (itemId) {
            // With the list pane closed and no conversation showing, home first offers the visible
            // invitation or audience fragment a chance to handle it; if that is unhandled, the
            // list pane opens. With the list pane already open, onAccountRemoved returns the list
            // from view mode 1 or 2 to mode 0.
            case android.R.id.home:
                if (!isSyncing()) {
                    if (this.mConversationFragment == null || this.mConversationFragment.isHidden()) {
                        if (this.invitationFragment != null && !this.invitationFragment.isHidden()) {
                            handledByFragment = this.invitationFragment.onHome();
                        } else if (this.uberEditAudienceFragment != null && !this.uberEditAudienceFragment.isHidden()) {
                            handledByFragment = this.uberEditAudienceFragment.onHome();
                        }
                    }
                    if (handledByFragment) {
                        break;
                    }
                }
                if (!isSyncing()) {
                    onSyncStarted();
                    break;
                }
                onAccountRemoved(this.mAccount);
                break;
            case R.id.babel_home_dnd:
                if (this.mAccount != null) {
                    EsApplication.getInstance2().showDndDurationDialog(this, this.mAccount, this.conversationListFragment.refreshRunnable);
                    break;
                }
                BabelLog.error("Babel", "Unexpected null account in dnd_item");
                break;
            case R.id.babel_home_refresh:
                onRefreshRequested();
                break;
            case R.id.mood_menu_item:
                if (this.mAccount != null) {
                    startActivity(Intents.createMoodSettingIntent(this.mAccount));
                    break;
                }
                BabelLog.error("Babel", "Unexpected null account in mood_menu_item");
                break;
            case R.id.babel_home_invite:
                // Invite and compose each switch the list view, then return to the list pane
                // through resetToZeroState.
                setDisplayMode(1);
                resetToZeroState();
                break;
            case R.id.babel_home_compose:
                setDisplayMode(2);
                resetToZeroState();
                break;
            case R.id.babel_home_about:
                // Request code 1000 brings the settings result back to onActivityResult, which
                // handles a signed-out account.
                startActivityForResult(Intents.createSettingsActivityIntent(), 1000);
                break;
            case R.id.sms_oob_setup:
                PhoneActivityLauncher.launch(this);
                break;
            case R.id.babel_home_community: {
                Uri helpUrl2 = HelpLinks.getHelpUrl("androidhelp");
                startActivity(new Intent("android.intent.action.VIEW", helpUrl2));
                break;
            }
            case R.id.babel_debug: {
                // The debug dialog lists TitledRunnable actions. The SMS entries are added only
                // when SMS is enabled and the current account uses it, and the conversation adds
                // its own items when it is visible and its pane is showing.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                ArrayAdapter<TitledRunnable> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
                arrayAdapter.add(new DebugLauncherTask(this, "Debug Activity"));
                arrayAdapter.add(new RealTimeSyncRunnable(this, "Request Warm Sync"));
                arrayAdapter.add(new RefreshContactsAction(this, "Refresh from contacts"));
                arrayAdapter.add(new DumpDatabaseAction(this, "Dump Database"));
                if (AccountManager2.isSmsEnabled() && this.mAccount != null && this.mAccount.isSms()) {
                    arrayAdapter.add(new ShowAccountAction(this, "Sync SMS deleted messages"));
                    arrayAdapter.add(new RefreshAccountAction(this, "Re-import SMS"));
                }
                if (this.mConversationFragment.isVisible() && hasPendingSync()) {
                    this.mConversationFragment.addDebugItems(arrayAdapter);
                }
                builder.setAdapter(arrayAdapter, new MenuItemClickListener(this, arrayAdapter));
                builder.create().show();
            }
                // falls through: the debug menu reports the item as not handled
            default:
                hasPendingSync = false;
                break;
        }
        return hasPendingSync;
    }

    @Override
    public final void onRefreshRequested() {
        // Like an opened conversation, the new conversation panel cancels a pending zero state, so
        // a later onDataChanged won't reopen the list over it.
        this.pendingZeroState = false;
        if (this.conversationListFragment != null) {
            this.conversationListFragment.clearSelectedItem();
        }
        updateAudiencePanel(true, true);
    }

    /**
     * Only dialog id 1 is built, a prompt for a group conversation name; every other id returns
     * null.
     */
    @Override
    public final Dialog onCreateDialog(int id, Bundle args) {
        AlertDialog alertDialog = null;
        if (id == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View inflate = getLayoutInflater().inflate(R.layout.group_conversation_name_dialog, null);
            EditText editText = (EditText) inflate.findViewById(R.id.conversation_name);
            builder.setTitle(R.string.general_conversation_name).setView(inflate).setPositiveButton(getString(R.string.general_set_conversation_name), new SendMessageClickListener(this, editText)).setNegativeButton(getString(R.string.cancel), new DismissDialogListener(this));
            alertDialog = builder.create();
            editText.addTextChangedListener(new ButtonEnablingWatcher(this, alertDialog));
            alertDialog.getWindow().setSoftInputMode(5);
        }
        return alertDialog;
    }

    /**
     * Runs before each showing: it preloads the current name fully selected, focuses the field and
     * keeps the conversation id as the field's tag. For id 1, args must carry conversation_name
     * and conversation_id.
     */
    @Override
    public final void onPrepareDialog(int id, Dialog dialog, Bundle args) {
        if (id == 1) {
            EditText editText = (EditText) dialog.findViewById(R.id.conversation_name);
            editText.setText(args.getString("conversation_name"));
            editText.setSelection(0, editText.getText().toString().length());
            editText.requestFocus();
            editText.setTag(args.getString("conversation_id"));
        }
    }

    /**
     * Wires each fragment as it attaches. A ConversationFragment tagged top_level_fragment becomes
     * the main one; any other is the invitation's, so invitationFragment must already be attached
     * when it arrives. The list gets the account here only if one is already set; otherwise
     * setAccount sets it later.
     */
    @Override
    public final void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ConversationListFragment) {
            this.conversationListFragment = (ConversationListFragment) fragment;
            this.conversationListFragment.setListener(this);
            if (this.mAccount != null) {
                this.conversationListFragment.setAccount(this.mAccount);
            }
        } else if (fragment instanceof ConversationFragment) {
            ConversationFragment conversationFragment = (ConversationFragment) fragment;
            conversationFragment.setListener(this);
            if (TextUtils.equals(fragment.getTag(), "top_level_fragment")) {
                this.mConversationFragment = conversationFragment;
            } else {
                this.invitationConversationFragment = conversationFragment;
                this.invitationFragment.setConversationFragment(conversationFragment);
            }
        } else if (fragment instanceof InvitationFragment) {
            this.invitationFragment = (InvitationFragment) fragment;
            this.invitationFragment.setHostInterface(this);
        } else if (fragment instanceof UberEditAudienceFragment) {
            this.uberEditAudienceFragment = (UberEditAudienceFragment) fragment;
        } else if (fragment instanceof EmojiGalleryFragment) {
            ((EmojiGalleryFragment) fragment).setListener(new ConversationFragmentBridge(this));
        }
    }

    /**
     * Re-reads the given account by name; if it is gone and tryOtherAccounts is false, the
     * activity finishes. Otherwise getDefaultAccount(false) is used, with a login prompt only when
     * getDefaultAccount(true) is also null. Only an account in state 102 is accepted. Any other
     * outcome starts the sign-in wrapper, carrying the requested and previous names and both
     * flags, and finishes. Returns true only for a usable account, including one that was already
     * current.
     */
    private boolean setAccount(BabelAccount intentAccount, boolean tryOtherAccounts, boolean setupAllAccounts) {
        BabelAccount activeAccount;
        if (intentAccount != null) {
            intentAccount = AccountManager2.getAccountByName(intentAccount.getName());
        }
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.debugForced("Babel", "setAccount account: " + intentAccount);
        }
        if (intentAccount == null && !tryOtherAccounts) {
            BabelLog.warn("Babel", "Tried to start Babel with an invalid intent account");
            finish();
            return false;
        }
        if (intentAccount == null) {
            activeAccount = AccountManager2.getDefaultAccount(false);
            if (activeAccount == null && AccountManager2.getDefaultAccount(true) == null) {
                AccountsUtil.promptLogin(this, new AccountAddedCallback(this));
                return false;
            }
        } else {
            // A stale account is refreshed but still used as it is for the state check below.
            if (AccountManager2.isAccountStale(intentAccount)) {
                AccountManager2.refreshAccount(intentAccount);
            }
            activeAccount = intentAccount;
        }
        if (activeAccount != null && AccountManager2.getAccountState(activeAccount) == 102) {
            // The comparison is by identity: the same instance from AccountManager2 leaves
            // everything unchanged.
            if (this.mAccount == activeAccount) {
                if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                    BabelLog.debugForced("Babel", "setAccount not doing anything");
                }
            } else {
                boolean z2;
                // Switching away from a previous account deactivates it and clears its pending
                // conversation; only in that case does runAccountTask run for the new one.
                if (this.mAccount != null) {
                    AccountActivityTracker.setActive(this.mAccount, false);
                    this.conversationListFragment.clearPendingConversationId();
                    z2 = true;
                } else {
                    z2 = false;
                }
                this.mAccount = activeAccount;
                if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                    BabelLog.debugForced("Babel", "Set account to:" + this.mAccount.getName());
                }
                if (z2) {
                    runAccountTask(this.mAccount);
                }
                AccountActivityTracker.setActive(this.mAccount, true);
                AccountManager2.markAccountActive(this.mAccount);
                ConversationListFragment conversationListFragment = (ConversationListFragment) getSupportFragmentManager().findFragmentById(R.id.greendroid_conversation_list_placeholder);
                if (conversationListFragment != null) {
                    conversationListFragment.setAccount(this.mAccount);
                }
                // Empty params clear the conversation pane and a blank intent resets the
                // invitation, so nothing from the old account stays on screen.
                if (this.mConversationFragment != null) {
                    ConversationParams conversationParams = new ConversationParams(null, null, 0);
                    this.mConversationFragment.showConversation(conversationParams, false);
                }
                if (this.invitationFragment != null) {
                    this.invitationFragment.initialize(new Intent(), this);
                }
                updateAudiencePanel(false, false);
                // SMS participants are refreshed the first time an SMS account becomes current,
                // and every time for an SMS-only account.
                if ((this.lastRefreshTime == 0 && this.mAccount.isSms()) || this.mAccount.isSmsOnly()) {
                    new SmsContactsRefreshTask(this).execute();
                }
            }
            return true;
        }
        String str;
        // The sign-in wrapper wraps the no-account signing-in intent, which after a launcher start
        // carries the MAIN action.
        Intent createSignInWrapperIntent = Intents.createSignInWrapperIntent(createSigningInIntent((BabelAccount) null));
        createSignInWrapperIntent.addFlags(32768);
        if (intentAccount == null) {
            str = null;
        } else {
            str = intentAccount.getName();
        }
        if (!TextUtils.isEmpty(str)) {
            createSignInWrapperIntent.putExtra("account_name", str);
        }
        createSignInWrapperIntent.putExtra("try_other_accounts", tryOtherAccounts);
        createSignInWrapperIntent.putExtra("setup_all_accounts", setupAllAccounts);
        if (this.mAccount != null) {
            createSignInWrapperIntent.putExtra("prev_account_name", this.mAccount.getName());
        }
        startActivity(createSignInWrapperIntent);
        finish();
        return false;
    }

    /**
     * Sets pendingZeroState and opens the list pane; onDataChanged finishes the reset when the
     * list next reports data.
     */
    final void resetToZeroState() {
        addDebugTrace("resetToZeroState");
        this.pendingZeroState = true;
        onSyncStarted();
    }

    /**
     * After a launcher start the sign-in intent also carries the MAIN action.
     */
    private Intent createSigningInIntent(BabelAccount account) {
        Intent createSigningInIntent = Intents.createSigningInIntent(account);
        if (this.launchedFromMainLauncher) {
            createSigningInIntent.setAction("android.intent.action.MAIN");
        }
        return createSigningInIntent;
    }

    /**
     * Does nothing before the audience fragment attaches; force and animate are passed to
     * AudiencePanelRunnable for its initialize call.
     */
    private void updateAudiencePanel(boolean force, boolean animate) {
        if (this.uberEditAudienceFragment != null) {
            this.uberEditAudienceFragment.initialize(new AudiencePanelRunnable(this, force, animate));
        }
    }

    @Override
    public final void onAudienceAction(String senderId, int action, int originalConversationType, Bundle originalAudience) {
        // Unlike updateAudiencePanel, this has no null check, so the audience fragment must
        // already be attached.
        this.uberEditAudienceFragment.initialize(new UberAudienceRunnable(this, senderId, action, originalAudience, originalConversationType));
    }

    /**
     * Only returns the list from view mode 1 or 2 to mode 0; the home button also calls this while
     * the list pane is open.
     */
    @Override
    protected final void onAccountRemoved(BabelAccount babelAccount) {
        switch (this.conversationListFragment.getViewMode()) {
            case 1:
            case 2:
                setDisplayMode(0);
                break;
            default:
                break;
        }
    }

    @Override
    protected final BabelAccount getActiveAccount() {
        return this.mAccount;
    }

    /**
     * Only the conversation shown in the main conversation fragment matters. With the list pane
     * open the ConversationSelectRunnable runs at once; otherwise it is queued and the pane opens.
     */
    @Override
    public final void onConversationRemoved(String conversationId) {
        if (conversationId != null && conversationId.equals(this.mConversationFragment.getConversationId())) {
            ConversationSelectRunnable expandLeftPanelRunnable = new ConversationSelectRunnable(this, conversationId);
            boolean z = false;
            Iterator<Runnable> it = this.pendingRunnables.iterator();
            while (it.hasNext()) {
                // Duplicate detection relies on ConversationSelectRunnable.equals, so one removal is
                // queued at most once.
                if (expandLeftPanelRunnable.equals(it.next())) {
                    z = true;
                    break;
                }
            }
            if (!z) {
                addDebugTrace("expandLeftPanel with runnable");
                if (isSyncing()) {
                    expandLeftPanelRunnable.run();
                } else {
                    this.pendingRunnables.add(expandLeftPanelRunnable);
                    onSyncStarted();
                }
            }
        }
    }

    /**
     * 1000 is the settings screen started from the menu and 1002 the GPlus upgrade from
     * checkForGPlusUpgrade; 1001 restarts the app, and 1003 forces a sync.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (EsApplication.getInstance2().hasAccountSignedOut()) {
                EsApplication.getInstance2().setAccountSignedOut(false);
                BabelAccount activeAccount = AccountManager2.getActiveAccount();
                if (activeAccount == null) {
                    BabelLog.debug("Babel", "User signed out last account, exit babel.");
                    finish();
                } else if (!TextUtils.equals(activeAccount.getName(), this.mAccount.getName())) {
                    setAccountAndReset(activeAccount, true);
                }
            }
        } else if (requestCode == 1001) {
            BabelLog.warn("Babel", "Received notification from gmsCore installation. Restarting babel");
            restartBabel();
        } else if (requestCode == 1002) {
            RealTimeChatService.updateAccountFlags(this.mAccount, 2);
        } else if (requestCode == 1003) {
            startRefresh();
        }
    }

    /**
     * Runs only for SMS or SMS-only accounts that have already been refreshed once, and mAccount
     * must be set. With the default period of 3600000 ms and a last refresh at 1,000,000 ms, a
     * refresh starts once the clock passes 4,600,000 ms.
     */
    final void refreshIfExpired() {
        if (this.lastRefreshTime != 0 && ((this.mAccount.isSms() || this.mAccount.isSmsOnly()) && System.currentTimeMillis() > this.lastRefreshTime + smsParticipantsRefreshPeriod)) {
            startRefresh();
        }
    }

    private void startRefresh() {
        new ForceSyncTask(this).execute();
    }

    /**
     * A tapped list row opens its conversation; an invitation row passes a null id, which only
     * clears the conversation pane before onParticipantUpdated opens the invitation.
     */
    @Override
    public final void onConversationAction(String conversationId, int conversationType, ConversationData conversation) {
        ConversationParams conversationParams = new ConversationParams(conversationId, this.mAccount, conversationType);
        conversationParams.conversation = conversation;
        openConversation(conversationParams, true, false, false, null);
    }

    /**
     * A null id only clears the pane. If the same id is already visible, only the panes move:
     * focus closes the list pane, otherwise it opens. A new id shows the fragment at once or, with
     * thenAnimate, after a reset and scale-up animation, with ConversationShownCallback holding
     * the params until the fragment is shown. A new id may also trigger an SMS refresh.
     */
    private void openConversation(ConversationParams params, boolean focusConversation, boolean thenAnimate, boolean forceCreation, String pendingConversationId) {
        addDebugTrace("openConversation " + params.conversationId);
        if (params.conversationId == null) {
            this.conversationListFragment.clearPendingConversationId();
            this.mConversationFragment.showConversation(params, false);
            return;
        }
        // Cleared before the early return below, so even re-focusing the current conversation
        // stops onDataChanged from reopening the list.
        this.pendingZeroState = false;
        if (params.conversationId.equals(this.mConversationFragment.getConversationId()) && this.mConversationFragment.isVisible()) {
            if (focusConversation) {
                this.slidingPaneLayout.closePane();
                this.mConversationFragment.onPaneClosed();
                if (pendingConversationId != null) {
                    setTitle(pendingConversationId);
                }
            } else {
                this.slidingPaneLayout.openPane();
                this.mConversationFragment.onPaneOpened();
            }
            return;
        }
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        if (thenAnimate) {
            this.mConversationFragment.reset();
            if (forceCreation) {
                this.mConversationFragment.prepareAnimation();
            }
            this.mConversationFragment.setOnShownListener(new ConversationShownCallback(this, params, forceCreation));
            beginTransaction.setCustomAnimations(R.anim.hold, R.anim.incoming_message_scale_up);
            showConversationFragment(beginTransaction);
            // commitAllowingStateLoss does not throw after onSaveInstanceState, but the change can
            // be lost if the state is later restored.
            beginTransaction.commitAllowingStateLoss();
            // The pane slide is posted to run 10 ms later instead of immediately.
            delayedSmoothSlide(focusConversation);
        } else {
            showConversationFragment(beginTransaction);
            this.mConversationFragment.showConversation(params, focusConversation);
            beginTransaction.commitAllowingStateLoss();
        }
        if (focusConversation && pendingConversationId != null) {
            setTitle(pendingConversationId);
        }
        // Before KitKat, with the server switch on, opening an SMS conversation also syncs its
        // deleted messages.
        if (!AndroidCompat.isKitKatOrLater() && smsSyncDeletedEnabled && AccountManager2.isSmsEnabled() && this.mAccount != null && this.mAccount.isSms() && !TextUtils.isEmpty(params.conversationId)) {
            RealTimeChatService.syncDeletedSmsMessages(this.mAccount, params.conversationId);
        }
        refreshIfExpired();
    }

    /**
     * Posts a Review runnable carrying the slide flag to the main looper, to run 10 ms later.
     */
    final void delayedSmoothSlide(boolean slide) {
        addDebugTrace("delayedSmoothSlide " + slide);
        new Handler(Looper.getMainLooper()).postDelayed(new Review(this, slide), 10L);
    }

    private void openHangout(String conversationId, boolean isVideo, int conversationType) {
        addDebugTrace("openHangout");
        new HangoutLaunchTask(this, this.mAccount, conversationId, isVideo, true, conversationType, true).execute(new Void[0]);
    }

    @Override
    public final void onConversationStateChanged(String conversationId, int status, boolean isVideo, int conversationType) {
        // Status 2 goes through the GPlus upgrade helper, which may run the ConversationItem;
        // every other status opens the hangout directly.
        if (status == 2) {
            GooglePlusUpgradeActivity.upgradeToGooglePlusOrExecuteRunnable(this, "g_plus_upgrade_hangout", new ConversationItem(this, conversationId, isVideo, conversationType));
        } else {
            openHangout(conversationId, isVideo, conversationType);
        }
    }

    @Override
    public final void onParticipantUpdated(ParticipantId participantId, String conversationId, int conversationTypeId, long timestamp) {
        openInvitation(participantId, conversationId, conversationTypeId, true, timestamp);
    }

    /**
     * Shows the invitation and its conversation fragment in place of the main conversation and the
     * audience editor, builds the invite intent for the current account, and hands it to
     * invitationFragment before committing. invitationFragment must be attached, since it is used
     * without a null check.
     */
    private void openInvitation(ParticipantId participantId, String conversationId, int conversationTypeId, boolean focusConversation, long invitedTimestamp) {
        this.pendingZeroState = false;
        Intent createInviteIntent = Intents.createInviteIntent(this.mAccount, conversationId, participantId, conversationTypeId, invitedTimestamp);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        addDebugTrace("show InvitationFragment fragment");
        if (this.mConversationFragment != null) {
            beginTransaction.hide(this.mConversationFragment);
        }
        if (this.invitationFragment != null) {
            beginTransaction.show(this.invitationFragment);
            beginTransaction.show(this.invitationConversationFragment);
        }
        if (this.uberEditAudienceFragment != null) {
            beginTransaction.hide(this.uberEditAudienceFragment);
        }
        focusActionBar(this.invitationFragment, isSyncing());
        this.invitationFragment.initialize(createInviteIntent, this);
        beginTransaction.commitAllowingStateLoss();
        delayedSmoothSlide(focusConversation);
    }

    /**
     * Rows are styled as archived while the list shows the archived view (mode 2).
     */
    @Override
    public final boolean isConversationArchived(String conversationId) {
        return this.conversationListFragment != null && this.conversationListFragment.getViewMode() == 2;
    }

    /**
     * The main conversation takes precedence when it is showing; otherwise the showing
     * invitation's conversation is pinned, and with neither showing nothing is.
     */
    @Override
    public final boolean isConversationPinned(String conversationId) {
        if (this.mConversationFragment != null && !this.mConversationFragment.isHidden()) {
            return TextUtils.equals(conversationId, this.mConversationFragment.getConversationId());
        }
        if (this.invitationFragment == null || this.invitationFragment.isHidden()) {
            return false;
        }
        return TextUtils.equals(conversationId, this.invitationFragment.getConversationId());
    }

    /**
     * Takes the action bar from all four fragments, then gives it to the list on tablets or while
     * the list pane is open, and to current otherwise; actionBarController records the choice. All
     * four fragments must be attached, since none is null-checked.
     */
    private void focusActionBar(EsFragment current, boolean isSyncing) {
        this.mConversationFragment.setActionBarForTitle(null);
        this.uberEditAudienceFragment.setActionBarForTitle(null);
        this.invitationFragment.setActionBarForTitle(null);
        this.conversationListFragment.setActionBarForTitle(null);
        ActionBar actionBarCompat = getSupportActionBar();
        if (this.tabletLayout || isSyncing) {
            BabelLog.verboseForced("Babel", "(A) focusForActionBar: " + this.conversationListFragment.getClass().getSimpleName());
            this.actionBarController = this.conversationListFragment;
            this.conversationListFragment.setActionBarForTitle(actionBarCompat);
            return;
        }
        BabelLog.verboseForced("Babel", "(B) focusForActionBar: " + current.getClass().getSimpleName());
        this.actionBarController = current;
        current.setActionBarForTitle(actionBarCompat);
    }

    /**
     * Records only when log dumps are enabled; once past 20 entries the oldest are removed, so the
     * list never holds more than 20.
     */
    static void addDebugTrace(String trace) {
        if (EsApplication.logDumpEnabled) {
            debugLogEntries.add(new DebugTrace(trace));
            while (debugLogEntries.size() > 20) {
                debugLogEntries.remove(0);
            }
        }
    }

    /**
     * Entries print oldest first, numbered from 0.
     */
    public static void printDebugTrace(PrintWriter writer) {
        int i = 0;
        Iterator<DebugTrace> it = debugLogEntries.iterator();
        while (it.hasNext()) {
            int i2 = i + 1;
            it.next().printTo(i, writer);
            i = i2;
        }
    }

    /**
     * Only adds to the caller's transaction, which the caller commits; the action bar moves right
     * away.
     */
    private void showConversationFragment(FragmentTransaction transaction) {
        addDebugTrace("show ConversationFragment fragment");
        if (this.mConversationFragment != null) {
            transaction.show(this.mConversationFragment);
        }
        if (this.invitationFragment != null) {
            transaction.hide(this.invitationFragment);
            transaction.hide(this.invitationConversationFragment);
        }
        if (this.uberEditAudienceFragment != null) {
            transaction.hide(this.uberEditAudienceFragment);
        }
        focusActionBar(this.mConversationFragment, isSyncing());
    }

    /**
     * Handling order: the emoji gallery; then the audience editor, conversation and invitation
     * fragments in that order; then the list fragment while its pane is open. A closed list pane
     * is opened, and only an open list pane whose fragment does not handle back falls through to
     * the default handling.
     */
    @Override
    public final void onBackPressed() {
        if (isEmojiGalleryVisible()) {
            hideEmojiGallery(true);
        } else {
            addDebugTrace("onBackPressed");
            // With the conversation pane visible, its fragments get the first chance to handle back.
            if (!hasPendingSync()
                    || !((this.uberEditAudienceFragment != null && this.uberEditAudienceFragment.isVisible() && this.uberEditAudienceFragment.onBackPressed())
                    || (this.mConversationFragment != null && this.mConversationFragment.isVisible() && this.mConversationFragment.onBackPressed())
                    || (this.invitationFragment != null && this.invitationFragment.isVisible() && this.invitationFragment.onBackPressed()))) {
                if (!isSyncing() || this.conversationListFragment == null || !this.conversationListFragment.onBackPressed()) {
                    if (!isSyncing()) {
                        onSyncStarted();
                    } else {
                        super.onBackPressed();
                    }
                }
            }
        }
    }

    @Override
    public final void onConversationOpenRequested(ConversationParams params) {
        // Opens focused without animation; forceCreation is passed on, but only the animated path
        // uses it.
        openConversation(params, true, false, true, null);
    }

    /**
     * True when the list pane is closed, or when the layout is not slideable, meaning both panes
     * fit side by side.
     */
    @Override
    public final boolean hasPendingSync() {
        return !isSyncing() || (this.slidingPaneLayout != null && !this.slidingPaneLayout.isSlideable());
    }

    /**
     * True when the list pane is open, and also before the layout exists.
     */
    @Override
    public final boolean isSyncing() {
        return this.slidingPaneLayout == null || this.slidingPaneLayout.isOpen();
    }

    /**
     * Opens the list pane; before the layout exists it only records the trace.
     */
    @Override
    public final void onSyncStarted() {
        addDebugTrace("expandLeftPanel");
        if (this.slidingPaneLayout != null) {
            this.slidingPaneLayout.openPane();
        }
    }

    /**
     * Builds the photo viewer for the current conversation's URI and the preset id, starting from
     * the tapped image's position and measured size on screen.
     */
    @Override
    public final void showPhotoViewer(ImageView imageView, String presetId) {
        com.android.ex.photo.i builder = com.android.ex.photo.m.a(this, BabelPhotoViewActivity.class);
        builder.bL(EsProvider.buildConversationUri(this.mAccount, this.mConversationFragment.getConversationId()).toString());
        builder.bK(presetId);
        int[] iArr = new int[2];
        imageView.getLocationOnScreen(iArr);
        builder.c(iArr[0], iArr[1], imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
        builder.b(ShareDataColumns.COLUMNS);
        builder.pO();
        builder.aa(false);
        builder.f(8.0f);
        startActivity(builder.build());
        // Passing 0 and 0 turns off the default activity transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateSidePanelWidths();
        runAfterLayout(this.slidingPaneLayout, new AnimatorInterface(this));
        // Only on tablets does a configuration change set configurationChanging, which onNewIntent
        // reads before onResume clears it.
        this.configurationChanging = this.tabletLayout;
    }

    /**
     * Hands the runnable to a GlobalLayoutListener on anchor; nothing happens when anchor is null,
     * as before setContentView.
     */
    private static void runAfterLayout(final View anchor, Runnable runAfter) {
        if (anchor != null) {
            anchor.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(anchor, runAfter));
        }
    }

    /**
     * For example, 40 on a 1080-pixel wide display gives 40 * 1080 / 100 = 432 pixels; zero or
     * negative values are set unchanged. Nothing happens without a del_panel view, and
     * del_panel_right must exist when it does.
     */
    private void updateSidePanelWidths() {
        View findViewById = findViewById(R.id.del_panel);
        if (findViewById != null) {
            Resources resources = getResources();
            Point point = new Point();
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            // Display.getSize needs ICS here; older releases read the width and height directly.
            if (AndroidCompat.isIceCreamSandwichOrLater()) {
                defaultDisplay.getSize(point);
            } else {
                point.x = defaultDisplay.getWidth();
                point.y = defaultDisplay.getHeight();
            }
            // Positive values are percentages of the screen width.
            int integer = resources.getInteger(R.integer.panel_prev_width);
            int integer2 = resources.getInteger(R.integer.audience_panel_width);
            if (integer > 0) {
                integer = (integer * point.x) / 100;
            }
            findViewById.getLayoutParams().width = integer;
            if (integer2 > 0) {
                integer2 = (point.x * integer2) / 100;
            }
            findViewById(R.id.del_panel_right).getLayoutParams().width = integer2;
        }
    }

    /**
     * Message input is disabled while the emoji gallery is visible and enabled again when it
     * closes.
     */
    @Override
    public final void onEmojiGalleryStateChanged() {
        if (this.mConversationFragment != null) {
            this.mConversationFragment.setInputEnabled(!isEmojiGalleryVisible());
        }
    }

    /**
     * Switches accounts without falling back to others. On success the audience panel is refreshed
     * and, when isThemeChange is true, the screen returns to the list and the GPlus check runs.
     */
    public final boolean setAccountAndReset(BabelAccount account, boolean isThemeChange) {
        boolean account2 = setAccount(account, false, false);
        if (account2) {
            updateAudiencePanel(false, false);
            if (isThemeChange) {
                resetToZeroState();
                checkForGPlusUpgrade();
            }
        }
        return account2;
    }

    @Override
    public final boolean switchAccount(BabelAccount account) {
        return setAccountAndReset(account, true);
    }

    /**
     * Finishes a resetToZeroState once the list reports new data, forcing the audience panel
     * refresh; later data changes do nothing until another reset.
     */
    @Override
    public final void onDataChanged() {
        if (this.pendingZeroState) {
            this.pendingZeroState = false;
            updateAudiencePanel(true, false);
            onSyncStarted();
        }
    }

    /**
     * A conversation created by an invitation opens with the list in mode 0, as type 0 and with no
     * draft.
     */
    @Override
    public final void onInvited(String newConversationId) {
        this.conversationListFragment.switchView(0);
        onConversationAction(newConversationId, 0, null);
    }

    @Override
    public final void onDismissed() {
        resetToZeroState();
    }

    /**
     * Does nothing once the activity is finishing. It records how many owner results to expect
     * and, 5 seconds later, hands all account names to AvatarLoadRunnable.
     */
    @Override
    public final void onConnected(Bundle connectionHint) {
        if (isFinishing()) {
            BabelLog.debug("Babel", "People client connected but home activity is finishing.");
            return;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        for (String accountName : AccountManager2.getAccountNames(true)) {
            arrayList.add(accountName);
        }
        this.numAvatarLoadingAccounts = arrayList.size();
        this.mHandler.postDelayed(new AvatarLoadRunnable(this, arrayList), 5000L);
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
    }

    /**
     * Each call counts as one result, whether or not it succeeds. Only a successful single-owner
     * result for an account that still exists stores the avatar URL and GPlus flag. With two
     * accounts the counter goes 2, 1, 0, and the second result disconnects the client and drops
     * it.
     */
    @Override
    public final void onOwnersLoaded(ConnectionResult status, OwnerBuffer buffer) {
        this.numAvatarLoadingAccounts--;
        if (!status.isSuccess()) {
            BabelLog.verboseForced("Babel", "onOwnersLoaded status not success: " + status.getErrorCode());
        } else if (buffer.getCount() != 1) {
            BabelLog.verboseForced("Babel", "onOwnersLoaded getCount != 1: " + buffer.getCount());
        } else if (AccountManager2.getAccountByName(buffer.get(0).getAccountName()) == null) {
            // The account went away (SMS turned off) after its owner data was asked for.
            BabelLog.verboseForced("Babel", "onOwnersLoaded account removed");
        } else {
            Owner owner = buffer.get(0);
            String avatarUrl = owner.getAvatarUrl();
            String accountName = owner.getAccountName();
            BabelAccount account = AccountManager2.getAccountByName(accountName);
            AccountPreferences.setAvatarUrl(account, avatarUrl);
            AccountPreferences.setGPlusUser(account, owner.isPlusEnabled());
            if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                BabelLog.debug("Babel", "onOwnersLoaded account: " + BabelLog.redact(accountName) + " avatarUrl: " + avatarUrl + " onOwnersLoaded mNumAvatarLoadingAccounts: " + this.numAvatarLoadingAccounts);
                BabelLog.debug("Babel", "onOwnersLoaded account: " + account.describeAccount() + "\nowner.isPlusEnabled : " + owner.isPlusEnabled());
            }
        }
        // The buffer is closed on every path, including failed ones.
        if (buffer != null) {
            buffer.close();
        }
        if (this.numAvatarLoadingAccounts <= 0 && this.mPeopleClient != null) {
            this.mPeopleClient.disconnect();
            this.mPeopleClient = null;
        }
    }

    @Override
    public final boolean isCallForConversation(String conversationId) {
        return HangoutManager.isCallForConversation(this.mAccount, conversationId);
    }

    public final void dismissDialog(View v) {
        Preconditions.checkNotNull(this.dismissibleDialog);
        this.dismissibleDialog.dismiss();
    }

    /**
     * Runs only while the list pane is open and the account wants the signup promo; the promo is
     * marked shown before it starts, and its result arrives as request 1002.
     */
    final void checkForGPlusUpgrade() {
        if (this.mAccount != null && this.mAccount.shouldShowGPlusSignupPromo() && isSyncing()) {
            if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                BabelLog.verboseForced("Babel", "checkForGPlusUpgrade account: " + this.mAccount.describeAccount());
            }
            AccountPreferences.setGPlusSignupPromoShown(this.mAccount);
            startActivityForResult(Intents.createGooglePlusFullScreenUpgradeIntent(this.mAccount), 1002);
        }
    }

    private void refreshAccountNavigation() {
        if (this.conversationListFragment != null) {
            this.conversationListFragment.refreshAccountNavigation();
        }
    }

    @Override
    public final void onHomeSlideRequested() {
        delayedSmoothSlide(true);
    }

    static {
        // Defaults in force until refreshGservices runs; they match its fallback values.
        babelDebugging = false;
        richStatusEnabled = true;
        smsSyncDeletedEnabled = false;
        smsParticipantsRefreshPeriod = 3600000L;
        privacyPolicyUrl = "http://www.google.com/policies/privacy/";
        termsOfServiceUrl = "http://www.google.com/accounts/tos";
        menuItemIds = new int[]{R.id.babel_home_compose, R.id.babel_home_dnd, R.id.babel_home_refresh, R.id.babel_home_invite};
        debugLogEntries = new LinkedList<>();
    }
}
