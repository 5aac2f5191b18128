/*
 * Shows the details screen for one conversation: a list that mixes option rows (rename,
 * notifications, leave or delete, block, add people) with the conversation's active participants,
 * and carries out the chosen action through RealTimeChatService. Launch extras read in onAttach
 * fix the conversation, account, type and transport, and onCreateView builds the rows from them
 * before starting a cursor loader over the participants table. Each finished load rebuilds
 * participantsById and the block state, then asks the people client, connected in onCreate, for
 * profile and circle data on the same participants. Confirmation dialogs report back through
 * onDialogPositiveClick keyed by their tag, and the leave, block and delete paths finish the host
 * activity.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.service.CircleListener;
import com.google.android.apps.babel.service.PeopleCircleManager;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.FieldsCompletionChecker;
import com.google.android.apps.babel.util.HelpLinks;
import com.google.android.apps.babel.util.PresenceManager;
import com.google.android.apps.babel.phone.ObservingCursorLoader;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.common.audience.CircleSelectionIntent;
import com.google.android.gms.common.people.data.AudienceMember;
import com.google.android.gms.people.PeopleClient;
import com.google.api.client.util.ArrayMap;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Serves as its own row click listener, dialog result listener, loader callbacks and people-client
 * connection callbacks, so all of these work on the fields of this one instance.
 */
public class ConversationParticipantsFragment extends EsFragment implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener, DialogResultListener, GooglePlayServicesClient.ConnectionCallbacks, GooglePlayServicesClient.OnConnectionFailedListener {
    /**
     * Public and watched by fieldChangeWatcher together with mMyCircles; onActivityResult replaces
     * the list stored under circleMappingKey with the circle ids the user picked.
     */
    public Map<String, ArrayList<String>> mCircleIdsMapping;
    ParticipantsAdapter participantsCursorAdapter;
    private ListView listView;
    private String mConversationId;
    private String conversationName;
    /**
     * Either 10 or 30 after any tap on the notification row, where 30 shows the row as checked;
     * taken from the launch intent with 10 as default.
     */
    private int notificationLevel;
    private int mConversationType;
    private int transportType;
    /**
     * Passed to the archive and delete calls; 0 when the intent lacks it.
     */
    private long latestTimestamp;
    private ParticipantRow addPeopleRow;
    private ParticipantRow conversationNameRow;
    private ParticipantRow notificationRow;
    private ParticipantRow leaveRow;
    private ParticipantRow blockRow;
    /**
     * Read from column 8 of the last loaded row in a one-to-one conversation, and set to false
     * right after an unblock.
     */
    private boolean otherParticipantBlocked;
    /**
     * Set when the audience editor is launched and cleared in onResume, so a second tap before
     * returning does not open it twice.
     */
    boolean circleSelectionPending;
    private final PeopleClient.OnPeopleLoadedListener peopleLoadedCallback;
    private PeopleClient mPeopleClient;
    private PeopleCircleManager mGmsCircleLoader;
    private final CircleListener mCirclesReadyListener;
    BabelAccount mAccount;
    public Map<String, String> mMyCircles;
    /**
     * Null until the first load finishes; the fork menu item does nothing while it is null.
     */
    private Map<ParticipantId, ParticipantEntity> participantsById;
    String circleMappingKey;
    /**
     * In a one-to-one conversation, the participant built from the last cursor row; used for
     * blocking and unblocking.
     */
    private ParticipantEntity otherParticipant;
    private ParticipantListAdapter2 participantsSection;
    private ParticipantListAdapter2 otherSection;
    PartitionedAdapter participantsAdapter;
    FieldsCompletionChecker fieldChangeWatcher;
    protected String cachedTitle;
    
