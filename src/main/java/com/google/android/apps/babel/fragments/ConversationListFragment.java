/*
 * Shows one account's conversations in a swipeable list backed by a single cursor loader with id
 * 1, whose query depends on the view mode: modes 0 and 3 read the conversations URI, mode 2 reads
 * rows with view 2, and mode 1 reads the invites URI. setAccount must run before anything loads,
 * because onCreateLoader returns null until the inbox and invites URIs exist; switchView then
 * re-creates the loader and may ask RealTimeChatService to sync with the mode's filter.
 * onLoadFinished hands the cursor to ConversationListAdapter, which HeaderInsertingAdapter wraps
 * for the ListView, updates the progress, empty or content state, and tracks invite timestamps and
 * counts. Taps, context menus and multi-choice actions go through handleContextAction and the
 * dialog callbacks, which call the service and report back to the ConversationListCallbacks
 * listener.
 */
package com.google.android.apps.babel.fragments;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.AccountPreferences;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.listui.ActionableToastBar;
import com.google.android.apps.babel.listui.ListItemHolder;
import com.google.android.apps.babel.listui.SwipeableListView;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.ObservingCursorLoader;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.service.ListenerRegistry;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.DeviceCapabilities;
import com.google.android.apps.babel.util.GservicesSettings;
import com.google.android.common.base.StringUtil;
import com.google.android.videochat.util.AndroidCompat;
import com.google.android.videochat.util.Preconditions;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.MultiChoiceActionMode;

public class ConversationListFragment extends SwipeListFragment<SwipeableListView, ConversationListAdapter> implements LoaderManager.LoaderCallbacks, AdapterView.OnItemClickListener, DialogResultListener {
    /**
     * Shared by every instance; switchView increments it before each invites refresh task, so each
     * task gets a distinct, growing request id.
     */
    static int loadRequestCounter;
    /**
     * Static and reassigned in onCreate, so the value read by the most recently created fragment
     * applies to all of them.
     */
    static boolean sCompactLayout;
    /**
     * Stays true until refreshGservices reads the setting, and true is also that read's default.
     */
    static boolean sRichStatusEnabled = true;
    /**
     * Set when requestFilterSync defers a sync, and cleared by switchView, setAccount and
     * switchToLowAffinityFilter. While it is set, requestFilterSync returns early. Declared
     * volatile, so a write on one thread is seen by reads on others.
     */
    volatile boolean filterSwitchPending;
    /**
     * While true, updateEmptyState shows progress and switchToLowAffinityFilter holds off.
     * setAccount resets it to false for the new account.
     */
    volatile boolean isSyncing;
    ConversationListCallbacks listener;
    /**
     * Set in onCreate so that setAccount restarts the loader once the account's URIs exist.
     */
    private boolean loadingRequested;
    public ConversationArchiver archiver;
    ArrayAdapter<String> navigationAdapter;
    private View selectedItemView;
    /**
     * Stays -1 until the first switchView. Because switchView acts only when the mode changes, the
     * first call with any real mode always loads. getFilterTitle returns an empty string while it
     * is -1.
     */
    int viewMode = -1;
    /**
     * Passed to RealTimeChatService.syncConversations. switchView sets 1 for modes 0 and 3, 3 for
     * mode 1 and 2 for mode 2, and switchToLowAffinityFilter moves it to 4.
     */
    int filterMode = 1;
    /**
     * Parallel to selectedTimestamps for deletes: entry i of both arrays refers to the same
     * conversation, as filled by handleContextAction and read by onDialogPositiveClick.
     */
    private String[] selectedConversationIds;
    private Long[] selectedTimestamps;
    private String selectedConversationName;
    private Uri inboxUri;
    private Uri invitesUri;
    private String pendingConversationId;
    /**
     * While false, the invites query keeps only rows with inviter_affinity = 1. switchView clears
     * it when it loads invites, and markFilterApplied sets it.
     */
    boolean filterApplied;
    /**
     * False until the first onLoadFinished for the current account. Until then an empty adapter is
     * shown as progress, not as the empty view.
     */
    boolean cursorLoaded;
    MultiChoiceActionMode actionMode;
    private ConversationActionModeCallback multiChoiceHelper;
    private final ConversationSyncListener realTimeListener = new ConversationSyncListener(this);
    private final SyncStateListener syncListener = new SyncStateListener(this);
    View bannerView1;
    View bannerView2;
    View bannerView3;
    View bannerView4;
    View bannerView5;
    ActionableToastBar toastBar;
    private boolean showSmsOnly;
    private boolean accountCheckDone;
    private boolean hasMultipleAccounts;
    /**
     * Set at most once per account, on the first empty cursor that arrives while an account is
     * set; setAccount clears it.
     */
    private boolean hasEmptyCursorWithAccount;
    private LinearLayout emptyContainer;
    private ImageView emptyImage;
    private TextView emptyText;
    private HeaderInsertingAdapter listAdapter;
    /**
     * Guards pauseLoading and resumeLoading so that repeated calls do not stop or start the loader
     * twice.
     */
    private boolean loaderPaused = false;
    /**
     * Derived from the inbox cursor in onLoadFinished and read by updateInviteMenuItem to label
     * the invites menu item.
     */
    private int pendingInviteCount;
    private View footerProgress;
    BabelAccount mAccount;
    /**
     * Soft references let the runtime reclaim the bitmaps under memory pressure. setAccount clears
     * the map so pictures from one account are not reused for another.
     */
    final Map<String, SoftReference<Bitmap>> bitmapCache = new com.google.api.client.util.m<>();
    /**
     * Holds entries restored from the saved state until setAccount creates the archiver and hands
     * them over, after which it is set back to null.
     */
    private ArrayList<ConversationListFragment.ConversationArchiverConversation> archivedConversations;
    /**
     * Bound to the thread that constructs the fragment; onStop removes hideToastRunnable from it.
     */
    final Handler mHandler = new Handler();
    /**
     * -1 means not yet computed. getBannerShadowOffset fills it in once from the banner
     * backgrounds.
     */
    int bannerShadowOffset = -1;
    /**
     * Run on the calling thread from onStart, onResume, onCreateView, setAccount and
     * dismissBannerAndRefresh.
     */
    public final Runnable refreshRunnable = new ConversationListBannerUpdater(this);
    /**
     * Run from onStart. onStop removes any pending post of it from mHandler, so it does not fire
     * while the fragment is stopped.
     */
    final Runnable hideToastRunnable = new ConversationListRefresher(this);

    /**
     * Switches the invites sync from filter mode 3 to 4 only when all of the following hold: view
     * 1 is showing, a sync was deferred, the filter has been applied, the mode is not already 4,
     * and no sync is running. filterSwitchPending is cleared before requestFilterSync is called
     * because that method returns early while the flag is set.
     */
    static void switchToLowAffinityFilter(ConversationListFragment fragment) {
        if(fragment.viewMode == 1 && fragment.filterSwitchPending && fragment.filterApplied && fragment.filterMode != 4 && !fragment.isSyncing) {
            if(BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                BabelLog.verboseForced("Babel", "switching filter from high affinity to low affinity");
            }

            fragment.filterMode = 4;
            fragment.filterSwitchPending = false;
            fragment.requestFilterSync();
        }
    }

    static void logDebug(String message) {
        // Every message is logged under the "Babel" tag with a bracketed class prefix, so these
        // lines can be told apart from other Babel logs.
        BabelLog.debug("Babel", "[ConversationListFragment] " + message);
    }

