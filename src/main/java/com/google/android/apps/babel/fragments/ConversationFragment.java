/*
 * Binds one conversation at a time to a message list, a participants gallery and a compose view.
 * showConversation switches between them: it resets the state kept per conversation and restarts
 * two loaders, id 2 for messages and id 3 for the other active participants. Message rows arrive
 * newest first and are wrapped in a ReversedCursor, so the list shows the oldest at the top, and
 * paging widens the limit parameter in the messages URI. Drafts are written to the conversations
 * table on a shared thread pool. Chat-service callbacks, typing timeouts and read-mark runnables
 * are posted to mHandler. Participant rows fill mParticipants, keyed by chat id, and the name,
 * avatar and typing lookups read it.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.OpenableColumns;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.content.MessageAdapter;
import com.google.android.apps.babel.content.ParticipantLookup;
import com.google.android.apps.babel.content.WatermarkRegistry;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.ObservingCursorLoader;
import com.google.android.apps.babel.phone.TitledRunnable;
import com.google.android.apps.babel.protocol.ConversationState;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealtimeChatCallbacks;
import com.google.android.apps.babel.realtimechat.RequestResult;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.GservicesSettings;
import com.google.android.apps.babel.views.ComposeMessageView;
import com.google.android.apps.babel.views.MessageListAnimationManager;
import com.google.android.apps.babel.views.MessageListItemView;
import com.google.android.apps.babel.views.MessageListItemWrapperView;
import com.google.android.apps.babel.views.ParticipantCache;
import com.google.android.apps.babel.views.ParticipantAvatarListener;
import com.google.android.apps.babel.views.ParticipantsGalleryView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.people.PeopleClient;

import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The open conversation: its messages (paged in MESSAGE_LIMIT_INCREMENT rows at a time, older
 * events fetched from the server once the local ones run out), the compose view with its draft
 * and attachment, typing status and the read watermark.
 */