    /**
     * The callbacks are made once here, so every people load and circle loader this fragment
     * starts reports to the same listener objects.
     */
    public ConversationParticipantsFragment() {
        this.circleSelectionPending = false;
        this.peopleLoadedCallback = new PeopleLoadCallback(this);
        this.mCirclesReadyListener = new CirclesReadyCallback(this);
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts as RESULT_CANCELED (0); only the leave and block paths later change it to 1,
        // which is RESULT_FIRST_USER.
        this.getActivity().setResult(0);
        this.setHasOptionsMenu(true);
        // The watched fields are looked up by name, so they have to stay public.
        try {
            final Field[] array = { this.getClass().getField("mMyCircles"), this.getClass().getField("mCircleIdsMapping") };
            this.fieldChangeWatcher = new FieldsCompletionChecker(array, this, new FieldChangeCallback(this));
        }
        catch (NoSuchFieldException ex) {
            // A failed lookup is only logged, and fieldChangeWatcher then stays null.
            BabelLog.error("Babel", "NO SUCH METHOD -- you're gonna have a bad day" + ex);
        }
        // Connects once per instance; onConnected then starts the first participant lookup, and
        // onStart reconnects a client that has dropped.
        if (this.mPeopleClient == null) {
            (this.mPeopleClient = new PeopleClient(EsApplication.getContext(), this, this, 117)).connect();
        }
        // Cleared so the fork option stays inert until onLoadFinished has built the map.
        this.participantsById = null;
    }
    
    public void onDestroy() {
        // Teardown runs in order: stop the circle loader, drop the people client so no more
        // callbacks start loads, then detach the adapters and unregister the cursor adapter from
        // presence updates.
        super.onDestroy();
        if (this.mGmsCircleLoader != null) {
            this.mGmsCircleLoader.stop();
            this.mGmsCircleLoader = null;
        }
        if (this.mPeopleClient != null) {
            if (this.mPeopleClient.isConnected() || this.mPeopleClient.isConnecting()) {
                this.mPeopleClient.disconnect();
            }
            this.mPeopleClient = null;
        }
        this.listView.setAdapter(null);
        this.participantsAdapter.clearPartitions();
        final ParticipantsAdapter participantsCursorAdapter = this.participantsCursorAdapter;
        PresenceManager.getInstance().removeListener(participantsCursorAdapter);
    }
    