    // Offset that cancels the bottom padding of the banner backgrounds, which must all be the same.
    static int getBannerShadowOffset(ConversationListFragment fragment) {
        // Computed on the first call from the bottom padding of bannerView1's nine-patch and
        // negated, so a bottom padding of 6 px gives -6. The method needs onCreateView to have set
        // all five banners, each with a NinePatchDrawable background, or the casts fail.
        if(fragment.bannerShadowOffset == -1) {
            NinePatchDrawable background = (NinePatchDrawable)fragment.bannerView1.getBackground();
            Rect padding = new Rect();
            background.getPadding(padding);
            fragment.bannerShadowOffset = -padding.bottom;
            ((NinePatchDrawable)fragment.bannerView2.getBackground()).getPadding(padding);
            Preconditions.checkEquals(fragment.bannerShadowOffset, -padding.bottom);
            ((NinePatchDrawable)fragment.bannerView3.getBackground()).getPadding(padding);
            Preconditions.checkEquals(fragment.bannerShadowOffset, -padding.bottom);
            ((NinePatchDrawable)fragment.bannerView4.getBackground()).getPadding(padding);
            Preconditions.checkEquals(fragment.bannerShadowOffset, -padding.bottom);
            ((NinePatchDrawable)fragment.bannerView5.getBackground()).getPadding(padding);
            Preconditions.checkEquals(fragment.bannerShadowOffset, -padding.bottom);
        }

        return fragment.bannerShadowOffset;
    }

    static void dismissBannerAndRefresh(ConversationListFragment fragment) {
        // Records for the current account that the rich-status promo was shown, then reruns
        // refreshRunnable at once, so the views it updates reflect that preference without waiting
        // for a lifecycle callback.
        AccountPreferences.setRichStatusPromoShown(fragment.mAccount);
        fragment.refreshRunnable.run();
    }

    static boolean markFilterApplied(ConversationListFragment fragment) {
        // Always returns true. Once the flag is set, the next invites loader that onCreateLoader
        // builds drops the inviter_affinity = 1 restriction.
        fragment.filterApplied = true;
        return true;
    }

    static View findSelectableView(View view) {
        // This is the same id lookup onItemClick uses to find the view it marks as selected, so
        // both pick the same child of a row.
        return view.findViewById(2131296488);
    }

    public static void refreshGservices() {
        // Static, so the value read here applies to every instance. When the setting is absent it
        // falls back to true.
        sRichStatusEnabled = GservicesSettings.getBoolean(EsApplication.getContext().getContentResolver(), "babel_richstatus", true);
    }

    public final void setListener(ConversationListCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Archived entries are restored first so that setAccount can hand them to the archiver.
        // multiChoiceHelper is built only on Honeycomb and later, which matches the branch in
        // onCreateView that uses it. If no account has been set yet, the loader started here gets
        // null from onCreateLoader, and setAccount restarts it later because loadingRequested is
        // true.
        super.onCreate(savedInstanceState);
        this.restoreArchived(savedInstanceState);
        sCompactLayout = DeviceCapabilities.isCompactLayout();
        if(AndroidCompat.isHoneycombOrLater()) {
            this.multiChoiceHelper = new ConversationActionModeCallback(this);
        }

        // syncListener spans onCreate to onDestroy, so sync state is tracked even while the
        // fragment is stopped. realTimeListener, by contrast, spans only onStart to onStop.
        ListenerRegistry.getInstance().addListener(this.syncListener);
        this.loadingRequested = true;
        this.startLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ListenerRegistry.getInstance().removeListener(this.syncListener);
    }

    @Override
    public void onStart() {
        // Re-registers for service events and refreshes the empty state, the banners and the toast
        // runnable. If the list is empty and no sync is already deferred, it asks for a filter
        // sync.
        super.onStart();
        RealTimeChatService.registerListener(this.realTimeListener);
        this.updateEmptyState(this.getView());
        ((ConversationListAdapter)this.adapter).onResume();
        this.refreshRunnable.run();
        this.hideToastRunnable.run();
        if(this.isEmpty() && !this.filterSwitchPending) {
            this.requestFilterSync();
        }

    }

    @Override
    public void onStop() {
        // Undoes onStart in reverse: it stops service events, drops any pending hideToastRunnable,
        // and pauses the adapter that onStart resumed.
        super.onStop();
        RealTimeChatService.unregisterListener(this.realTimeListener);
        this.mHandler.removeCallbacks(this.hideToastRunnable);
        ((ConversationListAdapter)this.adapter).onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // archiver is null until setAccount has run. In that case only the superclass state is
        // saved.
        super.onSaveInstanceState(outState);
        if(this.archiver != null) {
            this.archiver.onSaveInstanceState(outState);
        }

    }

    private void restoreArchived(Bundle savedInstanceState) {
        // Called from both onCreate and onCreateView with the same bundle. With a null bundle or
        // no "last_archived" key, the field keeps its current value.
        if(savedInstanceState != null && savedInstanceState.containsKey("last_archived")) {
            this.archivedConversations = savedInstanceState.getParcelableArrayList("last_archived");
        }

    }

    final void updateEmptyState(View view) {
        // Progress is shown while syncing, before a view or adapter exists, while the adapter has
        // no cursor, or while the first load is still pending and the adapter is empty. For
        // example, if a sync is running and rows are present, progress still wins. Mode 3 never
        // shows the empty view and falls through to the content instead.
        boolean showProgress = this.isSyncing || this.adapter == null || ((ConversationListAdapter)this.adapter).getCursor() == null || !this.cursorLoaded && ((ConversationListAdapter)this.adapter).isEmpty();
        if(showProgress) {
            this.showEmptyViewProgress(view);
        } else if(this.isEmpty() && this.viewMode != 3) {
            this.showEmptyView(view);
        } else {
            this.showContent(view);
        }

    }

    @Override
    protected void showEmptyView(View view) {
        // Chooses the text, image and click behaviour for the current mode. Only mode 0 gets a
        // clickable container with a footer click listener.
        ConversationListFooterClickListener clickListener = null;
        int textId;
        int imageId;
        boolean clickable;
        switch(this.viewMode) {
        case 0:
            // Mode 0 has three empty texts: one for an SMS-only account, one when any SMS account
            // exists on the device, and a plain one otherwise.
            boolean smsOnly = this.mAccount != null && this.mAccount.isSmsOnly();
            if(smsOnly) {
                textId = R.string.no_sms_conversations_text;
                imageId = 2130838742;
            } else if(AccountManager2.hasSmsAccount()) {
                textId = R.string.no_conversations_text_incl_sms;
                imageId = 2130838742;
            } else {
                textId = R.string.no_conversations_text;
                imageId = 2130838741;
            }

            clickListener = new ConversationListFooterClickListener(this);
            clickable = true;
            break;
        case 1:
            textId = R.string.no_invites_text;
            imageId = 2130838900;
            clickable = false;
            break;
        case 2:
            textId = R.string.no_archived_conversations_text;
            imageId = 2130838897;
            clickable = false;
            break;
        default:
            // Reached for mode -1, because updateEmptyState does not send mode 3 here. Both the
            // text and the image resource are 0.
            textId = 0;
            imageId = 0;
            clickable = false;
        }

        // The text is updated on every call, but the image, clickability and listener are set only
        // when no image exists yet. showContent removes the image, so the next empty view is
        // rebuilt for the mode that is current at that time.
        this.emptyText.setText(textId);
        if(this.emptyImage == null) {
            this.emptyImage = new ImageView(this.emptyContainer.getContext());
            this.emptyImage.setImageResource(imageId);
            // Index 0 places the image before the text inside the container.
            this.emptyContainer.addView(this.emptyImage, 0);
            this.emptyContainer.setClickable(clickable);
            this.emptyContainer.setOnClickListener(clickListener);
        }

        super.showEmptyView(view);
    }