public class ConversationFragment extends EsFragment implements LoaderManager.LoaderCallbacks<Cursor>,
        GooglePlayServicesClient.ConnectionCallbacks, GooglePlayServicesClient.OnConnectionFailedListener,
        DialogResultListener, AbsListView.MultiChoiceModeListener, ParticipantAvatarListener, ParticipantLookup {
    /**
     * Shared by every instance: draft saves and photo loads run here, so several may run at once
     * and finish in any order.
     */
    static final Executor sExecutor = Executors.newCachedThreadPool();
    /**
     * The first load asks for this many messages, and showConversation puts mMessageLimit back to
     * it on every switch.
     */
    static final int MESSAGE_LIMIT_INCREMENT = 50;
    /**
     * Defaults that refreshGservices overwrites; static, so every fragment sees the latest values.
     */
    static int sRemotePhotoSize = 1024;
    static int sPicasaPhotoSize = 2048;
    private static final long WATERMARK_DELAY = 2000L;

    BabelAccount mAccount;
    String mConversationId;
    int mConversationType;
    PeopleClient mPeopleClient;
    ListView mListView;
    MessageAdapter mAdapter;
    final Handler mHandler = new Handler();
    final HashSet<MessageListItemView> mMessageViews = new HashSet<MessageListItemView>();
    ObservingCursorLoader mMessagesLoader;
    Uri mMessagesUri;
    int mMessageLimit = MESSAGE_LIMIT_INCREMENT;
    boolean mLoadMoreEnabled;
    /** 0 idle, 1 a larger local page is loading, 2 older events were asked from the server. */
    int mLoadMoreState;
    boolean mNoMoreEvents;
    /**
     * The row count before a larger local page was asked for; after the reload the old top row
     * sits at the new count minus this.
     */
    int mCountBeforeLoad;
    int mMoreEventsRequestId;
    ParticipantsGalleryView mParticipantsGallery;
    ComposeMessageView mComposeView;
    ComposeMessageView mComposeController;
    ComposeHelper mComposeHelper;
    DraftHandler mDraftHandler;
    ConversationViewCallbacks2 mComposeHost;
    String mAttachmentUri;
    String mAttachmentContentType;
    AttachmentPreview mAttachmentPreview;
    AttachmentPanel mAttachmentPanel;
    String mAttachmentId;
    int mAttachmentWidth;
    int mAttachmentHeight;
    int mAttachmentRotation;
    String mPhotoUriToSend;
    String mPhotoContentType;
    int mPhotoSize;
    String mPicasaPhotoId;
    View mLocationPreview;
    MapView mConfirmationMap;
    CameraPosition mCameraPosition;
    MarkerOptions mMarkerOptions;
    int mShareType;
    String mShareContent;
    int mSendState;
    int mTypingStatus;
    ParticipantEntity mBlockCandidate;
    int mBlockCandidateCount;
    ConversationVariantsLoader currentVariantsLoader;
    long variantTimestamp;
    final ConversationController conversationController = new ConversationController();
    final ConversationAdder conversationAdder = new ConversationAdder();
    int scrollAttempts;
    boolean scrollOnLayout = true;
    Runnable animationEndCallback;
    private HostInterface mHost;
    private Runnable mOnShownListener;
    private boolean mFocused;
    private boolean mAnimationPending;
    private boolean mInputEnabled = true;
    private PendingMessage mPendingMessage;
    private ConversationData mConversation;
    private final HashMap<String, ParticipantEntity> mParticipants = new HashMap<String, ParticipantEntity>();
    private View mBlockBanner;
    private View mUnblockButton;
    private boolean mSendOptionsVisible;
    private ActionMode mActionMode;
    private MessageListAnimationManager mAnimationManager;
    private final WatermarkParticipants mWatermarkParticipants = new WatermarkParticipants();
    /** The newest message a read mark was sent for. */
    private long mWatermarkTimestamp;
    /**
     * The resend and delete bar shown in place of the compose view while messages are selected.
     */
    private View mResendButtons;

    public static void refreshGservices() {
        ContentResolver resolver = EsApplication.getContext().getContentResolver();
        // Read fresh on each call; missing keys fall back to the same defaults as the field
        // initializers.
        sRemotePhotoSize = GservicesSettings.getInt(resolver, "babel_remote_photo_size", 1024);
        sPicasaPhotoSize = GservicesSettings.getInt(resolver, "babel_picasa_photo_size", 2048);
    }

    /** Status 3 marks a message whose sending failed. */
    public static boolean isFailedStatus(int status) {
        return status == 3;
    }

    /** Drafts are kept by the conversation store, one per conversation. */
    public static final class DraftService {
        public static void clearDraft(Context context, String conversationId, ConversationData draft,
                BabelAccount account) {
            // Without an account or a conversation, nothing is cleared.
            if (account == null || conversationId == null) {
                return;
            }
            // A null draft makes DraftSaveTask write null into every draft column.
            new DraftSaveTask(account, conversationId, null).executeOnExecutor(sExecutor);
        }
    }

    /** Stores (or, with a null draft, removes) a conversation's draft off the main thread. */
    static final class DraftSaveTask extends AsyncTask<Void, Void, Void> {
        private final BabelAccount account;
        private final String conversationId;
        private final ConversationData draft;

        DraftSaveTask(BabelAccount account, String conversationId, ConversationData draft) {
            this.account = account;
            this.conversationId = conversationId;
            this.draft = draft;
        }

        @Override
        protected final Void doInBackground(Void... params) {
            // Every column is written, even as null, so a new draft replaces each part of the old
            // one, and rotation goes back to 0.
            ContentValues values = new ContentValues();
            values.put("draft", this.draft == null ? null : this.draft.text);
            values.put("draft_subject", this.draft == null ? null : this.draft.subject);
            values.put("draft_attachment_url", this.draft == null ? null : this.draft.uri);
            values.put("draft_photo_rotation", this.draft == null ? 0 : this.draft.rotation);
            values.put("draft_picasa_id", this.draft == null ? null : this.draft.picasaId);
            values.put("draft_content_type", this.draft == null ? null : this.draft.contentType);
            ConversationStore store = new ConversationStore(this.account);
            store.open();
            // When no row matches the id, nothing is updated and no error is raised.
            store.getDatabase().update("conversations", values, "conversation_id=?", new String[] { this.conversationId });
            // Observers of conversations are told after the write, so a list that shows drafts
            // reloads.
            ContentHelper.notifyConversationsChanged(this.account);
            return null;
        }
    }

    /** The compose box of the conversation on screen. */
    final class ComposeHelper {
        private String conversationId;
        private EditText editText;

        /** Takes the focus into the message field, so typing goes to this conversation. */
        final void attachEditText(EditText editText) {
            this.editText = editText;
            // Only a warning: focus still moves when the helper is bound to another conversation.
            if (!TextUtils.equals(this.conversationId, mConversationId)) {
                BabelLog.warn("Babel", "compose box is bound to " + this.conversationId + " not " + mConversationId);
            }
            editText.requestFocus();
        }

        final void setConversationId(String conversationId) {
            this.conversationId = conversationId;
        }
    }

    /** Keeps the typed text as the conversation's draft. */
    final class DraftHandler {
        private String draftText;
        private boolean dirty;

        final void setDraftText(String text, boolean changed) {
            this.draftText = text;
            // dirty stays set until save or reset; a call with changed false only updates the
            // text.
            this.dirty |= changed;
        }

        final void save() {
            // Nothing is written when nothing changed since the last save or reset, which keeps
            // onPause and conversation switches from rewriting the row.
            if (!this.dirty || mAccount == null || mConversationId == null) {
                return;
            }
            // Cleared before the task starts, so a second save right after is skipped even while
            // the first write is still running.
            this.dirty = false;
            // No text and no attachment store a null draft, which clears the columns. Example:
            // text "" with mAttachmentUri set still stores a draft whose text is "".
            ConversationData draft = TextUtils.isEmpty(this.draftText) && mAttachmentUri == null ? null
                    : new ConversationData(this.draftText, mComposeView.getSubject(), mAttachmentUri,
                            mAttachmentRotation, mPicasaPhotoId, mAttachmentContentType);
            new DraftSaveTask(mAccount, mConversationId, draft).executeOnExecutor(sExecutor);
        }

        final void reset() {
            this.draftText = null;
            this.dirty = false;
        }
    }

    /** Reloads a conversation from the store once it changed elsewhere. */
    final class ConversationController {
        final void refresh(String conversationId) {
            // Changes to other conversations are ignored; only the one on screen reloads its
            // messages.
            if (TextUtils.equals(conversationId, mConversationId)) {
                refreshMessages(ConversationFragment.this);
            }
        }
    }

    /** Opens a conversation the fragment created itself, keeping what was typed. */
    final class ConversationAdder {
        final void addConversation(ConversationParams params) {
            // A host decides how to open it; without one the fragment shows it itself and takes
            // focus.
            if (mHost != null) {
                mHost.onConversationOpenRequested(params);
            } else {
                showConversation(params, true);
            }
        }
    }

    /** The image of the attachment waiting to be sent. */
    static final class AttachmentPreview {
        final ImageView view;
        int mediaType;

        AttachmentPreview(ImageView view) {
            this.view = view;
        }

        final void setVisibility(int visibility) {
            if (this.view != null) {
                this.view.setVisibility(visibility);
            }
        }

        final void setMediaType(int mediaType) {
            this.mediaType = mediaType;
        }
    }

    /** The area above the compose box: 0 hidden, any other mode shows it. */
    static final class AttachmentPanel {
        final View view;
        int mode;

        AttachmentPanel(View view) {
            this.view = view;
        }

        final void setMode(int mode) {
            this.mode = mode;
            if (this.view != null) {
                this.view.setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    static void refreshConversation(ConversationFragment fragment) {
        if (fragment.mAccount != null && fragment.mConversationId != null
                && !ConversationStore.isPendingConversationId(fragment.mConversationId)) {
            RealTimeChatService.syncConversation(fragment.mAccount, fragment.mConversationId);
        }
    }

    static void refreshMessages(ConversationFragment fragment) {
        if (fragment.mMessagesLoader != null) {
            // onContentChanged reloads at once while the loader is started, or on its next start.
            fragment.mMessagesLoader.onContentChanged();
        }
    }

    static void afterScrollAnimation(ConversationFragment fragment) {
        // Cleared first, so the end-of-animation callback runs only once.
        fragment.animationEndCallback = null;
        fragment.scrollToBottom();
    }

    static void sendDraft(ConversationFragment fragment, String conversationId, long time, String extra,
            int type, ConversationData draft) {
        // A draft for a conversation no longer on screen is dropped.
        if (!TextUtils.equals(conversationId, fragment.mConversationId)) {
            return;
        }
        // The draft's attachment replaces the compose box's only when it has a uri; otherwise the
        // current attachment stays.
        if (draft.uri != null) {
            fragment.mAttachmentUri = draft.uri;
            fragment.mAttachmentContentType = draft.contentType;
            fragment.mAttachmentRotation = draft.rotation;
            fragment.mPicasaPhotoId = draft.picasaId;
        }
        fragment.sendMessage(draft.text, time, extra, type, draft);
    }

    static void showAttachmentPreview(ConversationFragment fragment, Context context, String uri, int size,
            boolean isVideo) {
        fragment.mAttachmentUri = uri;
        fragment.mAttachmentContentType = fragment.mPhotoContentType;
        fragment.mAttachmentId = fragment.mPicasaPhotoId;
        // Only the bounds are decoded; for an unreadable image the width and height stay at the
        // values BitmapFactory.Options starts with.
        BitmapFactory.Options bounds = getPhotoBounds(context.getContentResolver(), Uri.parse(uri));
        fragment.mAttachmentWidth = bounds.outWidth;
        fragment.mAttachmentHeight = bounds.outHeight;
        fragment.updateAttachmentPreview(uri);
        // For a video, the uri is not put into the ImageView; only pictures are shown straight
        // from it.
        if (fragment.mAttachmentPreview.view != null && !isVideo) {
            fragment.mAttachmentPreview.view.setImageURI(Uri.parse(uri));
        }
        fragment.updateSendButton();
    }

    static void onPhotoLoadFinished(ConversationFragment fragment) {
        // Clears the loading state that loadAttachment set to 1, then refreshes the send button.
        fragment.mSendState = 0;
        fragment.updateSendButton();
    }

    static void discardAttachment(ConversationFragment fragment, String uri) {
        if (fragment.getActivity() != null && uri != null) {
            // Deletes the content behind the uri through its provider; with a null uri or a
            // detached fragment, nothing happens.
            fragment.getActivity().getContentResolver().delete(Uri.parse(uri), null, null);
        }
    }

    static String getContentType(ContentResolver resolver, Uri uri) {
        String type = resolver.getType(uri);
        // Falls back to image/jpeg when the provider reports no type.
        return type != null ? type : "image/jpeg";
    }

    /** The image's longer side in pixels, 0 when it cannot be read. */
    static int getPhotoSize(ContentResolver resolver, Uri uri) {
        BitmapFactory.Options options = getPhotoBounds(resolver, uri);
        // Example: a 3000x2000 image gives 3000.
        return Math.max(options.outWidth, options.outHeight);
    }

    /** The image's width and height in outWidth and outHeight, not above 0 when they cannot be read. */
    static BitmapFactory.Options getPhotoBounds(ContentResolver resolver, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds fills only outWidth and outHeight and returns no bitmap, so large
        // images are measured without being loaded.
        options.inJustDecodeBounds = true;
        try {
            InputStream input = resolver.openInputStream(uri);
            try {
                BitmapFactory.decodeStream(input, null, options);
            } finally {
                input.close();
            }
        } catch (Exception e) {
            // Any failure is only logged, and the options come back unfilled.
            BabelLog.warn("Babel", "cannot read photo size of " + uri);
        }
        return options;
    }

    public final void setListener(HostInterface host) {
        this.mHost = host;
    }

    public final void setOnShownListener(Runnable listener) {
        this.mOnShownListener = listener;
    }

    public final BabelAccount getAccount() {
        return this.mAccount;
    }

    public final String getConversationId() {
        return this.mConversationId;
    }

    public final int getConversationType() {
        return this.mConversationType;
    }

    /** Whether text waits to be sent once the conversation exists. */
    final boolean getPendingMessage() {
        return this.mPendingMessage != null;
    }

    /** What the compose box holds: the pending text, or else the typed text, and the attachment. */
    final ConversationData getConversation() {
        // Pending text wins over the typed draft: while the conversation is being created, the
        // text waiting to go out is what gets reported.
        String text = this.mPendingMessage != null ? this.mPendingMessage.pendingText
                : this.mDraftHandler != null ? this.mDraftHandler.draftText : null;
        return new ConversationData(text, this.mComposeView != null ? this.mComposeView.getSubject() : null,
                this.mAttachmentUri, this.mAttachmentRotation, this.mPicasaPhotoId, this.mAttachmentContentType);
    }

    final boolean isFocused() {
        // Needs both the focus flag, set by showConversation or onPaneClosed, and a visible
        // fragment, so a hidden pane never advances the read mark.
        return this.mFocused && isVisible();
    }

    @Override
    protected boolean isEmpty() {
        return this.mAdapter == null || this.mAdapter.getCount() == 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The client connects here and disconnects in onDestroy; of its connection callbacks, only
        // the failure one does anything, and it only logs.
        this.mPeopleClient = new PeopleClient(EsApplication.getContext(), this, this, 117);
        this.mPeopleClient.connect();
        // State is restored only when a conversation id was saved; onSaveInstanceState writes all
        // three keys together.
        if (savedInstanceState != null && savedInstanceState.getString("conversation_id") != null) {
            this.mAccount = com.google.android.apps.babel.realtimechat.AccountManager2
                    .getAccountByName(savedInstanceState.getString("account_name"));
            this.mConversationId = savedInstanceState.getString("conversation_id");
            this.mConversationType = savedInstanceState.getInt("conversation_type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130968635, container, false);
        this.mListView = (ListView) view.findViewById(2131296395);
        this.mAdapter = new MessageAdapter(getActivity(), this);
        this.mAdapter.setMessageListItemBinder(new MessageViewAddCallback(this));
        this.mListView.setAdapter(this.mAdapter);
        this.mAnimationManager = new MessageListAnimationManager(this.mListView, new ConversationLoaderPauser(this),
                this.mHandler);
        this.mListView.setOnScrollListener(new ConversationScrollListener(this));
        this.mListView.setRecyclerListener(new ScrapHeapRecycler(this));
        this.mListView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
        this.mParticipantsGallery = (ParticipantsGalleryView) view.findViewById(2131296450);
        this.mParticipantsGallery.setToggleListener(new ConversationViewCallbacks(this));
        this.mComposeView = (ComposeMessageView) view.findViewById(2131296454);
        this.mComposeController = this.mComposeView;
        this.mComposeHelper = new ComposeHelper();
        this.mDraftHandler = new DraftHandler();
        this.mComposeHost = new ConversationViewCallbacks2(this);
        this.mComposeView.setHost(this, this.mComposeHost);
        this.mComposeView.addTextChangedListener(new ConversationTextWatcher(this));
        this.mAttachmentPreview = new AttachmentPreview((ImageView) view.findViewById(2131296694));
        this.mAttachmentPanel = new AttachmentPanel(view.findViewById(2131296693));
        // Mode 0 hides the attachment panel until an attachment arrives.
        this.mAttachmentPanel.setMode(0);
        // A long press selects messages: the selected ones can be resent (when they failed) or deleted.
        this.mListView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        this.mListView.setMultiChoiceModeListener(this);
        this.mResendButtons = view.findViewById(2131296455);
        this.mTypingView = (TextView) view.findViewById(2131296663);
        if (this.mAttachmentPreview.view != null) {
            this.mAttachmentPreview.view.setOnClickListener(new OpenAttachmentClickListener(this));
        }
        this.mLocationPreview = view.findViewById(2131296708);
        this.mBlockBanner = view.findViewById(2131296470);
        this.mUnblockButton = view.findViewById(2131296475);
        if (this.mUnblockButton != null) {
            this.mUnblockButton.setOnClickListener(new ParticipantBlockClickListener(this));
        }
        // A conversation restored in onCreate starts loading as soon as the views exist; otherwise
        // showConversation starts the loaders.
        if (this.mConversationId != null) {
            startLoading();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            // Resuming counts as being shown only when not hidden; onHiddenChanged covers the
            // other case.
            runOnShownListener();
        }
        // WatermarkRunnable runs WATERMARK_DELAY, 2000 ms, after the resume.
        this.mHandler.postDelayed(new WatermarkRunnable(this), WATERMARK_DELAY);
        // Paired with unregisterCallback in onPause, so chat callbacks reach this fragment only
        // while it is resumed.
        RealTimeChatService.registerCallback(this.mChatCallbacks);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            runOnShownListener();
        }
    }

    /** The listener set by the host runs once, the next time this screen is shown. */
    private void runOnShownListener() {
        if (this.mOnShownListener != null) {
            // Cleared before it runs, so a second show, or a listener that sets a new one, cannot
            // run the same listener twice.
            Runnable listener = this.mOnShownListener;
            this.mOnShownListener = null;
            listener.run();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        RealTimeChatService.unregisterCallback(this.mChatCallbacks);
        if (this.mDraftHandler != null) {
            // Unsaved typing is written before the fragment leaves the screen.
            this.mDraftHandler.save();
        }
        // A typing status of 1 is replaced by 3 and sent to the server; pending conversations are
        // skipped because they are not on the server yet.
        if (this.mTypingStatus == 1 && this.mAccount != null && this.mConversationId != null
                && !ConversationStore.isPendingConversationId(this.mConversationId)) {
            this.mTypingStatus = 3;
            RealTimeChatService.setTypingStatus(this.mAccount, this.mConversationId, 3);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.mPeopleClient != null) {
            this.mPeopleClient.disconnect();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved without both an account and a conversation, and onCreate then restores
        // nothing.
        if (this.mConversationId != null && this.mAccount != null) {
            outState.putString("conversation_id", this.mConversationId);
            outState.putString("account_name", this.mAccount.getName());
            outState.putInt("conversation_type", this.mConversationType);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 4 answers with a map place instead of a content uri, so it is handled before the
        // data-uri check.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK && data != null) {
            // The map picker (ComposeClickListener) answers with the place to share.
            this.mComposeHost.showLocationMarker((MarkerOptions) data.getParcelableExtra("marker_options"),
                    (CameraPosition) data.getParcelableExtra("camera_position"));
            // The second flag tells the compose view whether this is an SMS conversation, type 4.
            this.mComposeView.setAttachmentState(true, this.mConversationType == 4);
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Request 3 loads as media type 2, a video, and every other request as 1, a picture; the
        // photo_id extra defaults to 0.
        loadAttachment(data.getData(), data.getLongExtra("photo_id", 0L), requestCode == 3 ? 2 : 1);
    }

    /** A picked or shared picture (media type 1) or video (2) is read into the compose box. */
    private void loadAttachment(Uri uri, long photoId, int mediaType) {
        // The send state stays 1 while the attachment is read; onPhotoLoadFinished sets it back to
        // 0.
        this.mSendState = 1;
        updateSendButton();
        // Runs off the main thread on sExecutor.
        new ConversationPhotoLoader(this, uri, photoId, this.mConversationId,
                this.mAccount, mediaType, null, getActivity()).executeOnExecutor(sExecutor);
    }

    /** A failed message was tapped: it is selected, so it can be resent or deleted. */
    @Override
    public void onAvatarCountChanged(int position) {
        this.mListView.setItemChecked(position, true);
    }

    /** A picture of a message was tapped: it opens in the photo viewer. */
    @Override
    public void onImageClicked(ImageView imageView, String url) {
        if (this.mHost != null) {
            this.mHost.showPhotoViewer(imageView, url);
        }
    }

    @Override
    public void onAvatarSizeChanged(int position) {
    }

    @Override
    public void onParticipantSelected(ParticipantId participantId) {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(2131886081, menu);
    }

    /** The items follow the conversation's row: its call, history (otr_status 1 off) and ringing. */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Items show only for a conversation that exists on the server; a pending or missing one
        // hides them all.
        boolean shown = this.mAccount != null && this.mConversationId != null
                && !ConversationStore.isPendingConversationId(this.mConversationId);
        boolean sms = this.mConversationType == 4;
        // Used when no row is read: otr_status 2 and notification_level 30, the same values the
        // menu actions write back.
        int otrStatus = 2;
        int notificationLevel = 30;
        boolean hangout = false;
        if (shown) {
            Cursor cursor = queryConversation();
            try {
                // Indexes follow queryConversation's projection: 1 is otr_status, 2
                // notification_level and 5 has_active_hangout.
                if (cursor.moveToFirst()) {
                    otrStatus = cursor.getInt(1);
                    notificationLevel = cursor.getInt(2);
                    hangout = cursor.getInt(5) != 0;
                }
            } finally {
                cursor.close();
            }
        }
        menu.findItem(2131296738).setVisible(shown && !sms).setTitle(hangout ? R.string.realtimechat_conversation_join_hangout_menu_item_text : R.string.realtimechat_start_hangout_button);
        menu.findItem(2131296734).setVisible(shown);
        menu.findItem(2131296757).setVisible(shown && !sms);
        // Exactly one item of each pair shows: otr_status 1 picks the second one and anything else
        // the first, and notification level 10 does the same for the last pair.
        menu.findItem(2131296737).setVisible(shown && !sms && otrStatus != 1);
        menu.findItem(2131296736).setVisible(shown && !sms && otrStatus == 1);
        menu.findItem(2131296754).setVisible(shown && notificationLevel != 10);
        menu.findItem(2131296755).setVisible(shown && notificationLevel == 10);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 2131296738:
                if (this.mHost != null) {
                    // Joining the conversation's ongoing hangout only lists its participants;
                    // starting one rings them.
                    Cursor hangoutCursor = queryConversation();
                    // A missing row counts as having no active hangout.
                    boolean join = hangoutCursor.moveToFirst() && hangoutCursor.getInt(5) != 0;
                    hangoutCursor.close();
                    this.mHost.onConversationStateChanged(this.mConversationId, 1, join, this.mConversationType);
                }
                return true;
            case 2131296734: {
                Cursor cursor = queryConversation();
                try {
                    if (cursor.moveToFirst()) {
                        // The screen takes the account's transport types: an SMS conversation (stored 4)
                        // is SMS only, every other one is chat without SMS (2), whatever it is stored with.
                        startActivity(com.google.android.apps.babel.phone.Intents.createConversationParticipantsIntent(
                                this.mAccount, this.mConversationId, cursor.getString(0), this.mConversationType,
                                cursor.getInt(3) == 4 ? 4 : 2, cursor.getInt(2), cursor.getLong(4)));
                    }
                } finally {
                    cursor.close();
                }
                return true;
            }
            case 2131296757: {
                Bundle args = new Bundle();
                // The current title fills the edit field, and onDialogPositiveClick reads the new
                // name from this same "message" key.
                args.putString("message", getConversationTitle());
                args.putString("title", getString(com.google.android.apps.babel.R.string.rename_conversation_dialog_title));
                args.putString("positive", getString(com.google.android.apps.babel.R.string.rename_conversation_accept_button_text));
                args.putString("negative", getString(com.google.android.apps.babel.R.string.rename_conversation_cancel_button_text));
                EditFragmentDialog dialog = new EditFragmentDialog();
                dialog.setArguments(args);
                dialog.setTargetFragment(this, 0);
                dialog.show(getFragmentManager(), "rename_conversation");
                return true;
            }
            case 2131296736:
                // History is switched between otr_status 2 and 1, the value onPrepareOptionsMenu
                // compares against.
                RealTimeChatService.modifyOtrStatus(this.mAccount, this.mConversationId, 2);
                return true;
            case 2131296737:
                RealTimeChatService.modifyOtrStatus(this.mAccount, this.mConversationId, 1);
                return true;
            case 2131296754:
                // The notification level switches between 10 and 30, the value
                // onPrepareOptionsMenu compares against.
                RealTimeChatService.setNotificationLevel(this.mAccount, this.mConversationId, 10);
                return true;
            case 2131296755:
                RealTimeChatService.setNotificationLevel(this.mAccount, this.mConversationId, 30);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Columns: name, otr_status, notification_level, transport_type, sort_timestamp, has_active_hangout,
     * generated_name.
     */
    private Cursor queryConversation() {
        // Callers must close the returned cursor; each caller here does so in a finally block or
        // right after reading.
        return new ConversationStore(this.mAccount).getDatabase().query("conversations", new String[] {"name",
                "otr_status", "notification_level", "transport_type", "sort_timestamp", "has_active_hangout",
                "generated_name"},
                "conversation_id=?", new String[] {this.mConversationId}, null);
    }

    @Override
    public void onDialogPositiveClick(Bundle args, String tag) {
        // Only the rename dialog is handled; other tags are ignored.
        if ("rename_conversation".equals(tag)) {
            RealTimeChatService.renameConversation(this.mAccount, this.mConversationId, args.getString("message"));
        }
    }

    @Override
    public void onDialogNegativeClick(Bundle args, String tag) {
    }

    @Override
    public void onDialogNeutralClick(Bundle args, String tag) {
    }

    @Override
    public void onDialogCanceled(Bundle args, String tag) {
    }

    @Override
    public void onConnected(Bundle connectionHint) {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        BabelLog.warn("Babel", "people client connection failed: " + result);
    }

    /** Shows the given conversation; a null id clears the screen. */
    public final void showConversation(ConversationParams params, boolean focus) {
        // The draft of the conversation being left is saved first, while mConversationId still
        // names it.
        if (this.mDraftHandler != null) {
            this.mDraftHandler.save();
        }
        this.mFocused = focus;
        if (focus && this.mHost != null) {
            // The conversation comes to the front of the list.
            this.mHost.onHomeSlideRequested();
        }
        // For the same conversation and account, state is kept, and a focused call only triggers a
        // sync.
        if (TextUtils.equals(params.conversationId, this.mConversationId) && params.account != null
                && params.account.equals(this.mAccount)) {
            if (focus) {
                refreshConversation(this);
            }
            return;
        }
        // A null account keeps the current one, so params may switch only the conversation.
        this.mAccount = params.account != null ? params.account : this.mAccount;
        this.mConversationId = params.conversationId;
        this.mConversationType = params.conversationType;
        this.mConversation = params.conversation;
        this.mPendingMessage = null;
        // Paging, the read mark, typing names, participants and the attachment all belong to the
        // old conversation, so each is reset here.
        this.mMessageLimit = MESSAGE_LIMIT_INCREMENT;
        this.mLoadMoreEnabled = false;
        this.mLoadMoreState = 0;
        this.mNoMoreEvents = false;
        this.mWatermarkTimestamp = 0L;
        this.mTyping.clear();
        updateTypingStatus();
        this.mParticipants.clear();
        clearAttachment();
        if (this.mComposeHelper != null) {
            this.mHandler.post(new ConversationSyncRunnable(this));
            this.mDraftHandler.reset();
            this.mComposeView.clearText();
            // Shared-in text and attachments go into the compose box only when the conversation is
            // not pending; pending text is sent below instead.
            if (this.mConversation != null && this.mConversation.text != null && !params.pending) {
                handleText(this.mConversation.text);
            }
            // Example: content type video/mp4 loads as media type 2, while image/png or a null
            // type loads as 1.
            if (this.mConversation != null && this.mConversation.uri != null && !params.pending) {
                // A picture or video shared in from another app waits in the compose box.
                loadAttachment(Uri.parse(this.mConversation.uri), 0L, this.mConversation.contentType != null
                        && this.mConversation.contentType.startsWith("video/") ? 2 : 1);
            }
        }
        if (params.pending && this.mConversation != null) {
            // Text typed while the conversation was being created goes out now.
            this.mConversation.conversationId = this.mConversationId;
            // The draft was stamped with the id now on screen, which sendDraft compares with
            // mConversationId; posting lets the switch finish first.
            this.mHandler.post(new MessageSendRunnable(this, this.mConversation));
        }
        updateActionBarTitle();
        // The menu rebuild is posted, so it runs after the state above is in place.
        this.mHandler.post(new InvalidateMenuRunnable(this));
        // Before the views exist, onCreateView starts the loaders instead.
        if (getActivity() != null && this.mListView != null) {
            startLoading();
        }
        if (focus) {
            refreshConversation(this);
        }
    }

    private void startLoading() {
        // Without a conversation, the message loader is destroyed and the list emptied; the
        // participants loader is left as it is.
        if (this.mConversationId == null) {
            getLoaderManager().destroyLoader(2);
            if (this.mAdapter != null) {
                this.mAdapter.changeCursor(null);
            }
            return;
        }
        this.mMessagesUri = buildMessagesUri();
        // destroyLoader before initLoader forces a new loader with the new URI; initLoader alone
        // would reuse the old loader with its old conversation and limit.
        getLoaderManager().destroyLoader(2);
        getLoaderManager().initLoader(2, null, this);
        getLoaderManager().destroyLoader(3);
        getLoaderManager().initLoader(3, null, this);
    }

    final Uri buildMessagesUri() {
        // Example: mMessageLimit 100 appends limit=100 to the conversation URI.
        return EsProvider.buildConversationUri(this.mAccount, this.mConversationId).buildUpon()
                .appendQueryParameter("limit", String.valueOf(this.mMessageLimit)).build();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if (id == 2) {
            this.mMessagesLoader = new ObservingCursorLoader(getActivity(), this.mMessagesUri,
                    MessageAdapter.PROJECTION, null, null, "timestamp DESC");
            return this.mMessagesLoader;
        }
        return new ObservingCursorLoader(getActivity(), EsProvider.buildParticipantsUri(this.mAccount, this.mConversationId),
                Item.PROJECTION, "conversation_id=? AND active=1 AND chat_id!=?",
                new String[] { this.mConversationId, this.mAccount.getParticipantId().chatId }, "sequence ASC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (loader.getId() == 2) {
            // With timestamp DESC order, column 6 of the first row is taken as the newest value; 0
            // when there are no rows.
            long newest = cursor != null && cursor.moveToFirst() ? cursor.getLong(6) : 0L;
            int previousCount = this.mAdapter.getCount();
            Cursor previous = this.mAdapter.getCursor();
            // The previous cursor is already reversed, so its last row holds the earlier newest
            // value; it is read before changeCursor replaces it.
            long previousNewest = previous != null && previous.moveToLast() ? previous.getLong(6) : 0L;
            this.mAdapter.changeCursor(cursor == null ? null : new ReversedCursor(cursor));
            // The branches below run in order: a finished local page, a pending open animation,
            // rows added above with the same newest value, where the first visible position moves
            // down by the number added (50 to 80 rows with row 3 on top selects 33), or more rows
            // with a newer message, which scrolls to the end. A reload with no new rows leaves the
            // scroll alone.
            this.mLoadMoreEnabled = true;
            if (this.mLoadMoreState == 1) {
                this.mLoadMoreState = 0;
                // Example: 50 rows before and 100 after selects position 50, the row that was on
                // top, so the view does not jump.
                this.mListView.setSelection(Math.max(0, this.mAdapter.getCount() - this.mCountBeforeLoad));
            } else if (this.mAnimationPending) {
                // The newly opened conversation fades in; its end scrolls to the newest message.
                this.mAnimationPending = false;
                // The FocusedRefreshRunnable is held until the fade ends, when
                // ScrollOnAnimationEndListener hands it on.
                this.animationEndCallback = new FocusedRefreshRunnable(this);
                android.view.animation.Animation animation = android.view.animation.AnimationUtils
                        .loadAnimation(getActivity(), android.R.anim.fade_in);
                animation.setAnimationListener(new ScrollOnAnimationEndListener(this, true));
                this.mListView.startAnimation(animation);
            } else if (this.mAdapter.getCount() > previousCount && newest == previousNewest) {
                // Older events from the server came in above: the rows on screen stay where they were.
                this.mListView.setSelection(this.mListView.getFirstVisiblePosition() + this.mAdapter.getCount() - previousCount);
            } else if (this.mAdapter.getCount() > previousCount) {
                scrollToBottom();
            }
            // A rename, or the names of its people once looked up, come with the messages.
            updateConversationHeader();
            if (isFocused() && newest > this.mWatermarkTimestamp) {
                // The read mark goes out once a newer message shows, not on every reload.
                this.mWatermarkTimestamp = newest;
                // Posted after a delay, so a burst of loads settles before the read mark goes out.
                this.mHandler.postDelayed(new WatermarkRunnable(this), WATERMARK_DELAY);
            }
        } else {
            // The map and the block candidate are rebuilt from scratch on each participants load,
            // so people who left drop out.
            this.mParticipants.clear();
            this.mBlockCandidate = null;
            this.mBlockCandidateCount = 0;
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    ParticipantEntity entity = ParticipantEntity.fromPersonData(
                            new ParticipantId(cursor.getString(2), cursor.getString(1), cursor.getString(9)),
                            cursor.getString(4), cursor.getString(5), cursor.getString(6), null, null);
                    // Keyed by column 1, the value the lookups find through participantId.chatId.
                    this.mParticipants.put(cursor.getString(1), entity);
                    // Rows whose column 8 is 1 and that have a gaia id are counted; the first such
                    // row in sequence order is the one the banner names.
                    if (cursor.getInt(8) == 1 && entity.participantId.gaiaId != null) {
                        this.mBlockCandidateCount++;
                        if (this.mBlockCandidate == null) {
                            this.mBlockCandidate = entity;
                        }
                    }
                } while (cursor.moveToNext());
            }
            // Variants are computed for a one-to-one conversation, type 1 with one other person,
            // and not again while the current loader already belongs to this id.
            if (this.mConversationType == 1 && this.mParticipants.size() == 1 && (this.currentVariantsLoader == null
                    || !TextUtils.equals(this.currentVariantsLoader.conversationId, this.mConversationId))) {
                this.currentVariantsLoader = new ConversationVariantsLoader(this, this.mConversationId,
                        this.mParticipants.values().iterator().next());
                this.currentVariantsLoader.computeVariants();
            }
            if (this.mParticipantsGallery != null) {
                // A copy of the values is passed, so later clears of mParticipants do not empty
                // the gallery's list.
                this.mParticipantsGallery.addParticipants(new java.util.ArrayList<ParticipantEntity>(this.mParticipants.values()), false);
            }
            updateBlockBanner();
            updateConversationHeader();
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Only the message loader empties the list; a reset participants loader keeps
        // mParticipants.
        if (loader.getId() == 2 && this.mAdapter != null) {
            this.mAdapter.changeCursor(null);
        }
    }

    /** Marks the end of a server page: no rows came back means there are no older events. */
    final void onLoadMoreStarted() {
        if (this.mLoadMoreState == 2) {
            this.mHandler.post(new ResetScrollRunnable(this));
        }
    }

    /** Called by the chat service when a request for more events has been answered. */
    public final void onMoreEventsLoaded(int requestId, boolean noMoreEvents) {
        // Answers to other request ids, or arriving while no server load is pending, are ignored.
        if (this.mLoadMoreState == 2 && requestId == this.mMoreEventsRequestId) {
            this.mNoMoreEvents = noMoreEvents;
            this.mLoadMoreState = 0;
        }
    }

    final void sendMessage(String text, long time, String extra, int type, ConversationData draft) {
        if (this.mAccount == null || this.mConversationId == null) {
            BabelLog.warn("Babel", "sendMessage without a conversation");
            return;
        }
        // Only the latest text is kept: a second send while the conversation is pending replaces
        // the first.
        if (ConversationStore.isPendingConversationId(this.mConversationId)) {
            // The conversation is being created; the text is sent once it exists.
            this.mPendingMessage = new PendingMessage(this, text);
            return;
        }
        this.mComposeHost.onUrlSelected(text);
        if (draft != null) {
            // The stored draft is cleared once a draft has been sent.
            DraftService.clearDraft(getActivity(), this.mConversationId, draft, this.mAccount);
        }
    }

    final void clearAttachment() {
        this.mAttachmentUri = null;
        this.mAttachmentContentType = null;
        this.mAttachmentId = null;
        this.mAttachmentWidth = 0;
        this.mAttachmentHeight = 0;
        this.mAttachmentRotation = 0;
        this.mPhotoUriToSend = null;
        this.mPicasaPhotoId = null;
        this.mMarkerOptions = null;
        this.mCameraPosition = null;
        this.mShareContent = null;
        if (this.mComposeView != null) {
            this.mComposeView.setAttachmentState(false, this.mConversationType == 4);
        }
    }

    final void updateAttachmentPreview(String uri) {
        // Mode 1 opens the panel for any attachment; without one, the location preview is hidden
        // too.
        boolean hasAttachment = uri != null;
        if (this.mAttachmentPanel != null) {
            this.mAttachmentPanel.setMode(hasAttachment ? 1 : 0);
            this.mAttachmentPreview.setVisibility(hasAttachment ? View.VISIBLE : View.GONE);
            if (this.mLocationPreview != null && !hasAttachment) {
                this.mLocationPreview.setVisibility(View.GONE);
            }
        }
    }

    final void updateSendButton() {
        if (this.mComposeController != null) {
            this.mComposeController.refreshSendButton();
        }
    }

    final void setSendOptionsVisible(boolean visible) {
        this.mSendOptionsVisible = visible;
        if (this.mComposeView != null) {
            this.mComposeView.setSendOptionsVisible(visible);
        }
    }

    final void resetDraft() {
        this.mDraftHandler.reset();
        DraftService.clearDraft(getActivity(), this.mConversationId, null, this.mAccount);
    }

    final void reportSend(int sendState) {
        this.mSendState = 0;
        scrollToBottom();
    }

    final void onTypingStarted() {
        // Each call cancels the previous timer by token, so the change to status 2 comes 5000 ms
        // after the last call.
        this.mHandler.removeCallbacksAndMessages(this.mTypingStatusToken);
        this.mHandler.postAtTime(new Runnable() {
            @Override
            public void run() {
                // Only a status still at 1 is changed, so a status that onPause set in the
                // meantime is left alone.
                if (mTypingStatus == 1 && mAccount != null && mConversationId != null) {
                    mTypingStatus = 2;
                    RealTimeChatService.setTypingStatus(mAccount, mConversationId, 2);
                }
            }
        }, this.mTypingStatusToken, android.os.SystemClock.uptimeMillis() + 5000L);
    }

    /**
     * Token for the typing runnable, so removeCallbacksAndMessages removes only that runnable.
     */
    private final Object mTypingStatusToken = new Object();

    /** The read-mark avatars under each message (by message id) and the state of their gallery. */
    static final class WatermarkParticipants extends ParticipantCache {
        private final HashMap<String, java.util.List<ParticipantEntity>> participants =
                new HashMap<String, java.util.List<ParticipantEntity>>();
        private final HashMap<String, Integer> states = new HashMap<String, Integer>();

        @Override
        public boolean hasParticipants(String messageId) {
            // The presence of a status decides, not the presence of a list; getParticipantCount
            // needs setStatus to have run for that id first.
            return this.states.containsKey(messageId);
        }

        @Override
        public java.util.List<ParticipantEntity> getParticipants(String messageId) {
            return this.participants.get(messageId);
        }

        @Override
        public void setParticipants(String messageId, java.util.List<ParticipantEntity> list) {
            this.participants.put(messageId, list);
        }

        @Override
        public int getParticipantCount(String messageId) {
            return this.states.get(messageId);
        }

        @Override
        public void setStatus(String messageId, int status) {
            this.states.put(messageId, status);
        }
    }

    /**
     * Binds the row's wrapper: the people who read up to the message show under it. Rows keep their
     * own height (state 4); new messages are not revealed, as the reveal keeps them at its end height.
     */
    public final void bindWatermarks(MessageListItemWrapperView wrapper, Cursor cursor) {
        wrapper.setAnimationManager(this.mAnimationManager);
        wrapper.setWatermarkStore(this.mWatermarkParticipants);
        wrapper.setState(4);
        wrapper.bind(cursor, this, 0, WatermarkRegistry.forConversation(this.mConversationId));
    }

    @Override
    public ParticipantEntity getParticipantEntity(ParticipantId participantId) {
        // Looked up by chat id alone, so ids that differ in other fields still match.
        return this.mParticipants.get(participantId.chatId);
    }

    /** Whether the participant is looking at the conversation now; nothing tells that here. */
    @Override
    public boolean hasParticipant(ParticipantId participantId) {
        return false;
    }

    @Override
    public boolean isSelf(ParticipantId participantId) {
        // False while no account is set.
        return this.mAccount != null && this.mAccount.getParticipantId().smartEquals(participantId);
    }

    /** The chat service's news of the conversation on screen: its new events and who is typing. */
    final RealtimeChatCallbacks mChatCallbacks = new RealtimeChatCallbacks() {
        @Override
        public void onConversationUpdated(BabelAccount account, String conversationId) {
            // Any conversation of this account triggers the refresh, posted to mHandler on the
            // thread that created the fragment.
            if (account != null && account.equals(mAccount)) {
                mHandler.post(new ConversationRefreshRunnable2(ConversationFragment.this));
            }
        }

        /** The answer to a request for older events: there are none older once it came without a continuation. */
        @Override
        public void onOperationResult(int requestId, RequestResult result) {
            ConversationState state = result.getResponse() instanceof ServerResponse.ConversationResponse
                    ? ((ServerResponse.ConversationResponse) result.getResponse()).getConversationState() : null;
            // onMoreEventsLoaded ignores ids other than the pending request, so every operation
            // result can be passed on.
            onMoreEventsLoaded(requestId, result.getErrorCode() == 1 && (state == null || state.continuationToken == null));
        }

        @Override
        public void onPresenceChanged(String conversationId, ParticipantId participantId, boolean typing) {
            if (TextUtils.equals(conversationId, mConversationId)) {
                // One entry per chat id: the latest presence replaces the earlier one, and people
                // who stopped typing stay in the map with enabled false.
                mTyping.put(participantId.chatId, new ConversationRequest(ConversationFragment.this, conversationId,
                        participantId, typing));
                updateTypingStatus();
            }
        }
    };

    /** Who in the conversation is typing (enabled) or not, by chat id. */
    final HashMap<String, ConversationRequest> mTyping = new HashMap<String, ConversationRequest>();
    private TextView mTypingView;

    /** Names the people typing now, under the messages. */
    final void updateTypingStatus() {
        StringBuilder names = new StringBuilder();
        for (ConversationRequest state : this.mTyping.values()) {
            // Entries for other conversations are skipped; showConversation clears the map on each
            // switch.
            if (state.enabled && TextUtils.equals(state.conversationId, this.mConversationId)) {
                String name = getParticipantName(state.participantId);
                // An unknown name falls back to the chat id. Example: Ann and Bo typing gives
                // "Ann, Bo" followed by a space and the typing text.
                names.append(names.length() > 0 ? ", " : "").append(name != null ? name : state.participantId.chatId);
            }
        }
        if (this.mTypingView != null) {
            // The text is set even while hidden; it is only shown when at least one name was
            // found.
            this.mTypingView.setVisibility(names.length() > 0 ? View.VISIBLE : View.GONE);
            this.mTypingView.setText(names + " " + getString(R.string.rich_status_typing_description));
        }
    }

    final String saveMapSnapshot() {
        if (this.mConfirmationMap == null || this.mConfirmationMap.getMap() == null) {
            return null;
        }
        // A random number picks the uri the snapshot is meant for.
        Uri uri = EsProvider.getPhotoUri(this.mAccount, Math.abs(new Random().nextLong()));
        this.mConfirmationMap.getMap().snapshot(new SnapshotSaveCallback(this, uri));
        // The uri is returned at once; the snapshot reaches SnapshotSaveCallback later, so the
        // content may not exist yet when the caller reads it.
        return uri.toString();
    }

    final void setUpConfirmationMap() {
        View view = getView();
        if (view != null) {
            this.mConfirmationMap = (MapView) view.findViewById(2131296463);
        }
    }

    final void finishActionMode() {
        if (this.mActionMode != null) {
            // Finishing the action mode ends selection through onDestroyActionMode; without one,
            // the choices are just cleared.
            this.mActionMode.finish();
        } else if (this.mListView != null) {
            this.mListView.clearChoices();
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.mActionMode = mode;
        // Selection swaps the compose view for the resend and delete buttons; onDestroyActionMode
        // swaps them back.
        this.mResendButtons.setVisibility(View.VISIBLE);
        this.mComposeView.setVisibility(View.GONE);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // No menu changes: the buttons live in the fragment's layout, not in the action menu.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        this.mActionMode = null;
        this.mResendButtons.setVisibility(View.GONE);
        this.mComposeView.setVisibility(View.VISIBLE);
    }

    /** The buttons act on the rows selected now; resend shows only while each of them failed. */
    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
        SparseBooleanArray positions = this.mListView.getCheckedItemPositions();
        java.util.List<Long> ids = new java.util.ArrayList<Long>();
        boolean failed = true;
        // Rebuilds the selection from every checked position each time, instead of tracking the
        // one that changed.
        for (int i = 0; i < positions.size(); i++) {
            if (positions.valueAt(i)) {
                Cursor row = (Cursor) this.mAdapter.getItem(positions.keyAt(i));
                // Column 0 is used as the id and column 7 as the status.
                ids.add(row.getLong(0));
                // failed starts true and stays true only while every checked row has status 3.
                // Example: one failed row and one sent row hide resend.
                failed &= isFailedStatus(row.getInt(7));
            }
        }
        Long[] selected = ids.toArray(new Long[ids.size()]);
        // The title shows how many rows are selected.
        mode.setTitle(String.valueOf(selected.length));
        View resend = this.mResendButtons.findViewById(2131296458);
        resend.setVisibility(failed ? View.VISIBLE : View.GONE);
        // Listeners are replaced on each change, so they act on the current selection.
        resend.setOnClickListener(new WakeSyncClickListener(this, selected, getActivity()));
        this.mResendButtons.findViewById(2131296457).setOnClickListener(new DeleteMessagesClickListener(this, selected));
    }

    final void refresh() {
        refreshMessages(this);
        updateConversationHeader();
    }

    final void selectPosition(int position) {
        if (this.mListView != null) {
            this.mListView.setSelection(position);
        }
    }

    final void scrollToBottom() {
        if (this.mListView != null && this.mAdapter != null && this.mAdapter.getCount() > 0) {
            // Layout scrolls only until the last row has been shown once: each setSelection lays
            // the list out again, which would scroll again.
            this.scrollOnLayout = false;
            // With the list reversed, the last row is the newest message.
            this.mListView.setSelection(this.mAdapter.getCount() - 1);
        }
    }

    final void updateScrollPosition() {
        if (this.mListView == null || this.mAdapter == null) {
            return;
        }
        // Same position formula as a finished local page; retries are counted in scrollAttempts.
        int position = Math.max(0, this.mAdapter.getCount() - this.mCountBeforeLoad);
        this.mListView.setSelection(position);
        // The list may not have laid out the new rows yet; a few more tries follow.
        if (this.mListView.getFirstVisiblePosition() != position && ++this.scrollAttempts < 3) {
            this.mHandler.post(new ConversationPositionRunnable(this, position));
        }
    }

    final void updateActionBar(android.content.res.Resources resources, ActionBar actionBar, LayoutInflater inflater,
            ParticipantRecord[] participants) {
        if (actionBar == null) {
            return;
        }
        String title = getConversationTitle();
        // More than one record means the person has variants; the first record anchors the
        // spinner, and only visible records are listed.
        if (participants.length > 1) {
            // The other ids and phones of the same person: picking one opens that conversation.
            ConversationSuggestionAdapter adapter = new ConversationSuggestionAdapter(this, actionBar.getThemedContext(),
                    participants[0], inflater, resources);
            for (ParticipantRecord record : participants) {
                if (record.visible) {
                    adapter.add(record);
                }
            }
            adapter.add(new ConversationFragmentButtonAction(this));
            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
            actionBar.setListNavigationCallbacks(adapter, new SpinnerNavListener(this, adapter, 0, participants[0]));
        } else {
            ConversationHeaderAdapter adapter = new ConversationHeaderAdapter(this, actionBar.getThemedContext(), inflater, title);
            adapter.add(title);
            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
            actionBar.setTitle(title);
        }
    }

    /** The conversation's name, or else its people's names as stored with it, which the list shows too. */
    private String getConversationTitle() {
        if (this.mConversationId != null) {
            Cursor cursor = queryConversation();
            try {
                // The stored name wins, generated_name is used when name is null, and the
                // participant list is used only when both are null or the row is missing.
                if (cursor.moveToFirst() && !(cursor.isNull(0) && cursor.isNull(6))) {
                    return cursor.isNull(0) ? cursor.getString(6) : cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        StringBuilder title = new StringBuilder();
        for (ParticipantEntity entity : this.mParticipants.values()) {
            if (title.length() > 0) {
                title.append(", ");
            }
            // A participant without a display name is shown by phone id.
            title.append(entity.displayName != null ? entity.displayName : entity.participantId.phoneId);
        }
        return title.toString();
    }

    @Override
    public void updateActionBarTitle() {
        ActionBar actionBar = getActionBarForTitle();
        if (actionBar != null && getActivity() != null) {
            // Without computed variants, an empty array goes to updateActionBar, which then takes
            // the standard title path.
            ParticipantRecord[] records = new ParticipantRecord[0];
            if (this.currentVariantsLoader != null && this.currentVariantsLoader.variants != null) {
                records = this.currentVariantsLoader.variants.toArray(records);
            }
            // Posted, so the bar is rebuilt after the current loader callback or layout returns.
            this.mHandler.post(new ActionBarUpdateRunnable(this, getResources(), actionBar,
                    getActivity().getLayoutInflater(), records));
        }
    }

    final void updateBlockBanner() {
        if (this.mBlockBanner == null) {
            return;
        }
        // Shown only in one-to-one conversations with at least one counted participant; the banner
        // names the first one.
        boolean show = this.mConversationType == 1 && this.mBlockCandidate != null && this.mBlockCandidateCount > 0;
        this.mBlockBanner.setVisibility(show ? View.VISIBLE : View.GONE);
        if (this.mUnblockButton != null) {
            this.mUnblockButton.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (show) {
            TextView line = (TextView) this.mBlockBanner.findViewById(2131296472);
            if (line != null) {
                line.setText(this.mBlockCandidate.displayName);
            }
        }
    }

    final void updateConversationHeader() {
        updateActionBarTitle();
    }

    final void onConversationClicked() {
        if (this.mHost != null) {
            this.mHost.onHomeSlideRequested();
        }
    }

    final void onOptionsClicked() {
        setSendOptionsVisible(!this.mSendOptionsVisible);
    }

    final void onShareClicked() {
        if (this.mAttachmentUri != null) {
            startActivity(com.google.android.apps.babel.phone.Intents.createViewSingleItemIntent(
                    this.mAttachmentUri, this.mAttachmentContentType));
        }
    }

    final void performAction() {
        if (this.mHost != null && this.mConversationId != null) {
            this.mHost.onAudienceAction(this.mConversationId, 1, this.mConversationType, null);
        }
    }

    final void clearText() {
        if (this.mComposeView != null) {
            this.mComposeView.clearText();
        }
        // The draft is reset too, so the next save does not write the cleared text.
        this.mDraftHandler.reset();
    }

    public final void handleText(CharSequence text) {
        if (this.mComposeView != null) {
            this.mComposeView.insertText(text);
        }
    }

    public final void handleDismiss() {
        if (this.mComposeView != null) {
            this.mComposeView.deleteText();
        }
    }

    public final void setInputEnabled(boolean enabled) {
        this.mInputEnabled = enabled;
        if (this.mComposeController != null) {
            this.mComposeController.setInputEnabled(enabled);
        }
    }

    /** Clears the screen before another conversation is shown in it. */
    public final void reset() {
        if (this.mAdapter != null) {
            this.mAdapter.changeCursor(null);
        }
    }

    public final void resetForNewIntent() {
        this.mFocused = false;
        this.mPendingMessage = null;
    }

    /** The next conversation shown scrolls its list into place with an animation. */
    public final void prepareAnimation() {
        this.mAnimationPending = true;
    }

    public final void onPaneOpened() {
        this.mFocused = false;
    }

    public final void onPaneClosed() {
        this.mFocused = true;
        // Closing the pane refocuses the fragment: the list refreshes now, and a read mark follows
        // after WATERMARK_DELAY.
        this.mHandler.post(new FocusedRefreshRunnable(this));
        this.mHandler.postDelayed(new WatermarkRunnable(this), WATERMARK_DELAY);
    }

    /** Returns true when the back press closed the send options. */
    public final boolean onBackPressed() {
        if (this.mSendOptionsVisible) {
            setSendOptionsVisible(false);
            return true;
        }
        return false;
    }

    public final String getAvatarUrl(ParticipantId participantId) {
        ParticipantEntity entity = this.mParticipants.get(participantId.chatId);
        // Null for an unknown participant or one without an avatar.
        return entity != null ? entity.avatarUrl : null;
    }

    public final String getParticipantName(ParticipantId participantId) {
        ParticipantEntity entity = this.mParticipants.get(participantId.chatId);
        return entity != null ? entity.displayName : null;
    }

    /** The conversation's entries of the debug menu. */
    public final void addDebugItems(ArrayAdapter<TitledRunnable> adapter) {
        adapter.add(new DebugActivityLauncher(this, "Debug conversation"));
        adapter.add(new ConversationActionTask(this, "Sync SMS conversation"));
        adapter.add(new ClearConversationTask(this, "Clear conversation"));
    }
}