    public void onDestroyView() {
        super.onDestroyView();
    }
    
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Every conversation property comes from the host activity's launch intent, so this must
        // run before onCreateView builds rows from these fields. Missing extras fall back to
        // notification level 10, conversation type 0, the account's own type as transport and
        // timestamp 0.
        final Intent intent = activity.getIntent();
        this.mConversationId = intent.getStringExtra("conversation_id");
        this.conversationName = intent.getStringExtra("conversation_name");
        this.notificationLevel = intent.getIntExtra("notification_level", 10);
        this.mConversationType = intent.getIntExtra("conversation_type", 0);
        this.mAccount = AccountManager2.getAccountByName(intent.getStringExtra("account_name"));
        this.transportType = intent.getIntExtra("transport_type", this.mAccount.getAccountType());
        this.latestTimestamp = intent.getLongExtra("latest_timestamp", 0L);
        activity.setTitle(this.conversationName);
    }
    
    public void onClick(final View view) {
        // The tag values match the last argument given to each ParticipantRow in onCreateView: 1
        // rename, 2 notifications, 3 leave, 4 block or unblock, 5 add people, 6 delete.
        switch ((int)view.getTag()) {
            case 6: {
                this.displayDeleteConversationDialog();
                return;
            }
            case 4: {
                // An already blocked user is unblocked at once with no dialog; blocking instead
                // goes through the confirmation dialog and onDialogPositiveClick.
                if (this.otherParticipantBlocked) {
                    RealTimeChatService.blockUser(this.mAccount, this.otherParticipant.participantId.gaiaId, this.otherParticipant.displayName, false, true);
                    final String string = this.getActivity().getString(R.string.realtimechat_unblock_user_toast, new Object[] { this.otherParticipant.displayName });
                    Toast.makeText(this.getActivity(), (CharSequence)string, 0).show();
                    this.otherParticipantBlocked = false;
                    // The row title goes back to the block wording, so the next tap offers
                    // blocking again.
                    if (this.blockRow != null) {
                        this.blockRow.mTitle = this.getActivity().getString(R.string.conversation_block_option, new Object[] { this.otherParticipant.displayName });
                        if (this.blockRow.mView != null) {
                            ((TextView)this.blockRow.mView.findViewById(R.id.title)).setText((CharSequence)this.blockRow.mTitle);
                        }
                        return;
                    }
                    BabelLog.error("Babel", "no participants found when trying to unblock");
                    return;
                }
                else {
                    this.displayBlockUserDialog();
                    return;
                }
            }
            case 5: {
                // Ignored while an audience editor launched earlier has not yet returned.
                if (!this.circleSelectionPending) {
                    this.launchParticipantPicker();
                    return;
                }
                return;
            }
            case 2: {
                // Toggles between the two levels: level 10 becomes 30 with the checkbox on, and a
                // second tap returns it to 10 with the checkbox off.
                if (this.notificationLevel == 30) {
                    this.notificationLevel = 10;
                    this.notificationRow.checked = false;
                }
                else {
                    this.notificationLevel = 30;
                    this.notificationRow.checked = true;
                }
                RealTimeChatService.setNotificationLevel(this.mAccount, this.mConversationId, this.notificationLevel);
                // Only a row that already has a view is updated directly; otherwise just its
                // checked field changes.
                if (this.notificationRow.mView != null) {
                    ((CheckBox)this.notificationRow.mView.findViewById(2131296351)).setChecked(this.notificationRow.checked);
                    return;
                }
                break;
            }
            case 3: {
                // Tagged "leave_conversation"; only the positive button acts, since the negative,
                // neutral and cancel callbacks are empty.
                final AlertDialogFragment dialog = AlertDialogFragment.newInstance(this.getString(R.string.realtimechat_leave_conversation_title), this.getString(R.string.realtimechat_leave_conversation_text), this.getString(R.string.realtimechat_leave_conversation_button_text), this.getString(R.string.realtimechat_stay_conversation_button_text));
                dialog.setTargetFragment(this, 0);
                dialog.show(this.getFragmentManager(), "leave_conversation");
                break;
            }
            case 1: {
                final FragmentTransaction beginTransaction = this.getFragmentManager().beginTransaction();
                final String conversationName = this.conversationName;
                // The current name goes in as the "name" argument, and this fragment is set as the
                // dialog's target.
                final RenameConversationDialogFragment renameConversationDialogFragment = new RenameConversationDialogFragment();
                final Bundle arguments = new Bundle();
                arguments.putString("name", conversationName);
                renameConversationDialogFragment.setArguments(arguments);
                renameConversationDialogFragment.setTargetFragment(this, 0);
                renameConversationDialogFragment.show(beginTransaction, (String)null);
                break;
            }
            default: {}
        }
    }
    
    public void onDialogNegativeClick(final Bundle bundle, final String tag) {
    }
    
    public void onDialogNeutralClick(final Bundle bundle, final String tag) {
    }
    
    /**
     * Dispatches on the tag each dialog was shown with; unknown tags do nothing.
     */
    public void onDialogPositiveClick(final Bundle bundle, final String tag) {
        if (tag.equals("leave_conversation")) {
            RealTimeChatService.leaveConversation(this.mAccount, this.mConversationId);
            // Sets result 1 before finishing, unlike the delete path below.
            this.getActivity().setResult(1);
            this.getActivity().finish();
            return;
        }
        if (tag.equals("block_user")) {
            // A block also archives the conversation up to latestTimestamp; the activity finishes
            // with result 1 even when no participant was loaded.
            if (this.otherParticipant != null) {
                RealTimeChatService.blockUser(this.mAccount, this.otherParticipant.participantId.gaiaId, this.otherParticipant.displayName, true, true);
                RealTimeChatService.archiveConversation(this.mAccount, this.mConversationId, this.latestTimestamp, true);
            }
            else {
                BabelLog.error("Babel", "no participants found when trying to block");
            }
            this.getActivity().setResult(1);
            this.getActivity().finish();
            return;
        }
        if (tag.equals("delete_conversation")) {
            // Delete finishes without setResult, so the result stays the 0 set in onCreate.
            RealTimeChatService.deleteConversation(this.mAccount, this.mConversationId, this.latestTimestamp);
            this.getActivity().finish();
        }
    }
    
    public void onDialogCanceled(final Bundle bundle, final String tag) {
    }
    
    public void displayBlockUserDialog() {
        // The title is formatted with the other participant's name, or with null if no load has
        // found one yet.
        final AlertDialogFragment dialog = AlertDialogFragment.newInstance(this.getString(R.string.realtimechat_block_user_title, new Object[] { (this.otherParticipant != null) ? this.otherParticipant.displayName : null }), this.getString(R.string.realtimechat_block_user_text), this.getString(R.string.realtimechat_block_user_button), this.getString(R.string.cancel));
        dialog.setTargetFragment(this, 0);
        dialog.show(this.getFragmentManager(), "block_user");
    }
    
    public void setConversationName(final String name) {
        // Nothing is sent when the name is unchanged; TextUtils.equals treats two nulls as equal.
        if (!TextUtils.equals((CharSequence)this.conversationName, (CharSequence)name)) {
            this.conversationName = name;
            RealTimeChatService.renameConversation(this.mAccount, this.mConversationId, this.conversationName);
            // Once a name is set, the row title becomes the name option instead of the rename
            // option, and the subtitle shows the new name.
            if (this.conversationNameRow.mView != null) {
                this.conversationNameRow.mTitle = this.getResources().getString(R.string.conversation_name_option);
                this.conversationNameRow.subtitle = name;
                ((TextView)this.conversationNameRow.mView.findViewById(R.id.title)).setText(this.conversationNameRow.mTitle);
                ((TextView)this.conversationNameRow.mView.findViewById(2131296500)).setText((CharSequence)name);
            }
        }
    }
    
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(2130968647, viewGroup, false);
        this.listView = (ListView)inflate.findViewById(2131296395);
        final FragmentActivity activity = this.getActivity();
        this.participantsCursorAdapter = new ParticipantsAdapter(this, activity);
        // Transport 4 drops the rename, block and add-people rows and turns the leave row into a
        // delete row.
        final boolean limitedTransport = this.transportType == 4;
        final ArrayList<ParticipantRow> list = new ArrayList<ParticipantRow>();
        // Top rows are added in display order: name (type 2 only), notifications, leave or delete
        // (type 2 only), block (type 1 only). For example, a type 1 conversation on another
        // transport gets notifications then block.
        if (!limitedTransport && this.mConversationType == 2) {
            final String title = this.getActivity().getString((int)(TextUtils.isEmpty((CharSequence)this.conversationName) ? R.string.conversation_rename_option : R.string.conversation_name_option));
            this.conversationNameRow = new ParticipantRow(this, title, this.conversationName, 2130838717, false, false, 1);
            list.add(this.conversationNameRow);
        }
        this.notificationRow = new ParticipantRow(this, this.getActivity().getString(R.string.conversation_notifications_option), null, 2130838868, true, this.notificationLevel == 30, 2);
        list.add(this.notificationRow);
        if (this.mConversationType == 2) {
            // Though stored in addPeopleRow, this row carries the leave option with tag 3, or for
            // transport 4 the delete option with tag 6.
            this.addPeopleRow = new ParticipantRow(this, this.getActivity().getString((int)(limitedTransport ? R.string.conversation_delete_option : R.string.conversation_leave_option)), null, limitedTransport ? 2130838716 : 2130838780, false, false, limitedTransport ? 6 : 3);
            list.add(this.addPeopleRow);
        }
        if (!limitedTransport && this.mConversationType == 1) {
            // The block row starts with no title; onLoadFinished fills it in once the other
            // participant is known.
            this.blockRow = new ParticipantRow(this, null, null, 2130838770, false, false, 4);
            list.add(this.blockRow);
        }
        final ArrayList<ParticipantRow> list2 = new ArrayList<ParticipantRow>();
        if (!limitedTransport) {
            // Stored in leaveRow, this row is the add-people option with tag 5, shown after the
            // participant list.
            this.leaveRow = new ParticipantRow(this, this.getActivity().getString(R.string.add_people_option), null, 2130838831, false, false, 5);
            list2.add(this.leaveRow);
        }
        this.getActivity();
        this.participantsSection = new ParticipantListAdapter2(this, list);
        this.getActivity();
        this.otherSection = new ParticipantListAdapter2(this, list2);
        final FragmentActivity activity2 = this.getActivity();
        this.participantsAdapter = new PartitionedAdapter(activity2);
        // Partitions appear in order: option rows, then the cursor-backed participant list, then
        // for type 2 the add-people section, which is empty under transport 4.
        this.participantsAdapter.addPartition(new ParticipantsHeaderAdapter(this, this.participantsAdapter, true, this.participantsSection));
        this.participantsAdapter.addPartition(new ParticipantListAdapter(this, this.participantsAdapter, this.participantsCursorAdapter));
        if (this.mConversationType == 2) {
            this.participantsAdapter.addPartition(new ParticipantsHeaderAdapter(this, this.participantsAdapter, false, this.otherSection));
        }
        this.listView.setAdapter(this.participantsAdapter);
        // Loader id 1025 is the only id onCreateLoader and the load callbacks handle.
        this.getLoaderManager().initLoader(1025, new Bundle(), this).startLoading();
        return inflate;
    }
    
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        menuInflater.inflate(2131886086, menu);
    }
    
    public void onPrepareOptionsMenu(final Menu menu) {
        // Visibility is worked out again on each prepare from the conversation type, transport and
        // account.
        final MenuItem item = menu.findItem(2131296735);
        final MenuItem item2 = menu.findItem(2131296758);
        final MenuItem item3 = menu.findItem(2131296759);
        // For type 2 the first and third items show unless transport is 4, and the second is
        // hidden; otherwise only the second can show, and only when isNotAllowedForDomain returns
        // false.
        if (this.mConversationType == 2) {
            final boolean limitedTransport = this.transportType == 4;
            item.setVisible(!limitedTransport);
            item2.setVisible(false);
            item3.setVisible(!limitedTransport);
        }
        else {
            item.setVisible(false);
            item2.setVisible(!this.mAccount.isNotAllowedForDomain());
            item3.setVisible(false);
        }
    }
    
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        boolean handled = false;
        switch (menuItem.getItemId()) {
            case 2131296749: {
                this.startActivity(Intents.createSettingsActivityIntent());
                return true;
            }
            case 2131296752: {
                final Uri helpUrl2 = HelpLinks.getHelpUrl("androidhelp");
                this.startActivity(new Intent("android.intent.action.VIEW", helpUrl2));
                return true;
            }
            // Both ids launch the audience editor; false is returned when a launch is already
            // pending or no cursor is loaded.
            case 2131296735:
            case 2131296758: {
                if (!this.circleSelectionPending) {
                    handled = this.launchParticipantPicker();
                }
                return handled;
            }
            case 2131296759: {
                // Opens the edit audience activity in mode 2 with a new list of the loaded
                // participants, then finishes this screen; returns false until participantsById
                // exists.
                if (this.participantsById != null) {
                    final boolean isGroup = this.mConversationType == 2;
                    if (!isGroup) {
                        BabelLog.wtf("Babel", "should not call forkGroupConversation on a conversation which is not a group conversation " + this.mConversationId);
                    }
                    else {
                        final Activity activity = this.getActivity();
                        this.startActivity(Intents.createEditAudienceIntent(this.mAccount, activity.getString(R.string.realtimechat_edit_audience_activity_title), this.mConversationId, new ArrayList<ParticipantEntity>(this.participantsById.values()), 2, this.transportType));
                        this.getActivity().finish();
                        return true;
                    }
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }
    
    public void onStart() {
        super.onStart();
        // Reconnects only a client that still exists and is neither connected nor connecting.
        if (this.mPeopleClient != null && !this.mPeopleClient.isConnected() && !this.mPeopleClient.isConnecting()) {
            BabelLog.verbose("Babel", "Reconnecting people client for ConversationParticipantsFragment.");
            this.mPeopleClient.connect();
        }
    }
    
    public void onResume() {
        super.onResume();
        // Coming back to the fragment clears the pending flag, which lets the editor be opened
        // again.
        this.circleSelectionPending = false;
        final BabelAccount activeAccount = AccountManager2.getActiveAccount();
        // If the active account is gone or differs from this conversation's account, the screen
        // closes.
        if (activeAccount == null || !TextUtils.equals((CharSequence)activeAccount.getName(), (CharSequence)this.mAccount.getName())) {
            BabelLog.debug("Babel", "user signed out of current account");
            this.getActivity().finish();
        }
    }
    
    public void onPause() {
        super.onPause();
    }
    
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }
    
    protected boolean isEmpty() {
        // Always reports content, whatever the cursor holds.
        return false;
    }
    
    private boolean launchParticipantPicker() {
        // Rebuilds the current audience from the cursor rows before launching the editor.
        final ArrayList<ParticipantEntity> list = new ArrayList<ParticipantEntity>();
        final Cursor cursor = this.participantsCursorAdapter.getCursor();
        // With no cursor loaded yet, nothing is launched and false is returned.
        if (cursor == null) {
            return false;
        }
        if (cursor.moveToFirst()) {
            do {
                ParticipantEntity entity;
                // Rows whose column 7 is 1 or 3 become people, with columns 2, 1 and 9 as the id
                // and column 4 as both name values; every other row becomes a circle entry from
                // columns 3 and 4.
                if (cursor.getInt(7) != 1 && cursor.getInt(7) != 3) {
                    entity = ParticipantEntity.fromCircleData(cursor.getString(3), cursor.getString(4));
                }
                else {
                    final String string = cursor.getString(4);
                    entity = ParticipantEntity.fromPersonData(new ParticipantId(cursor.getString(2), cursor.getString(1), cursor.getString(9)), string, cursor.getString(5), string, cursor.getString(6), null);
                }
                list.add(entity);
            } while (cursor.moveToNext());
        }
        final boolean limitedTransport = this.transportType == 4;
        // Type 2 uses edit mode 4 with the edit audience title; other types use mode 3 with
        // new_group_mms_activity_title for transport 4, or new_group_hangout_activity_title
        // otherwise.
        final int editMode = (this.mConversationType == 2) ? 4 : 3;
        final int titleResId = (this.mConversationType == 2) ? R.string.realtimechat_edit_audience_activity_title : (limitedTransport ? R.string.new_group_mms_activity_title : R.string.new_group_hangout_activity_title);
        final Activity activity = this.getActivity();
        // Started from the activity with request code 101, the same code onActivityResult checks.
        activity.startActivityForResult(Intents.createEditAudienceIntent(this.mAccount, activity.getString(titleResId), this.mConversationId, list, editMode, this.transportType), 101);
        // Set only after a launch, so an early return above leaves later taps free to try again.
        this.circleSelectionPending = true;
        return true;
    }
    
    public Loader<Cursor> onCreateLoader(final int id, final Bundle bundle) {
        switch (id) {
            default: {
                return null;
            }
            case 1025: {
                // Selects this conversation's active participants except the account's own chat
                // id, ordered by sequence ascending.
                return new ObservingCursorLoader(this.getActivity(), EsProvider.buildParticipantsUri(this.mAccount, this.mConversationId), Item.PROJECTION, "conversation_id=? AND active=1 AND chat_id!=?", new String[] { this.mConversationId, this.mAccount.getParticipantId().chatId }, "sequence ASC", (byte)0);
            }
        }
    }
    
    public void onLoadFinished(final Loader<Cursor> loader, final Cursor cursor) {
        switch (loader.getId()) {
            case 1025: {
                // A people lookup is issued here from the cursor already held when the client is
                // ready, and again below after the new cursor is installed.
                if (this.mPeopleClient != null && this.mPeopleClient.isConnected()) {
                    this.loadParticipants();
                }
                this.participantsById = new ArrayMap<ParticipantId, ParticipantEntity>();
                // The cursor is rewound to before its first row, so moveToNext visits every row
                // even when the same cursor is delivered again. The map is rebuilt on every load,
                // so rows that leave the query also leave the map.
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    // Column 4 fills both name arguments, and the id uses only columns 2 and 1,
                    // unlike launchParticipantPicker, which also passes column 9.
                    final String string = cursor.getString(4);
                    final ParticipantEntity entity = ParticipantEntity.fromPersonData(new ParticipantId(cursor.getString(2), cursor.getString(1)), string, cursor.getString(5), string, cursor.getString(6), null);
                    this.participantsById.put(entity.participantId, entity);
                    // In a one-to-one conversation each row overwrites these two fields, so the
                    // last row wins; with no rows they keep their earlier values.
                    if (this.mConversationType == 1) {
                        this.otherParticipantBlocked = (cursor.getInt(8) == 1);
                        this.otherParticipant = entity;
                    }
                }
                // The block row title is refreshed on every load to offer unblock or block with
                // the participant's name.
                if (this.blockRow != null && this.otherParticipant != null) {
                    if (this.otherParticipantBlocked) {
                        this.blockRow.mTitle = this.getActivity().getString(R.string.conversation_unblock_option, new Object[] { this.otherParticipant.displayName });
                    }
                    else {
                        this.blockRow.mTitle = this.getActivity().getString(R.string.conversation_block_option, new Object[] { this.otherParticipant.displayName });
                    }
                    if (this.blockRow.mView != null) {
                        ((TextView)this.blockRow.mView.findViewById(R.id.title)).setText((CharSequence)this.blockRow.mTitle);
                    }
                }
                // Installing the new cursor before loadParticipants makes the second lookup cover
                // the rows just loaded.
                this.participantsCursorAdapter.changeCursor(cursor);
                this.loadParticipants();
            }
            default: {}
        }
    }
    
    public void onLoaderReset(final Loader<Cursor> loader) {
        switch (loader.getId()) {
            case 1025: {
                // Drops the cursor so the list holds no rows from a loader that is being reset.
                this.participantsCursorAdapter.changeCursor(null);
            }
            default: {}
        }
    }
    
    public void onConnectionFailed(final ConnectionResult connectionResult) {
    }
    
    public void onConnected(final Bundle bundle) {
        // A connection can complete after the fragment has detached; then nothing is loaded.
        if (this.getActivity() == null) {
            BabelLog.debug("Babel", "People client connected but ConversationParaticipantsFragment is detached.");
            return;
        }
        if (this.mPeopleClient != null) {
            this.loadParticipants();
        }
    }
    
    public void onDisconnected() {
    }
    
    /**
     * Collects the id "g:" plus column 2 for each cursor row, asks the people client for those
     * people, and restarts the circle loader; results come back through peopleLoadedCallback and
     * mCirclesReadyListener. It returns early with no cursor. For example, rows whose column 2
     * holds a, b and a give the set {g:a, g:b}, since the HashSet drops the repeat.
     */
    private void loadParticipants() {
        final PeopleClient.LoadPeopleOptions loadPeopleOptions = new PeopleClient.LoadPeopleOptions();
        final HashSet<String> set = new HashSet<String>();
        final Cursor cursor = this.participantsCursorAdapter.getCursor();
        if (cursor == null) {
            return;
        }
        if (cursor.moveToFirst()) {
            do {
                set.add("g:" + cursor.getString(2));
            } while (cursor.moveToNext());
        }
        loadPeopleOptions.setQualifiedIds(set);
        final PeopleClient mPeopleClient = this.mPeopleClient;
        if (mPeopleClient != null && mPeopleClient.isConnected()) {
            mPeopleClient.loadPeople(this.peopleLoadedCallback, this.mAccount.getName(), null, loadPeopleOptions);
            // Any earlier circle loader is stopped before a new one replaces it.
            if (this.mGmsCircleLoader != null) {
                this.mGmsCircleLoader.stop();
            }
            (this.mGmsCircleLoader = new PeopleCircleManager(this.mPeopleClient, this.mAccount, this.mCirclesReadyListener)).load();
        }
    }
    
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // Acts only on request code 101 with RESULT_OK (-1), and only once mCircleIdsMapping
        // exists.
        if (requestCode == 101 && resultCode == -1) {
            final ArrayList<AudienceMember> selectedCirclesFromResult = CircleSelectionIntent.getSelectedCirclesFromResult(intent);
            if (this.mCircleIdsMapping != null) {
                // The list under circleMappingKey is created if absent, then emptied and refilled,
                // so a new selection replaces the earlier ids: picking circles A and B after an
                // earlier C leaves [A, B].
                ArrayList<String> circleIds = this.mCircleIdsMapping.get(this.circleMappingKey);
                if (circleIds == null) {
                    circleIds = new ArrayList<String>();
                    this.mCircleIdsMapping.put(this.circleMappingKey, circleIds);
                }
                circleIds.clear();
                final Iterator<AudienceMember> iterator = selectedCirclesFromResult.iterator();
                while (iterator.hasNext()) {
                    circleIds.add(iterator.next().getCircleId());
                }
                if (this.participantsCursorAdapter != null) {
                    // The list is redrawn so the rows reflect the new circle ids.
                    this.participantsCursorAdapter.notifyDataSetChanged();
                }
            }
        }
    }
    
}