    @Override
    protected void doShowEmptyViewProgress(View view) {
        // Acts only when the list is empty: it hides the empty view and shows the progress view. A
        // list that already has rows stays visible, and the footer shows progress instead.
        if(this.isEmpty()) {
            view.findViewById(android.R.id.empty).setVisibility(View.GONE);
            view.findViewById(2131296397).setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void showContent(View view) {
        // The image is removed here so that the next showEmptyView creates one matching the mode
        // of that moment.
        if(this.emptyImage != null) {
            this.emptyContainer.removeView(this.emptyImage);
            this.emptyImage = null;
        }

        super.showContent(view);
        // Hides the progress view that doShowEmptyViewProgress made visible.
        view.findViewById(2131296397).setVisibility(View.GONE);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        // The context menu is registered only before Honeycomb. If the menu info is not adapter
        // info, no menu is built. If the item is not a Cursor row, the menu is inflated but its
        // items keep their default visibility.
        AdapterView.AdapterContextMenuInfo adapterMenuInfo;
        try {
            adapterMenuInfo = (AdapterView.AdapterContextMenuInfo)menuInfo;
        } catch (ClassCastException e) {
            return;
        }

        this.getActivity().getMenuInflater().inflate(2131886085, menu);
        Object item = ((SwipeableListView)this.listView).getAdapter().getItem(adapterMenuInfo.position);
        if(item instanceof Cursor) {
            Cursor cursor = (Cursor)item;
            // The header uses column 6 and falls back to column 7 when column 6 is empty. The name
            // is kept for the dialog that handleContextAction opens.
            String name = cursor.getString(6);
            if(TextUtils.isEmpty(name)) {
                name = cursor.getString(7);
            }

            this.selectedConversationName = name;
            int status = cursor.getInt(3);
            int type = cursor.getInt(2);
            int transportType = cursor.getInt(38);
            boolean isSms;
            // Transport type 4 is the same value that the SMS-only query in onCreateLoader filters
            // on.
            if(transportType == 4) {
                isSms = true;
            } else {
                isSms = false;
            }

            menu.setHeaderTitle(name);
            // Visible only for status 2. This item opens dialog 1 in handleContextAction.
            menu.findItem(2131296757).setVisible(status == 2);
            MenuItem leaveItem = menu.findItem(2131296756);
            boolean leaveVisible;
            // Leave is offered only for status 2 when the conversation is not SMS.
            if(status == 2 && !isSms) {
                leaveVisible = true;
            } else {
                leaveVisible = false;
            }

            leaveItem.setVisible(leaveVisible);
            MenuItem deleteItem = menu.findItem(2131296741);
            boolean deleteVisible;
            // Delete is offered for status 1 or for any SMS conversation. For example, an SMS row
            // with status 2 shows delete but hides leave.
            if(status != 1 && !isSms) {
                deleteVisible = false;
            } else {
                deleteVisible = true;
            }

            deleteItem.setVisible(deleteVisible);
            boolean isQuiet;
            // Column 2 is compared with 10, the same level the mute action passes to
            // setNotificationLevel. Exactly one of mute and unmute is visible.
            if(type == 10) {
                isQuiet = true;
            } else {
                isQuiet = false;
            }

            MenuItem muteItem = menu.findItem(2131296754);
            boolean muteVisible;
            if(isQuiet) {
                muteVisible = false;
            } else {
                muteVisible = true;
            }

            muteItem.setVisible(muteVisible);
            MenuItem unmuteItem = menu.findItem(2131296755);
            boolean unmuteVisible;
            if(isQuiet) {
                unmuteVisible = true;
            } else {
                unmuteVisible = false;
            }

            unmuteItem.setVisible(unmuteVisible);
        }

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Only items in menu group 2131296744 are handled. Returning false otherwise lets other
        // handlers see the item. The row id in the menu info is wrapped as a one-element array and
        // matched against cursor column 0 in handleContextAction.
        boolean handled;
        if(item.getGroupId() == 2131296744) {
            AdapterView.AdapterContextMenuInfo menuInfo;
            try {
                menuInfo = (AdapterView.AdapterContextMenuInfo)item.getMenuInfo();
                if(menuInfo == null) {
                    handled = false;
                    return handled;
                }
            } catch (ClassCastException e) {
                handled = false;
                return handled;
            }

            long[] ids = new long[]{menuInfo.id};
            this.handleContextAction(this.adapter, item, ids);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores archived entries again because this can run with a saved state when onCreate
        // has not. The footer is added before setAdapter, because older ListView versions require
        // footers to be added before the adapter is set.
        View view = inflater.inflate(2130968639, container, false);
        this.restoreArchived(savedInstanceState);
        View footer = inflater.inflate(2130968686, container, false);
        this.footerProgress = footer.findViewById(2131296639);
        this.listView = (SwipeableListView)view.findViewById(android.R.id.list);
        this.setSwipeEnabled(true);
        ((SwipeableListView)this.listView).addFooterView(footer);
        // Needs footerProgress, which the footer lookup above assigns.
        this.updateFooterVisibility();
        ((SwipeableListView)this.listView).setOnItemClickListener(this);
        // mAccount may still be null here. setAccount builds a new adapter for the account once
        // this view exists.
        this.adapter = new ConversationListAdapter(this, this.getActivity(), this.mAccount, this);
        // Every banner starts hidden. The refreshRunnable run near the end of this method runs
        // once all five banners and their listeners are set.
        this.bannerView1 = view.findViewById(2131296482);
        this.bannerView1.setVisibility(View.GONE);
        Button accountButton = (Button)this.bannerView1.findViewById(2131296518);
        accountButton.setOnClickListener(new ConversationListAccountClickListener(this));
        this.bannerView2 = view.findViewById(2131296404);
        this.bannerView2.setVisibility(View.GONE);
        Button promoAcceptButton = (Button)this.bannerView2.findViewById(2131296405);
        promoAcceptButton.setOnClickListener(new ChatWithCirclesPromoAcceptListener(this));
        Button promoDeclineButton = (Button)this.bannerView2.findViewById(2131296406);
        promoDeclineButton.setOnClickListener(new ChatWithCirclesPromoDeclineListener(this));
        this.bannerView3 = view.findViewById(2131296407);
        this.bannerView3.setVisibility(View.GONE);
        Button refreshButton = (Button)this.bannerView3.findViewById(2131296408);
        refreshButton.setOnClickListener(new ConversationListRefreshClickListener(this));
        Button playStoreButton = (Button)this.bannerView3.findViewById(2131296409);
        playStoreButton.setOnClickListener(new PlayStoreClickListener(this));
        this.bannerView4 = view.findViewById(2131296410);
        this.bannerView4.setVisibility(View.GONE);
        Button settingsButton = (Button)this.bannerView4.findViewById(2131296411);
        settingsButton.setOnClickListener(new SettingsClickListener(this));
        Button actionButton = (Button)this.bannerView4.findViewById(2131296412);
        actionButton.setOnClickListener(new ConversationListActionClickListener(this));
        this.bannerView5 = view.findViewById(2131296413);
        this.bannerView5.setVisibility(View.GONE);
        Button oobSkipButton = (Button)this.bannerView5.findViewById(2131296414);
        oobSkipButton.setOnClickListener(new OobSkipClickListener(this));
        Button oobSetupButton = (Button)this.bannerView5.findViewById(2131296415);
        oobSetupButton.setOnClickListener(new OobSetupClickListener(this));
        this.emptyContainer = (LinearLayout)view.findViewById(2131296485);
        this.emptyText = (TextView)view.findViewById(2131296486);
        // Lists that read items through getAdapter get them from this wrapper, which is why
        // onItemClick handles both Cursor and ScrollRequest items.
        this.listAdapter = new HeaderInsertingAdapter(this, (ConversationListAdapter)this.adapter);
        ((SwipeableListView)this.listView).setAdapter(this.listAdapter);
        ((SwipeableListView)this.listView).setOnScrollListener(new ConversationListScrollListener(this));
        ((SwipeableListView)this.listView).setRecyclerListener(new ConversationListRecycleListener(this));
        // Before Honeycomb, a long press opens a context menu. Later versions use choice mode 3,
        // ListView's modal multi-choice mode, whose callbacks come from multiChoiceHelper.
        if(!AndroidCompat.isHoneycombOrLater()) {
            this.registerForContextMenu(this.listView);
        } else {
            ((SwipeableListView)this.listView).setChoiceMode(3);
            ((SwipeableListView)this.listView).setMultiChoiceModeListener(this.multiChoiceHelper.getMultiChoiceListener());
        }

        this.refreshRunnable.run();
        this.toastBar = (ActionableToastBar)view.findViewById(2131296484);
        if(AndroidCompat.isHoneycombOrLater()) {
            // Animates changes to the root layout's children, such as banners being shown or
            // hidden.
            LayoutTransition transition = new LayoutTransition();
            ((ViewGroup)view).setLayoutTransition(transition);
        }

        return view;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Object result;
        if(this.inboxUri == null || this.invitesUri == null) {
            result = null;
        } else {
            ObservingCursorLoader loader;
            switch(id) {
            case 1:
                switch(this.viewMode) {
                case 1:
                    // Before the filter is applied, only inviter_affinity = 1 rows are returned.
                    // Both queries sort by affinity first and then newest first.
                    if(this.filterApplied) {
                        loader = new ObservingCursorLoader(this.getActivity(), this.invitesUri, ConversationProjection.PROJECTION, (String)null, (String[])null, "inviter_affinity, sort_timestamp DESC");
                    } else {
                        String affinity = String.valueOf(1);
                        loader = new ObservingCursorLoader(this.getActivity(), this.invitesUri, ConversationProjection.PROJECTION, "inviter_affinity=?", new String[]{affinity}, "inviter_affinity, sort_timestamp DESC");
                    }
                    break;
                case 2:
                    // Expands to "(is_pending_leave >= 0 OR is_pending_leave IS NULL) AND view = 2
                    // AND sort_timestamp > 0 AND status != 1". Locale.US keeps the %d digits in
                    // ASCII on any device locale.
                    String archivedSelection = String.format(Locale.US, "(%s >= 0 OR %s IS NULL) AND %s = %d AND %s > 0 AND %s != %s", new Object[]{"is_pending_leave", "is_pending_leave", "view", Integer.valueOf(2), "sort_timestamp", "status", Integer.valueOf(1)});
                    loader = new ObservingCursorLoader(this.getActivity(), this.inboxUri, ConversationProjection.PROJECTION, archivedSelection, (String[])null, "has_active_hangout DESC, sort_timestamp DESC");
                    break;
                case 3:
                    // Expands to the inbox condition plus "AND status == 2". With showSmsOnly set,
                    // it also gains " AND transport_type = 4".
                    String activeSelection = String.format(Locale.US, "(%s >= 0 OR %s IS NULL) AND %s = %d AND %s > 0 AND %s == %d", new Object[]{"is_pending_leave", "is_pending_leave", "view", Integer.valueOf(1), "sort_timestamp", "status", Integer.valueOf(2)});
                    if(this.showSmsOnly) {
                        String transportClause = String.format(Locale.US, " AND %s = %d", new Object[]{"transport_type", Integer.valueOf(4)});
                        activeSelection = activeSelection + transportClause;
                    }

                    loader = new ObservingCursorLoader(this.getActivity(), this.inboxUri, ConversationProjection.PROJECTION, activeSelection, (String[])null, "has_active_hangout DESC, sort_timestamp DESC");
                    break;
                case 0:
                    // The plain inbox has no status clause, so mode 3 is a subset of mode 0.
                    String inboxSelection = String.format(Locale.US, "(%s >= 0 OR %s IS NULL) AND %s = %d AND %s > 0", new Object[]{"is_pending_leave", "is_pending_leave", "view", Integer.valueOf(1), "sort_timestamp"});
                    // Conversations with an active hangout sort first, then the rest newest first.
                    loader = new ObservingCursorLoader(this.getActivity(), this.inboxUri, ConversationProjection.PROJECTION, inboxSelection, (String[])null, "has_active_hangout DESC, sort_timestamp DESC");
                    break;
                default:
                    loader = null;
                }
                break;
            default:
                loader = null;
            }

            result = loader;
        }

        return (Loader)result;
    }

    public final void pauseLoading() {
        // The flag turns repeated pauses into no-ops, so one resumeLoading undoes any number of
        // pauses.
        if(!this.loaderPaused) {
            this.loaderPaused = true;
            this.getLoaderManager().getLoader(1).stopLoading();
        }

    }

    public final void resumeLoading() {
        if(this.loaderPaused) {
            this.loaderPaused = false;
            this.getLoaderManager().getLoader(1).startLoading();
        }

    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // Only loader 1 is handled. cursorLoaded is set before updateEmptyState so that the first
        // result ends the progress state.
        Cursor cursor = (Cursor)data;
        if(loader.getId() == 1) {
            if(this.listener != null) {
                this.listener.onDataChanged();
            }

            this.cursorLoaded = true;
            ((ConversationListAdapter)this.adapter).changeCursor(cursor);
            this.listAdapter.notifyDataSetChanged();
            this.updateEmptyState(this.getView());
            this.onContentLoaded();
            // The action mode is invalidated so its menu is rebuilt against the new rows.
            if(AndroidCompat.isHoneycombOrLater() && this.actionMode != null) {
                this.actionMode.invalidate();
            }

            boolean cursorEmpty;
            if(cursor == null || cursor.getCount() == 0) {
                cursorEmpty = true;
            } else {
                cursorEmpty = false;
            }

            if(cursorEmpty && !this.hasEmptyCursorWithAccount && this.mAccount != null) {
                this.hasEmptyCursorWithAccount = true;
            }

            ObservingCursorLoader cursorLoader = (ObservingCursorLoader)loader;
            // For invites, the newest column 4 value across all rows is compared with the stored
            // value. For example, rows at 100 and 250 with 200 stored save 250 both locally and to
            // the service, while 150 stored below 200 would change nothing. The invite count is
            // then reset to 0.
            if(cursorLoader.getUri().equals(this.invitesUri)) {
                long newestTimestamp = 0L;

                for(int position = 0; cursor != null && position < cursor.getCount(); ++position) {
                    cursor.moveToPosition(position);
                    newestTimestamp = Math.max(newestTimestamp, cursor.getLong(4));
                }

                long lastSeenTimestamp = EsApplication.getLastInviteSeenTimestamp(this.mAccount);
                if(BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                    BabelLog.verboseForced("Babel", "new invite timestamp: " + newestTimestamp + "; old " + lastSeenTimestamp + "; greater? " + (newestTimestamp > lastSeenTimestamp));
                }

                if(newestTimestamp > lastSeenTimestamp) {
                    EsApplication.setLastInviteSeenTimestamp(this.mAccount, newestTimestamp);
                    RealTimeChatService.updateInviteSeenTimestamp(this.mAccount, newestTimestamp);
                }

                EsApplication.setInviteCount(this.mAccount, 0L);
            } else if(cursorLoader.getUri().equals(this.inboxUri)) {
                // For the inbox, the first row with column 14 other than 2 and a positive column
                // 24 supplies the invite count. The scan stops at position 5, so at most six rows
                // are examined.
                int inviteCount = 0;
                if(cursor != null && cursor.moveToFirst()) {
                    while(true) {
                        int invitationStatus = cursor.getInt(14);
                        int participantsCount = cursor.getInt(24);
                        if(invitationStatus != 2 && participantsCount > 0) {
                            inviteCount = participantsCount;
                            break;
                        }

                        if(cursor.getPosition() != 5 && cursor.moveToNext()) {
                            continue;
                        }
                        break;
                    }
                }

                // The options menu is invalidated only when the count changes, so that
                // updateInviteMenuItem relabels the item.
                if(this.pendingInviteCount != inviteCount) {
                    this.pendingInviteCount = inviteCount;
                    FragmentActivity activity = this.getActivity();
                    if(activity != null) {
                        activity.supportInvalidateOptionsMenu();
                    }
                }
            }
        }

    }

    @Override
    public void onLoaderReset(Loader loader) {
        // swapCursor does not close the old cursor, which the loader owns. Showing the content
        // keeps the list from staying on progress.
        if(loader.getId() == 1) {
            if(this.adapter != null) {
                ((ConversationListAdapter)this.adapter).swapCursor((Cursor)null);
            }

            View view = this.getView();
            if(view != null) {
                this.showContent(view);
            }
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Header rows are subtracted first. With one header, a tap at position 3 reads item 2.
        int itemPosition = position - ((SwipeableListView)this.listView).getHeaderViewsCount();
        Object item = ((SwipeableListView)this.listView).getAdapter().getItem(itemPosition);
        if(item != null) {
            if(item instanceof Cursor) {
                Cursor cursor = (Cursor)item;
                // The previous selection is cleared so that only one row is marked as selected.
                this.clearSelectedItem();
                View selectable = view.findViewById(2131296488);
                if(selectable != null) {
                    selectable.setSelected(true);
                    this.selectedItemView = selectable;
                }

                String conversationId = cursor.getString(1);
                String inviterGaiaId = cursor.getString(16);
                String inviterChatId = cursor.getString(17);
                ParticipantId inviterId = new ParticipantId(inviterGaiaId, inviterChatId);
                int participantsCount = cursor.getInt(24);
                boolean isInviteSummary;
                // A row with more than one in column 24 summarises several invites, so a tap opens
                // view 1 instead of a conversation.
                if(participantsCount > 1) {
                    isInviteSummary = true;
                } else {
                    isInviteSummary = false;
                }

                if(!isInviteSummary) {
                    int invitationStatus = cursor.getInt(14);
                    boolean isInvitation;
                    // For a single invitation with status 1, the listener first gets a null
                    // conversation id and then onParticipantUpdated with the inviter and the sort
                    // timestamp.
                    if(invitationStatus == 1) {
                        isInvitation = true;
                    } else {
                        isInvitation = false;
                    }

                    if(isInvitation) {
                        if(this.listener != null) {
                            int status = cursor.getInt(3);
                            this.listener.onConversationAction((String)null, status, (ConversationData)null);
                            ConversationListCallbacks callbacks = this.listener;
                            long sortTimestamp = cursor.getLong(4);
                            callbacks.onParticipantUpdated(inviterId, conversationId, status, sortTimestamp);
                        }
                    } else if(this.listener != null) {
                        int status = cursor.getInt(3);
                        String draftText = cursor.getString(27);
                        String draftSubject = cursor.getString(33);
                        String draftAttachmentUrl = cursor.getString(34);
                        int draftPhotoRotation = cursor.getInt(35);
                        String draftPicasaId = cursor.getString(36);
                        String draftContentType = cursor.getString(37);
                        cursor.getString(6);
                        cursor.getString(7);
                        String text;
                        // A null draft text is passed on as an empty string.
                        if(draftText == null) {
                            text = "";
                        } else {
                            text = draftText;
                        }

                        // The draft fields go to the listener with the conversation id so that an
                        // unsent draft can be reopened.
                        ConversationData conversationData = new ConversationData(text, draftSubject, draftAttachmentUrl, draftPhotoRotation, draftPicasaId, draftContentType);
                        this.listener.onConversationAction(conversationId, status, conversationData);
                    }
                } else {
                    this.switchView(1);
                    this.listener.onSyncStarted();
                }
            } else if(item instanceof ScrollRequest) {
                ScrollRequest request = (ScrollRequest)item;
                // Rows of type ScrollRequest only run their callback when one is attached.
                if(request.callback != null) {
                    request.callback.run();
                }
            }

            // Any click on a non-null item ends an open action mode.
            if(this.actionMode != null) {
                this.actionMode.finish();
            }

        }
    }

    public final void clearSelectedItem() {
        // Deselects the row that onItemClick marked. It does nothing when no row is marked.
        if(this.selectedItemView != null) {
            this.selectedItemView.setSelected(false);
            this.selectedItemView = null;
        }

    }

    public final void setAccount(BabelAccount account) {
        // Acts only when the account is non-null and the fragment is attached. The URIs are built
        // before startLoading so that onCreateLoader can return a loader, and the archiver exists
        // before it is given the restored entries.
        this.mAccount = account;
        if(this.mAccount != null && this.getActivity() != null) {
            this.inboxUri = EsProvider.buildAccountUri(EsProvider.CONVERSATIONS_URI, this.mAccount);
            this.invitesUri = EsProvider.buildAccountUri(EsProvider.INVITES_URI, this.mAccount);
            this.archiver = new ConversationArchiver(this, this.mAccount);
            if(this.archivedConversations != null) {
                this.archiver.setArchivedConversations(this.archivedConversations);
                this.archivedConversations = null;
            }

            // Selection, sync flags and the load state are reset so that nothing left over from
            // the previous account is acted on.
            this.selectedConversationIds = null;
            this.selectedTimestamps = null;
            this.selectedConversationName = null;
            this.hasEmptyCursorWithAccount = false;
            this.isSyncing = false;
            this.filterSwitchPending = false;
            this.cursorLoaded = false;
            this.hideToastBar();
            this.bitmapCache.clear();
            if(this.loadingRequested) {
                this.startLoading();
            }

            // The adapter is replaced only when the view exists. Otherwise onCreateView builds one
            // with the new account.
            if(this.listView != null) {
                this.adapter = new ConversationListAdapter(this, this.getActivity(), this.mAccount, this);
                this.listAdapter = new HeaderInsertingAdapter(this, (ConversationListAdapter)this.adapter);
                ((SwipeableListView)this.listView).setAdapter(this.listAdapter);
                // Before the view exists there is no adapter to refresh yet.
                this.refreshRunnable.run();
            }

            String accountName = account.getName();
            this.selectAccountInNavigation(accountName);
            this.requestSyncIfNeeded();
        }

    }

    private void startLoading() {
        // destroyLoader followed by initLoader forces a fresh onCreateLoader call. initLoader
        // alone would reuse an existing loader with id 1 and its old URI.
        LoaderManager loaderManager = this.getLoaderManager();
        loaderManager.destroyLoader(1);
        loaderManager.initLoader(1, (Bundle)null, this);
    }

    final void handleContextAction(CursorAdapter cursorAdapter, MenuItem item, long[] ids) {
        // Each id is found by a linear scan of the cursor against column 0, so the cost is ids
        // times rows. Ids with no matching row are skipped, and the scan stops at the first match.
        Cursor cursor = cursorAdapter.getCursor();
        List<String> conversationIds = new ArrayList<>();
        List<Long> timestamps = new ArrayList<>();
        // For archive with undo, the undo bar is hidden before the loop and shown once after it,
        // so a whole batch shares one bar.
        if(item.getItemId() == 2131296739) {
            this.archiver.hideUndoBar();
        }

        for(long id : ids) {
            int position = 0;

            while(position < cursor.getCount()) {
                cursor.moveToPosition(position);
                if(cursor.getLong(0) == id) {
                    String conversationId = cursor.getString(1);
                    long sortTimestamp = cursor.getLong(4);
                    switch(item.getItemId()) {
                    case 2131296739:
                        this.archiver.removeUndoEntry(conversationId);
                        boolean dismissedInView;
                        if(AndroidCompat.isHoneycombOrLater()) {
                            SwipeableListView list = (SwipeableListView)this.listView;
                            // The child index is the cursor position minus the first visible
                            // position. A row scrolled out of view yields null, and the
                            // conversation is archived directly instead of being dismissed.
                            ListItemHolder child = (ListItemHolder)list.getChildAt(position - list.getFirstVisiblePosition());
                            if(child != null) {
                                child.onDismissed();
                                child.hide();
                                dismissedInView = true;
                            } else {
                                dismissedInView = false;
                            }
                        } else {
                            dismissedInView = false;
                        }

                        if(!dismissedInView) {
                            this.archiver.archive(conversationId, sortTimestamp);
                        }
                        break;
                    case 2131296740:
                        this.archiver.archiveWithoutUndo(conversationId, sortTimestamp);
                        break;
                    case 2131296741:
                        // Delete collects ids and timestamps in parallel lists that are later used
                        // by the dialog callback.
                        conversationIds.add(conversationId);
                        timestamps.add(Long.valueOf(sortTimestamp));
                        break;
                    case 2131296754:
                        // Mute sets notification level 10 and unmute sets 30; both take effect per
                        // conversation at once.
                        RealTimeChatService.setNotificationLevel(this.mAccount, conversationId, 10);
                        break;
                    case 2131296755:
                        RealTimeChatService.setNotificationLevel(this.mAccount, conversationId, 30);
                        break;
                    case 2131296756:
                        // Leave collects only ids; timestamps are not needed.
                        conversationIds.add(conversationId);
                        break;
                    case 2131296757:
                        // Dialog 1 handles a single conversation, so a selection of more than one
                        // throws.
                        if(ids.length > 1) {
                            throw new IllegalStateException();
                        }

                        Bundle dialogArgs = new Bundle();
                        dialogArgs.putString("conversation_name", this.selectedConversationName);
                        dialogArgs.putString("conversation_id", conversationId);
                        this.getActivity().showDialog(1, dialogArgs);
                        break;
                    default:
                    }
                    break;
                }

                ++position;
            }
        }

        if(item.getItemId() == 2131296739) {
            this.archiver.showUndoBar();
        }

        // Leave and delete keep the action mode open until their dialog is answered. Every other
        // action finishes it here.
        if(item.getItemId() != 2131296756 && item.getItemId() != 2131296741) {
            if(this.actionMode != null) {
                this.actionMode.finish();
            }
        } else {
            this.selectedConversationIds = (String[])conversationIds.toArray(new String[0]);
            if(item.getItemId() == 2131296756) {
                // The target fragment routes the dialog result back to this fragment's callbacks
                // with the tag "leave_conversation".
                AlertDialogFragment dialog = AlertDialogFragment.newInstance(this.getString(R.string.realtimechat_leave_conversation_title), this.getString(R.string.realtimechat_leave_conversation_text), this.getString(R.string.realtimechat_leave_conversation_button_text), this.getString(R.string.realtimechat_stay_conversation_button_text));
                dialog.setTargetFragment(this, 0);
                dialog.show(this.getFragmentManager(), "leave_conversation");
            } else {
                this.selectedTimestamps = (Long[])timestamps.toArray(new Long[0]);
                this.displayDeleteConversationDialog();
            }
        }

    }

    @Override
    public void onDialogPositiveClick(Bundle args, String tag) {
        String conversationId;
        if(tag.equals("leave_conversation")) {
            String[] conversationIds = this.selectedConversationIds;
            int count = conversationIds.length;

            for(int i = 0; i < count; ++i) {
                conversationId = conversationIds[i];
                RealTimeChatService.leaveConversation(this.mAccount, conversationId);
                if(this.listener != null) {
                    this.listener.onConversationRemoved(conversationId);
                }
            }
        } else if(tag.equals("delete_conversation")) {
            int i = 0;

            while(i < this.selectedConversationIds.length) {
                conversationId = this.selectedConversationIds[i];
                Long timestamp = this.selectedTimestamps[i];
                RealTimeChatService.deleteConversation(this.mAccount, conversationId, timestamp.longValue());
                this.listener.onConversationRemoved(conversationId);
                ++i;
            }
        }

        // The action mode that leave and delete left open is closed after the answer.
        if(this.actionMode != null) {
            this.actionMode.finish();
        }

    }

    @Override
    public void onDialogNegativeClick(Bundle args, String tag) {
        // A negative answer ends the action mode only for leave.
        if(tag.equals("leave_conversation") && this.actionMode != null) {
            this.actionMode.finish();
        }

    }

    @Override
    public void onDialogNeutralClick(Bundle args, String tag) {
    }

    @Override
    public void onDialogCanceled(Bundle args, String tag) {
        // Cancelling closes the action mode only for leave, matching the negative case.
        if(tag.equals("leave_conversation") && this.actionMode != null) {
            this.actionMode.finish();
        }

    }

    final void updateFooterVisibility() {
        // The footer is visible (0) only once a load has finished while a sync runs and rows
        // exist; otherwise it is GONE (8). An empty list during a sync therefore shows the full
        // progress view instead.
        int visibility = 8;
        if(this.cursorLoaded && this.isSyncing && !this.isEmpty()) {
            visibility = 0;
        }

        this.footerProgress.setVisibility(visibility);
    }

    public final boolean onBackPressed() {
        // Modes 1 and 2 go back to mode 0 and consume the key. Modes 0 and 3 return false so the
        // activity handles it.
        boolean handled = false;
        switch(this.viewMode) {
        case 0:
        default:
            break;
        case 1:
        case 2:
            this.switchView(0);
            handled = true;
        }

        return handled;
    }

    public final ConversationData findDraft(String conversationId) {
        // Walks the adapter's cursor from the first row and returns the first row whose column 1
        // matches. This moves that shared cursor. Unlike onItemClick, a null draft text is passed
        // on unchanged.
        ConversationData result;
        if(this.adapter == null) {
            result = null;
        } else {
            Cursor cursor = ((ConversationListAdapter)this.adapter).getCursor();
            if(cursor != null && cursor.moveToFirst()) {
                while(true) {
                    String id = cursor.getString(1);
                    if(TextUtils.equals(id, conversationId)) {
                        String draftText = cursor.getString(27);
                        String draftSubject = cursor.getString(33);
                        String draftAttachmentUrl = cursor.getString(34);
                        int draftPhotoRotation = cursor.getInt(35);
                        String draftPicasaId = cursor.getString(36);
                        String draftContentType = cursor.getString(37);
                        return new ConversationData(draftText, draftSubject, draftAttachmentUrl, draftPhotoRotation, draftPicasaId, draftContentType);
                    }

                    if(!cursor.moveToNext()) {
                        break;
                    }
                }
            }

            result = null;
        }

        return result;
    }

    public final void setShowSmsOnly(boolean showSmsOnly) {
        // Read only when onCreateLoader builds a mode 3 query. switchView clears it for modes 0, 1
        // and 2 but keeps it for mode 3.
        this.showSmsOnly = showSmsOnly;
    }

    public final void switchView(int viewMode) {
        // Does nothing when the mode is unchanged.
        if(viewMode != this.viewMode) {
            LoaderManager loaderManager = this.getLoaderManager();
            this.viewMode = viewMode;
            boolean loadInvites;
            boolean syncFilter;
            switch(this.viewMode) {
            // Mode 0 falls into the mode 3 case: both use filter mode 1 and do not sync, but only
            // mode 0 clears showSmsOnly.
            case 0:
                this.showSmsOnly = false;
            case 3:
                this.filterMode = 1;
                loadInvites = false;
                syncFilter = false;
                break;
            case 1:
                this.filterMode = 3;
                this.showSmsOnly = false;
                loadInvites = true;
                syncFilter = false;
                break;
            // Mode 2 falls into the default case, so mode 2 and any unknown mode request a filter
            // sync. An unknown mode keeps the current filter mode.
            case 2:
                this.filterMode = 2;
                this.showSmsOnly = false;
            default:
                loadInvites = false;
                syncFilter = true;
            }

            // Loading invites resets filterApplied, so the first query is restricted, and starts a
            // refresh task with a fresh request id.
            if(loadInvites && this.mAccount != null) {
                this.filterApplied = false;
                ConversationStore store = new ConversationStore(this.mAccount);
                int requestId = ++loadRequestCounter;
                (new ConversationListRefreshTask(this, store, requestId, loaderManager)).execute(new Void[0]);
            }

            // The flag is cleared before requestFilterSync so that a stale deferral does not block
            // it.
            this.filterSwitchPending = false;
            if(syncFilter) {
                this.requestFilterSync();
            }

            // The loader is rebuilt because the selection depends on the new mode.
            loaderManager.destroyLoader(1);
            loaderManager.initLoader(1, (Bundle)null, this);
            if(this.listView != null) {
                this.setSwipeEnabled(true);
            }

            this.hideToastBar();
            this.updateActionBarTitle();
        }

    }

    final boolean requestFilterSync() {
        // Returns true only when a sync is actually sent. With no account, or while a sync is
        // already deferred, nothing happens. For an account where isDomainNonSms is false, the
        // sync is only marked as deferred.
        boolean requested = false;
        if(this.mAccount != null && !this.filterSwitchPending) {
            if(!this.mAccount.isDomainNonSms()) {
                this.filterSwitchPending = true;
            } else {
                RealTimeChatService.syncConversations(this.mAccount, this.filterMode);
                requested = true;
            }
        }

        return requested;
    }

    public final int getViewMode() {
        return this.viewMode;
    }

    public final String getFilterTitle() {
        // Uses viewMode as an index into the title array, so that array needs an entry for every
        // mode that is used.
        String title;
        if(this.viewMode == -1) {
            title = "";
        } else {
            String[] titles = this.getResources().getStringArray(R.array.babel_home_activity_left_pane_titles);
            title = titles[this.viewMode];
        }

        return title;
    }

    @Override
    public void panelOpened(View view) {
        if(this.getActivity() != null) {
            Loader loader = this.getLoaderManager().getLoader(1);
            if(loader != null) {
                loader.onContentChanged();
            }

            if(this.listView != null) {
                this.setSwipeEnabled(true);
            }

        }
    }

    public final void refreshList() {
        // Swiping stays disabled until panelOpened or switchView enables it again.
        if(this.listView != null) {
            ((SwipeableListView)this.listView).invalidateViews();
            this.setSwipeEnabled(false);
        }

        this.hideToastBar();
    }

    public final void hideToastBar() {
        if(this.toastBar != null) {
            this.toastBar.hide();
        }

    }

    private void setSwipeEnabled(boolean enabled) {
        // Swiping is allowed only in mode 0. listView must already exist; the callers that can run
        // before onCreateView check for it.
        boolean swipeEnabled;
        if(enabled && this.viewMode == 0) {
            swipeEnabled = true;
        } else {
            swipeEnabled = false;
        }

        ((SwipeableListView)this.listView).enableSwipe(swipeEnabled);
    }

    public final void updateInviteMenuItem(MenuItem item) {
        // Counts from 1 to 99 use the plural resource, larger counts use the capped form, and zero
        // uses the plain label. For example, 5 gives the plural text for 5, while 150 passes
        // "99+".
        Resources resources = this.getResources();
        String title;
        if(this.pendingInviteCount > 0) {
            if(this.pendingInviteCount <= 99) {
                title = resources.getQuantityString(2131820575, this.pendingInviteCount, Integer.valueOf(this.pendingInviteCount));
            } else {
                title = resources.getString(R.string.menu_invites_with_count, formatUnreadCount(this.pendingInviteCount));
            }
        } else {
            title = resources.getString(R.string.menu_invites);
        }

        item.setTitle(title);
    }

    static String formatUnreadCount(int count) {
        // For example, 42 gives "42" and 150 gives "99+".
        String formatted;
        if(count <= 99) {
            formatted = String.valueOf(count);
        } else {
            formatted = String.valueOf(99) + "+";
        }

        return formatted;
    }

    private String readSmsPref() {
        // Reads the name of the account that the SMS toast was last shown for, or null if none was
        // stored.
        Resources resources = this.getResources();
        SharedPreferences preferences = this.getActivity().getSharedPreferences("smsmms", Context.MODE_PRIVATE);
        String key = resources.getString(R.string.smsmms_last_toast_account_key);
        return preferences.getString(key, (String)null);
    }

    private void storeSmsPref(String accountName) {
        Resources resources = this.getResources();
        SharedPreferences preferences = this.getActivity().getSharedPreferences("smsmms", Context.MODE_PRIVATE);
        String key = resources.getString(R.string.smsmms_last_toast_account_key);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, accountName);
        // apply writes the preference asynchronously, without blocking the UI thread.
        editor.apply();
    }

    @Override
    public void onResume() {
        // A toast is shown once each time the SMS account changes to one that is not SMS-only, and
        // once when SMS is turned off. The stored name prevents the toast from repeating on every
        // resume.
        super.onResume();
        this.refreshRunnable.run();
        String message;
        if(AccountManager2.hasSmsAccount()) {
            BabelAccount smsAccount = AccountManager2.getSmsAccount();
            AsyncTaskQueue.enqueueAccountSync(smsAccount);
            if(!smsAccount.isSmsOnly() && !smsAccount.getName().equals(this.readSmsPref())) {
                message = this.getResources().getString(R.string.sms_enabled_toast, AccountManager2.getSmsAccount().getName());
                Toast.makeText(this.getActivity(), message, 1).show();
                this.storeSmsPref(smsAccount.getName());
            }
        } else if(!StringUtil.isNullOrEmpty(this.readSmsPref())) {
            message = this.getResources().getString(R.string.sms_disabled_toast);
            Toast.makeText(this.getActivity(), message, 1).show();
            // Storing null means a disabled toast is not shown again until an SMS account is
            // stored.
            this.storeSmsPref((String)null);
        }

        this.requestSyncIfNeeded();
    }

    private void requestSyncIfNeeded() {
        // Notifies the service only in mode 0 with an account and a listener, and only while the
        // listener reports syncing.
        if(this.mAccount != null && this.viewMode == 0 && this.listener != null && this.listener.isSyncing()) {
            RealTimeChatService.notifyConversationListVisible(this.mAccount);
        }

    }

    @Override
    public void updateActionBarTitle() {
        // Does nothing without an action bar. In mode 0 with one account, it shows the app name,
        // but only once an account is set. With several accounts, it switches to list navigation
        // with a new account adapter and reselects the current account.
        ActionBar actionBar = this.getActionBarForTitle();
        if(actionBar != null) {
            switch(this.viewMode) {
            case 0:
                actionBar.setDisplayHomeAsUpEnabled(!this.listener.isSyncing());
                this.requestSyncIfNeeded();
                if(!this.hasMultipleAccounts) {
                    actionBar.setDisplayShowTitleEnabled(true);
                    actionBar.setNavigationMode(0);
                    if(this.mAccount != null) {
                        actionBar.setTitle(this.getString(R.string.app_name));
                        actionBar.setSubtitle((CharSequence)null);
                    }
                } else {
                    actionBar.setDisplayShowTitleEnabled(false);
                    actionBar.setNavigationMode(1);
                    this.navigationAdapter = new ConversationAccountAdapter(this, this.getActivity());
                    actionBar.setListNavigationCallbacks(this.navigationAdapter, new ConversationListItemListener(this));
                    this.refreshAccountNavigation();
                }
                break;
            default:
                actionBar.setNavigationMode(0);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowTitleEnabled(true);
                actionBar.setSubtitle((CharSequence)null);
                break;
            }

            // Modes 1 and 2 get their own titles. Mode 3 gets no title set here.
            switch(this.viewMode) {
            case 1:
                actionBar.setTitle(R.string.invites_title);
                break;
            case 2:
                actionBar.setTitle(R.string.archived_conversations_title);
                break;
            default:
                break;
            }

            // The options menu is rebuilt so that its items match the new mode.
            this.getActivity().supportInvalidateOptionsMenu();
        }
    }

    public final void refreshAccountNavigation() {
        // Refills the account list only in mode 0 when the list navigation is active, then
        // reselects the current account.
        if(this.hasMultipleAccounts && this.navigationAdapter != null && this.viewMode == 0) {
            this.navigationAdapter.clear();

            for(String accountName : AccountManager2.getAccountNames(false)) {
                this.navigationAdapter.add(accountName);
            }

            this.navigationAdapter.notifyDataSetChanged();
            if(this.mAccount != null) {
                String currentName = this.mAccount.getName();
                this.selectAccountInNavigation(currentName);
            }
        }

    }

    final void selectAccountInNavigation(String accountName) {
        ActionBar actionBar = this.getActionBarForTitle();
        // Acts only in list navigation mode 1 and selects the first entry whose text equals the
        // name. An unknown name leaves the selection unchanged.
        if(actionBar != null && accountName != null && actionBar.getNavigationMode() == 1) {
            int count = this.navigationAdapter.getCount();

            for(int i = 0; i < count; ++i) {
                if(TextUtils.equals(this.navigationAdapter.getItem(i), accountName)) {
                    actionBar.setSelectedNavigationItem(i);
                    return;
                }
            }

        }
    }

    public final void updateAccountCount(boolean reset) {
        // The first call, or any call with reset set, always updates the bar. After that, it
        // updates only when the count crosses one. For example, adding a second account flips the
        // flag and rebuilds the title.
        boolean multipleAccounts = false;
        if(reset) {
            this.accountCheckDone = false;
        }

        if(AccountManager2.getAccountNames(false).size() > 1) {
            multipleAccounts = true;
        }

        if(!this.accountCheckDone || this.hasMultipleAccounts != multipleAccounts) {
            this.accountCheckDone = true;
            this.hasMultipleAccounts = multipleAccounts;
            this.updateActionBarTitle();
        }

    }

    public final String getPendingConversationId() {
        return this.pendingConversationId;
    }

    public final void clearPendingConversationId() {
        this.pendingConversationId = null;
    }

    /**
     * An archived conversation waiting for its archive request, kept across restarts for undo.
     */
    public static final class ConversationArchiverConversation implements android.os.Parcelable {
        public static final android.os.Parcelable.Creator<ConversationArchiverConversation> CREATOR = new ArchivedConversationCreator();
        final String conversationId;
        final long timestamp;

        public ConversationArchiverConversation(String conversationId, long timestamp) {
            this.conversationId = conversationId;
            this.timestamp = timestamp;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(android.os.Parcel parcel, int flags) {
            // The creator has to read these fields in the same order, string first and then long.
            parcel.writeString(this.conversationId);
            parcel.writeLong(this.timestamp);
        }
    }

    /**
     * Row of a pending invitation. Its dismiss button declines the invitation.
     */
    public static class InviteListItem extends LinearLayout {
        private BabelAccount mAccount;
        private String mConversationId;
        private ConversationListCallbacks callbacks;

        public InviteListItem(android.content.Context context, android.util.AttributeSet attrs) {
            super(context, attrs);
        }

        public final void bindInvite(String conversationId, String inviterPhotoUrl, ConversationListCallbacks callbacks, BabelAccount account) {
            // Stores the account, conversation and callbacks that notifyDismissed uses.
            this.mConversationId = conversationId;
            this.callbacks = callbacks;
            this.mAccount = account;
        }

        public final void setConversation(BabelAccount account, String conversationId) {
            this.mAccount = account;
            this.mConversationId = conversationId;
        }

        public final void notifyDismissed() {
            // Does nothing until both an account and a conversation are bound. The callback is
            // optional.
            if(this.mAccount != null && this.mConversationId != null) {
                RealTimeChatService.leaveConversation(this.mAccount, this.mConversationId);
                if(this.callbacks != null) {
                    this.callbacks.onConversationRemoved(this.mConversationId);
                }
            }
        }
    }

    /**
     * Row that stands for several pending invitations at once.
     */
    public static class InviteSetListItem extends LinearLayout {
        public InviteSetListItem(android.content.Context context, android.util.AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
