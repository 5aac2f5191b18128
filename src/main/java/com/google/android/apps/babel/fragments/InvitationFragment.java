/*
 * Shows one pending invitation and lets the user accept, ignore or block it. initialize resets all
 * per-invitation state, then starts a background conversation load, two cursor loaders
 * (participants and the inviter's name) and the circle loads, which also run again once the
 * PeopleClient connects. The circles button is filled only after both my circles and the inviter's
 * circles are known; mCirclesAggregator counts those two parts. Replies go to RealTimeChatService
 * and the outcome goes to the InviteCallback, which opens the conversation or dismisses the
 * screen.
 */
package com.google.android.apps.babel.fragments;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.ObservingCursorLoader;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.service.PeopleCircleManager;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.Reloadable;
import com.google.android.apps.babel.views.FixedParticipantsGalleryView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.people.PeopleClient;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * A pending invitation: who invited, their organizations and cover photo, the other participants,
 * a button to add the inviter to circles, and accept / ignore. The conversation itself shows in
 * the ConversationFragment handed in by the host.
 */
public class InvitationFragment extends EsFragment implements LoaderManager.LoaderCallbacks<Cursor>,
        View.OnClickListener, GooglePlayServicesClient.ConnectionCallbacks,
        GooglePlayServicesClient.OnConnectionFailedListener {
    BabelAccount mAccount;
    String mConversationId;
    int mConversationType;
    ParticipantId mInviterId;
    ConversationFragment mConversationFragment;
    PeopleClient mPeopleClient;
    Map<String, String> mMyCircles;
    HashSet<String> mInviterCircleIds;
    /**
     * Waits for two parts; reset whenever the circles are reloaded, so the listener can run again.
     */
    final PartsAggregator mCirclesAggregator = new PartsAggregator(2, new InvitationCirclesListener(this));
    /**
     * Other active participants, rebuilt on each participants cursor.
     */
    final ArrayList<ParticipantId> mParticipants = new ArrayList<ParticipantId>();
    /**
     * Three slots, filled in onCreateView.
     */
    final ArrayList<TextView> mOrganizationsViews = new ArrayList<TextView>();
    ImageView mCoverPhotoView;
    View mCirclesButtonProgressBar;
    FixedParticipantsGalleryView mFixedParticipantsGalleryView;
    private Button mCirclesButton;
    private TextView mInvitationText;
    private HostInterface mHost;
    private InviteCallback mInviteCallback;
    private final InvitationProfileCallback mProfileCallback = new InvitationProfileCallback(this);
    private final Reloadable mParticipantsListener = new InvitationParticipantsListener(this);
    private PeopleCircleManager mCircleLoader;

    /** Runs its listener once every expected part has arrived. */
    static final class PartsAggregator {
        private final int parts;
        private final Reloadable listener;
        /**
         * Counts parts since the last reset. The listener fires only when the count equals parts
         * exactly: with parts 2, the first call makes 1, the second makes 2 and fires, and a third
         * makes 3 and does not.
         */
        private int loaded;

        PartsAggregator(int parts, Reloadable listener) {
            this.parts = parts;
            this.listener = listener;
        }

        final void reset() {
            this.loaded = 0;
        }

        final void onPartLoaded() {
            if (++this.loaded == this.parts) {
                this.listener.reload();
            }
        }
    }

    public final void setHostInterface(HostInterface host) {
        this.mHost = host;
    }

    public final void setConversationFragment(ConversationFragment fragment) {
        this.mConversationFragment = fragment;
    }

    public final String getConversationId() {
        return this.mConversationId;
    }

    public final int getConversationType() {
        return this.mConversationType;
    }

    public final ParticipantId getInviterId() {
        return this.mInviterId;
    }

    /** Shows the invitation the intent names; an intent without one clears the screen. */
    public final void initialize(Intent intent, InviteCallback callback) {
        this.mInviteCallback = callback;
        // With no account name the previous mAccount is kept.
        String accountName = intent.getStringExtra("account_name");
        if (accountName != null) {
            this.mAccount = AccountManager2.getAccountByName(accountName);
        }
        this.mConversationId = intent.getStringExtra("conversation_id");
        this.mConversationType = intent.getIntExtra("conversation_type", 0);
        this.mInviterId = (ParticipantId) intent.getParcelableExtra("com.google.android.apps.babel.ParticipantId");
        // Cleared before the early return so a screen with no invitation keeps nothing from the
        // last one.
        this.mInviterCircleIds = null;
        this.mMyCircles = null;
        this.mCirclesAggregator.reset();
        this.mParticipants.clear();
        if (this.mConversationId == null || this.mAccount == null || getActivity() == null) {
            return;
        }
        new InvitationConversationLoadTask(this).execute();
        if (this.mInviterId != null && this.mInviterId.gaiaId != null) {
            RealTimeChatService.fetchProfiles(this.mAccount);
        }
        // Destroying first makes each loader start again with the new conversation id; initLoader
        // alone would reuse an existing loader.
        getLoaderManager().destroyLoader(1);
        getLoaderManager().initLoader(1, null, this);
        getLoaderManager().destroyLoader(2);
        getLoaderManager().initLoader(2, null, this);
        // Runs only if the PeopleClient is already connected; otherwise onConnected starts it.
        loadCircles();
    }

    private void loadCircles() {
        // Needs a connected client and an inviter with a gaia id, or nothing loads.
        if (this.mPeopleClient == null || !this.mPeopleClient.isConnected() || this.mInviterId == null
                || this.mInviterId.gaiaId == null) {
            return;
        }
        PeopleClient.LoadPeopleOptions options = new PeopleClient.LoadPeopleOptions();
        HashSet<String> ids = new HashSet<String>();
        // A gaia id "123" becomes the qualified id "g:123".
        ids.add("g:" + this.mInviterId.gaiaId);
        options.setQualifiedIds(ids);
        // Two loads follow: the inviter's person record and, through PeopleCircleManager, the
        // account's circles.
        this.mPeopleClient.loadPeople(new InviterPersonLoadedListener(this), this.mAccount.getName(), null, options);
        this.mCircleLoader = new PeopleCircleManager(this.mPeopleClient, this.mAccount, new InvitationCirclesLoadedCallback(this));
        this.mCircleLoader.load();
    }

    /** The circle a new inviter is added to: the first of my circles. */
    final String defaultCircleToAdd() {
        if (this.mMyCircles == null || this.mMyCircles.isEmpty()) {
            return null;
        }
        // The first key in the map's iteration order, so which circle that is depends on the map
        // built by the loader.
        return this.mMyCircles.keySet().iterator().next();
    }

    /** "Add to circles" for an inviter outside my circles, else the names of their circles. */
    final void updateCirclesButton() {
        // Returns until the view exists and both circle sets have arrived.
        if (this.mCirclesButton == null || this.mInviterCircleIds == null || this.mMyCircles == null) {
            return;
        }
        this.mCirclesButton.setVisibility(View.VISIBLE);
        // An empty set means the inviter is in none of my circles.
        if (this.mInviterCircleIds.size() == 0) {
            this.mCirclesButton.setText(getString(R.string.add_to_circles));
            return;
        }
        StringBuilder names = new StringBuilder();
        // Ids with no name in my circles are skipped: ids {a, b} with my circles {a: "Friends"}
        // give "Friends". If none match, the button shows empty text.
        for (String circleId : this.mInviterCircleIds) {
            String name = this.mMyCircles.get(circleId);
            if (name != null) {
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(name);
            }
        }
        this.mCirclesButton.setText(names.toString());
    }

    /** The invitation line; the inviter's name links to their profile. */
    private void updateView(String inviterName) {
        if (this.mInvitationText == null || this.mInviterId == null || inviterName == null) {
            return;
        }
        String message = getString(R.string.realtimechat_invitation_message_text, inviterName);
        SpannableStringBuilder text = new SpannableStringBuilder(message);
        // The first place the name appears; for message "Ann invited you" and name "Ann" the link
        // covers 0 to 3. A name not found (-1) or an inviter without a gaia id gives plain text.
        int start = message.indexOf(inviterName);
        if (this.mInviterId.gaiaId != null && start >= 0) {
            text.setSpan(new InviterProfileSpan(this), start, start + inviterName.length(), 0);
        }
        this.mInvitationText.setText(text);
    }

    @Override
    protected boolean isEmpty() {
        // The screen counts as empty until an invitation with a conversation id is set.
        return this.mConversationId == null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment receives the connection callbacks; the client is disconnected in onDestroy.
        this.mPeopleClient = new PeopleClient(EsApplication.getContext(), this, this, 117);
        this.mPeopleClient.connect();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130968681, container, false);
        this.mCoverPhotoView = (ImageView) view.findViewById(2131296616);
        this.mCirclesButton = (Button) view.findViewById(2131296620);
        this.mCirclesButton.setOnClickListener(new InviteeCirclesClickListener(this));
        this.mCirclesButtonProgressBar = view.findViewById(2131296621);
        // Cleared so a recreated view does not add its three views after the old ones.
        this.mOrganizationsViews.clear();
        this.mOrganizationsViews.add((TextView) view.findViewById(2131296622));
        this.mOrganizationsViews.add((TextView) view.findViewById(2131296623));
        this.mOrganizationsViews.add((TextView) view.findViewById(2131296624));
        this.mFixedParticipantsGalleryView = (FixedParticipantsGalleryView) view.findViewById(2131296617);
        this.mInvitationText = (TextView) view.findViewById(2131296593);
        this.mInvitationText.setMovementMethod(LinkMovementMethod.getInstance());
        // Its links lead to the settings of who may invite me and to blocking the inviter.
        SpannableStringBuilder aclAndBlock = new SpannableStringBuilder(getText(R.string.realtimechat_invitation_acl_and_block_text));
        // A link whose URL is "block" blocks the inviter; any other opens the invite settings.
        for (URLSpan link : aclAndBlock.getSpans(0, aclAndBlock.length(), URLSpan.class)) {
            aclAndBlock.setSpan(new InvitationAclAndBlockSpan(this, "block".equals(link.getURL())),
                    aclAndBlock.getSpanStart(link), aclAndBlock.getSpanEnd(link), 0);
            // Removed so a tap runs only the replacement span and not the URL itself.
            aclAndBlock.removeSpan(link);
        }
        TextView aclAndBlockText = (TextView) view.findViewById(R.id.invitation_acl_and_block_text);
        aclAndBlockText.setText(aclAndBlock);
        aclAndBlockText.setMovementMethod(LinkMovementMethod.getInstance());
        view.findViewById(2131296627).setOnClickListener(this);
        view.findViewById(2131296626).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Profile updates are received only between onStart and onStop.
        RealTimeChatService.registerListener(this.mProfileCallback);
    }

    @Override
    public void onStop() {
        super.onStop();
        RealTimeChatService.unregisterListener(this.mProfileCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mPeopleClient.disconnect();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The circle picker (101) changed the inviter's circles: reload them.
        if (requestCode == 101 && resultCode == -1) {
            this.mCirclesAggregator.reset();
            loadCircles();
        }
    }

    /** Accept opens the conversation; ignore returns to the list. */
    @Override
    public void onClick(View view) {
        // Does nothing until an invitation with an account is set.
        if (this.mAccount == null || this.mConversationId == null) {
            return;
        }
        // Any other clicked view counts as ignore.
        boolean accept = view.getId() == 2131296627;
        // The reply is sent before the callback moves the screen on.
        RealTimeChatService.replyToInvite(this.mAccount, this.mConversationId, accept);
        if (this.mInviteCallback != null) {
            if (accept) {
                this.mInviteCallback.onInvited(this.mConversationId);
            } else {
                this.mInviteCallback.onDismissed();
            }
        }
    }

    /** Blocks the inviter and leaves the invitation. */
    final void blockInviter() {
        if (this.mAccount == null || this.mInviterId == null || this.mInviterId.gaiaId == null) {
            return;
        }
        // The inviter is blocked and the screen dismissed; without a gaia id nothing happens.
        RealTimeChatService.blockUser(this.mAccount, this.mInviterId.gaiaId, null, true, true);
        if (this.mInviteCallback != null) {
            this.mInviteCallback.onDismissed();
        }
    }

    public final boolean onHome() {
        // Home acts exactly as back.
        return onBackPressed();
    }

    /** Back leaves the invitation for the conversation list. */
    public final boolean onBackPressed() {
        // Returns true only when the invitation handled back by dismissing itself; otherwise the
        // caller handles it.
        if (this.mInviteCallback != null && this.mConversationId != null) {
            this.mInviteCallback.onDismissed();
            return true;
        }
        return false;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Loader 2 reads the inviter's name from the conversation row; any other id gets the
        // participants query.
        if (id == 2) {
            return new ObservingCursorLoader(getActivity(), EsProvider.buildAccountUri(EsProvider.CONVERSATIONS_URI, this.mAccount),
                    new String[] { "inviter_full_name" }, "conversation_id=?", new String[] { this.mConversationId }, null);
        }
        // Active participants of the conversation other than my own chat id, in sequence order.
        return new ObservingCursorLoader(getActivity(), EsProvider.buildParticipantsUri(this.mAccount, this.mConversationId),
                Item.PROJECTION, "conversation_id=? AND active=1 AND chat_id!=?",
                new String[] { this.mConversationId, this.mAccount.getParticipantId().chatId }, "sequence ASC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (loader.getId() == 2) {
            if (cursor != null && cursor.moveToFirst()) {
                // The first row's inviter name builds the invitation line; an empty cursor leaves
                // it as it was.
                updateView(cursor.getString(0));
            }
            return;
        }
        this.mParticipants.clear();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Columns 2, 1 and 9 of Item.PROJECTION build each ParticipantId.
                this.mParticipants.add(new ParticipantId(cursor.getString(2), cursor.getString(1), cursor.getString(9)));
            } while (cursor.moveToNext());
        }
        // Runs even when the list came back empty, so stale participants are cleared from view.
        this.mParticipantsListener.reload();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // Connection alone loads nothing until initialize has set an invitation.
        if (this.mConversationId != null && this.mAccount != null) {
            loadCircles();
        }
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Only logged: without a connection the circles button is never filled.
        BabelLog.warn("Babel", "people client connection failed: " + result);
    }
}
