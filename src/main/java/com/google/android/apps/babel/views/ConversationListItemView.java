/*
 * Renders one conversation-list row from a cursor row: bind reads fixed column positions, picks a
 * display mode and fills in the name, timestamp, icons, unread state, snippet or attachment
 * thumbnail, then starts the avatar load. applyStyle then sets colours, weights, icons and line
 * limits from the unread, archived and selected state, and bind finishes by building a spoken
 * content description from what is visible. Avatar images arrive later through onImageLoaded,
 * which keeps a bitmap only if the request still carries this row's conversation id.
 * onFinishInflate must run before bind because it finds the child views, and setSelectionHost must
 * be called before bind because applyStyle asks the host for archived state.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AvatarDefaults;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationEventUtil;
import com.google.android.apps.babel.content.GroupAvatarImage;
import com.google.android.apps.babel.content.ImageLoadCallback;
import com.google.android.apps.babel.content.ImageRequest;
import com.google.android.apps.babel.fragments.ConversationListCallbacks;
import com.google.android.apps.babel.hangout.HangoutFeatures;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.service.MediaLoader;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.CachedBitmap;
import com.google.android.apps.babel.util.DateFormatter;
import com.google.android.apps.babel.util.DefaultRingtone;
import com.google.android.apps.babel.util.GifDecoder;
import com.google.android.apps.babel.util.ResizedImageRequest;
import com.google.android.videochat.util.AndroidCompat;
import com.google.android.videochat.util.Preconditions;

import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;

public final class ConversationListItemView extends ArchiveableConversationListItem implements ImageLoadCallback {
    /**
     * Scratch buffer shared by every instance. It is used both for the content description and for
     * joining a subtitle to a snippet in setSnippet, so each use clears it first.
     */
    private static final StringBuilder sDescriptionBuilder = new StringBuilder();
    private static int sInstanceCounter = 0;
    /**
     * Shared scratch builder for snippet text. setSnippet clears it before filling it.
     */
    private static final SpannableStringBuilder sSnippetBuilder = new SpannableStringBuilder();
    private static int sThumbHeightRead;
    private static int sThumbHeightUnread;
    private static final String sUnknownName;
    private static final String sYouLabel;
    /**
     * Null means the hangout feature check has not answered yet. onFinishInflate asks
     * HangoutFeatures only while it is null, and updateActionButton treats anything other than
     * TRUE as not ready.
     */
    static Boolean hangoutReady;
    String mConversationId;
    int mConversationType;
    private int mInstanceId;
    private boolean mIsFromSelf;
    private boolean mIsUnread;
    private View mOverlayView;
    private TextView mSnippetView;
    ConversationListCallbacks mSelectionHost;
    private View mStatusIconView;
    ImageView mThumbnailView;
    private TextView mTimestampView;
    boolean mShowingAlert;
    private ConversationNameView mNameView;
    private FadeImageView mAvatarView;
    /**
     * Starts at 1 and is compared with cursor column 38, so the avatar image is reset only when
     * that value changes. The value 4 shows a fixed resource and adds the SMS phrase to the
     * description.
     */
    private int mAvatarState;
    /**
     * A request that was submitted but not yet fulfilled. Its key is handed to
     * GroupAvatarImage.createAvatar on the next bind, and cancelAvatarLoad cancels it.
     */
    private ImageRequest mPendingAvatarRequest;
    /**
     * The avatar bitmap now shown. Its key is reused when the row is rebound, and cancelAvatarLoad
     * releases it.
     */
    private CachedBitmap mAvatarBitmap;
    /**
     * Callback used for attachment thumbnail requests. Avatar requests use this view itself as the
     * callback.
     */
    private final ImageLoadCallback mImageListener;

    // -1 until bound; 0 normal, 1 alert, 2 status 1, 3 status 8, 4 invite placeholder
    private int mDisplayMode;
    private CharSequence mStatusHtml;
    private String mSnippetHtml;
    private CharSequence mSubtitle;
    private String mThumbnailUrl;
    private ImageView mActionButton;
    private View mAttachmentIconView;
    private int mConversationStatus;
    private static int sAvatarRequestSize;

    static {
        hangoutReady = null;
        // These values are read once at class load from the application's resources, so every row
        // shares the same dimensions and labels.
        Resources resources = EsApplication.getInstance2().getResources();
        sThumbHeightRead = resources.getDimensionPixelSize(2131493158);
        sThumbHeightUnread = resources.getDimensionPixelSize(2131493159);
        sAvatarRequestSize = resources.getDimensionPixelSize(2131493160);
        sYouLabel = resources.getString(R.string.moi);
        sUnknownName = resources.getString(R.string.realtimechat_participant_without_name_text);
    }

    public ConversationListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAvatarState = 1;
        mIsUnread = false;
        mDisplayMode = -1;
        mImageListener = new ConversationAvatarCallback(this);
        mAvatarBitmap = null;
        // Each view takes the next value of a static counter, so ids are distinct and increasing
        // within the process.
        mInstanceId = sInstanceCounter++;
    }

    public ConversationListItemView(Context context) {
        this(context, null);
    }

    @Override
    public final void onFinishInflate() {
        mAvatarView = (FadeImageView)findViewById(2131296487);
        mNameView = (ConversationNameView)findViewById(2131296489);
        mSnippetView = (TextView)findViewById(2131296493);
        mThumbnailView = (ImageView)findViewById(2131296494);
        mTimestampView = (TextView)findViewById(2131296492);
        mOverlayView = findViewById(2131296495);
        mActionButton = (ImageView)findViewById(2131296496);
        mActionButton.setOnClickListener(new ConversationClickListener(this));
        // The feature check is started only while the shared flag is unknown, so later inflations
        // reuse the stored answer.
        if(hangoutReady == null) {
            HangoutFeatures.whenFeaturesReady(new ConversationHighlightOnRunnable(this), new ConversationHighlightOffRunnable(this));
        }
        mStatusIconView = findViewById(2131296490);
        mAttachmentIconView = findViewById(2131296491);
    }

    public final void setSelectionHost(ConversationListCallbacks listCallbacks) {
        mSelectionHost = listCallbacks;
    }

    /**
     * Fills the row from the cursor. Modes are chosen by priority: invite placeholder, then alert
     * (column 25 equals 1), then status 1, then status 8, else 0. For example, status 1 with
     * column 25 equal to 1 gives mode 1, not mode 2. The later sections each depend on mode,
     * status, and the unread flag computed before them.
     */
    public final void bind(Cursor cursor, BabelAccount account, boolean showDottedLineInInvite) {
        mConversationId = cursor.getString(1);
        mConversationType = cursor.getInt(3);
        mConversationStatus = cursor.getInt(8);
        mIsFromSelf = TextUtils.equals(cursor.getString(11), account.getParticipantId().chatId);
        int mode = 0;
        if(showDottedLineInInvite) {
            mode = 4;
        }
        else if(cursor.getInt(25) == 1) {
            mode = 1;
        }
        else if(mConversationStatus == 1) {
            mode = 2;
        }
        else if(mConversationStatus == 8) {
            mode = 3;
        }

        // Mode-specific setup runs only when the mode changes, because a recycled view keeps its
        // earlier setup. For that reason the status and attachment icons and mShowingAlert are
        // reset here.
        if(mDisplayMode != mode) {
            mDisplayMode = mode;
            updateActionButton();
            mTimestampView.setVisibility(isTimestampVisible()?View.VISIBLE:View.GONE);
            mStatusIconView.setVisibility(View.GONE);
            mAttachmentIconView.setVisibility(View.GONE);
            mShowingAlert = false;
            switch(mDisplayMode) {
                case 1: {
                    mShowingAlert = true;
                    mActionButton.setContentDescription(getResources().getString(R.string.conversation_list_item_ongoing_hangout_button_description));
                    break;
                }

                case 2: {
                    mActionButton.setContentDescription(getResources().getString(R.string.conversation_list_item_missed_hangout_button_description));
                    break;
                }
            }
        }

        // Column 6 is formatted as the title. If it is empty, column 7 is shown with an "L"
        // prefix, and if that is null, the title of an empty string is used.
        String participantInfo = cursor.getString(6);
        if(!TextUtils.isEmpty(participantInfo)) {
            mNameView.setText(ConversationNameView.title(participantInfo));
        }
        else {
            String otrStatus = cursor.getString(7);
            if(otrStatus != null) {
                mNameView.setText("L"+otrStatus);
            }
            else {
                mNameView.setText(ConversationNameView.title(""));
            }
        }

        // Column 5 is compared in microseconds, so the current time is converted first; for
        // example, 1,000,000 ms becomes 1,000,000,000 µs. Any positive notification time already
        // in the past triggers a sync of this conversation.
        long currentTime = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        long lastNotificationTimeInMicros = cursor.getLong(5);
        if(lastNotificationTimeInMicros > 0 && lastNotificationTimeInMicros < currentTime) {
            RealTimeChatService.syncConversation(account, mConversationId);
        }

        if(isTimestampVisible()) {
            // Column 4 is divided by 1000 before formatting. The muted icon appears when column 2
            // equals 10 and the attachment icon when column 30 is positive. Both are set only in
            // modes that show a timestamp.
            mTimestampView.setText(DateFormatter.formatTimestamp(cursor.getLong(4)/1000));
            mStatusIconView.setVisibility((cursor.getInt(2) == 10) ? View.VISIBLE : View.GONE);
            mAttachmentIconView.setVisibility((cursor.getLong(30) > 0) ? View.VISIBLE : View.GONE);
        }

        // For status 8, the row is unread when previous_latest_timestamp, decoded from column 9,
        // is greater than the locally read timestamp in column 31; a missing key counts as read.
        // Otherwise the row is unread when the last event is not from self and column 28 is
        // nonzero.
        if(mConversationStatus == 8) {
            Long previousLatestTimestamp = (Long) ConversationEventUtil.decodeMap(cursor.getString(9)).get("previous_latest_timestamp");
            long locallyReadTimestamp = cursor.getLong(31);
            mIsUnread = previousLatestTimestamp != null && previousLatestTimestamp > locallyReadTimestamp;
        }
        else {
            mIsUnread = !mIsFromSelf && cursor.getInt(28) != 0;
        }

        // Column 22 packs participant ids separated by '|'. StringTokenizer skips empty tokens, so
        // "a||b" gives [a, b]. A null column passes null to loadAvatars, which leads to the
        // default avatar.
        String participantIds = cursor.getString(22);
        account.getAvatarUrl();
        if(participantIds != null) {
            StringTokenizer tokenizer = new StringTokenizer(participantIds, "|");
            List<String> participantIdList = new LinkedList<>();
            String token;
            while(tokenizer.hasMoreElements()) {
                token = tokenizer.nextToken();
                if(token != null) {
                    participantIdList.add(token);
                }
            }
            loadAvatars(participantIdList,account);
        }
        else {
            BabelLog.warn("Babel", "No packed participant ids from database.");
            loadAvatars(null, account);
        }

        // The avatar image is reset only on a state change, so rebinding the same state keeps the
        // current picture.
        int state = cursor.getInt(38);
        if(mAvatarState != state) {
            mAvatarState = state;
            if(mAvatarState == 4) {
                mAvatarView.setImageResource(2130838862);
            }
            else {
                mAvatarView.setImageBitmap(null);
            }
        }

        // Mode 1 and mode 4 override the status. Otherwise the status picks the snippet, and any
        // status not listed hides both the snippet and the thumbnail.
        if(mDisplayMode == 1) {
            setSnippet(getResources().getString(R.string.ongoing_hangout), null, null);
        }
        else if(mDisplayMode == 4) {
            hideSnippet();
            hideThumbnail();
        }
        else {
            switch(mConversationStatus) {
                default: {
                    hideSnippet();
                    hideThumbnail();
                    break;
                }

                case 1: {
                    setSnippet(getResources().getString(R.string.missed_hangout), null, null);
                    break;
                }

                // Message rows: your own messages get the "you" author prefix. Group conversations
                // (type 2) take the author from column 13, then column 39, then the unknown-name
                // label. Other types get no prefix.
                case 2: 
                case 9: {
                    String text = cursor.getString(9);
                    String subtitle = null;
                    if(mIsFromSelf) {
                        subtitle = getResources().getString(R.string.realtimechat_message_text_author, sYouLabel);
                    }
                    else if(mConversationType == 2) {
                        String author = cursor.getString(13);
                        if(TextUtils.isEmpty(author)) {
                            author = cursor.getString(39);
                        }

                        if(TextUtils.isEmpty(author)) {
                            author = sUnknownName;
                        }

                        subtitle = getResources().getString(R.string.realtimechat_message_text_author, author);
                    }

                    String linkText = null;
                    // For status 9, each "://" in column 12 counts as a link. Two links give the
                    // plural string formatted with 2, which setSnippet shows as the status line.
                    if(mConversationStatus == 9) {
                        int linkCount = DefaultRingtone.countOccurrences(cursor.getString(12), "://");
                        if(linkCount > 0) {
                            linkText = getResources().getQuantityString(2131820556, linkCount, Integer.valueOf(linkCount));
                        }
                    }
                    setSnippet(text, subtitle, linkText);
                    break;
                }

                // The thumbnail key comes from column 12. A request is submitted only when the key
                // changes, so rebinding the same row does not reload it, and the old image is
                // cleared first so it cannot show under the new key. hideSnippet is used because
                // setSnippet would hide the thumbnail.
                case 3: {
                    String attachmentUrl = cursor.getString(12);
                    mThumbnailView.setVisibility(View.VISIBLE);
                    String fallbackUrl = DefaultRingtone.getThumbnailKey(attachmentUrl);
                    if(!TextUtils.equals(mThumbnailUrl, fallbackUrl)) {
                        mThumbnailUrl = fallbackUrl;
                        mThumbnailView.setImageBitmap(null);
                        MediaLoader.getInstance().submitRequest(new ImageRequest(new ResizedImageRequest(fallbackUrl, account, sAvatarRequestSize), mImageListener, true, mConversationId));
                    }
                    hideSnippet();
                    break;
                }

                case 4: {
                    setSnippet(ConversationEventUtil.getEventText(4, account, cursor.getInt(32), ConversationEventUtil.decodeMap(cursor.getString(9))), null, null);
                    break;
                }

                case 5: {
                    setSnippet(ConversationEventUtil.getEventText(3, account, cursor.getInt(32), ConversationEventUtil.decodeMap(cursor.getString(9))), null, null);
                    break;
                }

                case 8: {
                    setSnippet(getResources().getString(R.string.previously_joined_hangout), null, null);
                    break;
                }
            }
        }

        // Styling runs after the unread flag and snippet are final because applyStyle reads both.
        // The description is then built in a fixed order (title, SMS, muted, unread, time,
        // message), and each part is added only when its view is visible and non-empty.
        applyStyle();
        // Cleared because setSnippet may have left joined snippet text in this shared buffer.
        sDescriptionBuilder.setLength(0);
        Resources resources = getResources();
        CharSequence nameDescription = mNameView.getContentDescription();
        if(nameDescription != null && nameDescription.length() > 0) {
            DefaultRingtone.appendPart(sDescriptionBuilder, resources.getString(R.string.realtimechat_conversation_description_title, new Object[]{nameDescription}));
        }

        if(mAvatarState == 4) {
            DefaultRingtone.appendPart(sDescriptionBuilder, resources.getString(R.string.realtimechat_participant_avatar_sms_text));
        }

        if(mStatusIconView.getVisibility() == 0) {
            DefaultRingtone.appendPart(sDescriptionBuilder, resources.getString(R.string.realtimechat_conversation_description_muted));
        }

        if(mIsUnread) {
            DefaultRingtone.appendPart(sDescriptionBuilder, resources.getString(R.string.realtimechat_conversation_description_has_unread_messages));
        }

        if(mTimestampView.getVisibility() == 0) {
            CharSequence timestampText = mTimestampView.getText();
            if(timestampText != null && timestampText.length() > 0) {
                DefaultRingtone.appendPart(sDescriptionBuilder, resources.getString(R.string.realtimechat_conversation_description_time_since, new Object[]{timestampText}));
            }
        }

        if(mSnippetView.getVisibility() == 0) {
            CharSequence snippetText = mSnippetView.getText();
            if(snippetText != null && snippetText.length() > 0) {
                DefaultRingtone.appendPart(sDescriptionBuilder, resources.getString(R.string.realtimechat_conversation_description_message, new Object[]{snippetText}));
            }
        }

        setContentDescription(sDescriptionBuilder.toString());
    }

    /**
     * The timestamp and its icons are shown only in normal mode (0) and status-8 mode (3).
     */
    private boolean isTimestampVisible() {
        return mDisplayMode == 0 || mDisplayMode == 3;
    }

    /**
     * The overlay and action button appear only in modes 1 and 2, and only once the hangout flag
     * is TRUE. The button is disabled whenever it is hidden, so it cannot take clicks.
     */
    final void updateActionButton() {
        boolean actionButtonVisible;
        if((mDisplayMode == 1 || mDisplayMode == 2) && Boolean.TRUE.equals(hangoutReady)) {
            actionButtonVisible = true;
        } else {
            actionButtonVisible = false;
        }
        mOverlayView.setVisibility(actionButtonVisible ? View.VISIBLE : View.GONE);
        mActionButton.setVisibility(actionButtonVisible ? View.VISIBLE : View.GONE);
        mActionButton.setEnabled(actionButtonVisible);
    }

    /**
     * Rebuilds the text only when the snippet, subtitle or status changed, so rebinding an
     * unchanged row keeps its existing spans. The HTML snippet becomes plain text, the subtitle is
     * joined to it with a space, and ComposeTextSpanHandler may add spans. The status is appended
     * in coloured italics on its own line. The thumbnail is always hidden, so a snippet and a
     * thumbnail never show together.
     */
    private void setSnippet(String snippetHtml,CharSequence subtitle, CharSequence statusHtml) {
        mSnippetView.setVisibility(View.VISIBLE);
        if(!TextUtils.equals(mSnippetHtml,snippetHtml) || !TextUtils.equals(mSubtitle,subtitle) || !TextUtils.equals(mStatusHtml,statusHtml)) {
            mSnippetHtml = snippetHtml;
            mSubtitle = subtitle;
            mStatusHtml = statusHtml;
            // Spans attached to the old text are released before the text is replaced.
            clearSnippetSpans();
            CharSequence snippetSpan= "";
            if(!TextUtils.isEmpty(mSnippetHtml)) {
                snippetSpan= Html.fromHtml(mSnippetHtml);
            }
            String spannedText=null;
            if(TextUtils.isEmpty(mSubtitle)) {
                // toString keeps only the characters, so formatting parsed from the HTML is not
                // carried over.
                spannedText = snippetSpan.toString();
            }
            else {
                sDescriptionBuilder.setLength(0);
                sDescriptionBuilder.append(mSubtitle);
                sDescriptionBuilder.append(" ");
                sDescriptionBuilder.append(snippetSpan);
                spannedText = sDescriptionBuilder.toString();
            }

            SpannableString spanned = ComposeTextSpanHandler.getInstance().applySpans(spannedText, mSnippetView);
            sSnippetBuilder.clear();
            if(spanned == null) {
                // When the span handler returns null, the plain joined text is shown unchanged.
                sSnippetBuilder.append(spannedText);
            }
            else {
                sSnippetBuilder.append(spanned);
            }

            if(!TextUtils.isEmpty(mStatusHtml)) {
                // The newline is added only when text is already present, so a status on its own
                // starts on the first line.
                if(sSnippetBuilder.length() > 0) {
                    sSnippetBuilder.append('\n');
                }
                Spannable fromHtml = new SpannableString(Html.fromHtml("<i>" + mStatusHtml + "</i>"));
                fromHtml.setSpan(new ForegroundColorSpan(-4210753), 0, fromHtml.length(), 33);
                sSnippetBuilder.append(fromHtml);
            }
            mSnippetView.setText(sSnippetBuilder);
        }
        hideThumbnail();
    }

    /**
     * Clearing the cached inputs makes the next setSnippet rebuild even if it gets the same values
     * as before.
     */
    private void hideSnippet() {
        mSnippetView.setVisibility(View.GONE);
        clearSnippetSpans();
        mSnippetHtml = null;
        mSubtitle = null;
        mStatusHtml = null;
    }

    /**
     * Clearing the URL makes the attachment case submit a fresh request the next time it binds.
     */
    private void hideThumbnail() {
        mThumbnailView.setVisibility(View.GONE);
        mThumbnailView.setImageBitmap(null);
        mThumbnailUrl = null;
    }

    /**
     * The archived state from the host picks the background and base text colours. Read versus
     * unread picks weight, thumbnail height and alpha. Modes 1 to 3 add a leading icon. Snippets
     * get 1 line when read and 6 when unread, plus one when a status line exists: an unread row
     * with link text allows 7 lines, and a read row with one allows 2 and is not single-line. A
     * selected row's text colours are overridden last.
     */
    private void applyStyle() {
        boolean selected = mSelectionHost.isConversationArchived(mConversationId);
        setBackgroundResource(selected ? 2130837613 : 2130837611);
        int listItemUnarchivedTextColor = -1711276032;
        int listItemUnreadUnarchivedTextColor = -13421773;
        if(selected) {
            listItemUnarchivedTextColor = getResources().getColor(2131427344);
            listItemUnreadUnarchivedTextColor = getResources().getColor(2131427344);
        }

        boolean singleLine = true;
        int snippetMaxLines;
        if(!mIsUnread) {
            mNameView.setTextStyle(0);
            mNameView.setTextColor(listItemUnarchivedTextColor);
            mSnippetView.setTextColor(listItemUnarchivedTextColor);
            mSnippetView.setTypeface(null, 0);
            mTimestampView.setTextColor(listItemUnarchivedTextColor);
            mTimestampView.setTypeface(null, 0);
            mThumbnailView.getLayoutParams().height = sThumbHeightRead;
            if(AndroidCompat.isJellyBeanOrLater()) {
                mThumbnailView.setAlpha(0.5f);
            }
            else {
                // This path uses the integer alpha scale of 0 to 255. floor(127.5) gives 127,
                // about half, to match the 0.5f used on the other path.
                int alpha = (int)Math.floor(127.5);
                mThumbnailView.setAlpha(alpha);
            }
            if(mDisplayMode == 2) {
                mSnippetView.setCompoundDrawablesWithIntrinsicBounds(this.isSelected()?2130838676:2130838675, 0, 0, 0);
                snippetMaxLines = 1;
            }
            else if(mDisplayMode == 1 || mDisplayMode == 3) {
                int snippetIcon = !selected && !isSelected()?2130838688:2130838689;
                mSnippetView.setCompoundDrawablesWithIntrinsicBounds(snippetIcon, 0, 0, 0);
                snippetMaxLines = 1;
            }
            else {
                mSnippetView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                snippetMaxLines = 1;
            }
        }
        else {
            mNameView.setTextStyle(1);
            mNameView.setTextColor(listItemUnreadUnarchivedTextColor);
            mSnippetView.setTextColor(listItemUnreadUnarchivedTextColor);
            mSnippetView.setTypeface(null, 1);
            mTimestampView.setTextColor(listItemUnreadUnarchivedTextColor);
            mTimestampView.setTypeface(null, 1);
            mThumbnailView.getLayoutParams().height = sThumbHeightUnread;
            if(AndroidCompat.isJellyBeanOrLater()) {
                mThumbnailView.setAlpha(1.0f);
            }
            else {
                int alpha = (int)Math.floor(255.0);
                mThumbnailView.setAlpha(alpha);
            }
            if(mDisplayMode == 2) {
                mSnippetView.setCompoundDrawablesWithIntrinsicBounds(!this.isSelected()? 2130838674 : 2130838676, 0, 0, 0);
                snippetMaxLines = 6;
            }
            else if(mDisplayMode == 1 || mDisplayMode == 3) {
                int snippetIcon = !selected && !isSelected()?2130838687:2130838689;
                mSnippetView.setCompoundDrawablesWithIntrinsicBounds(snippetIcon, 0, 0, 0);
                snippetMaxLines = 6;
            }
            else {
                mSnippetView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                snippetMaxLines = 6;
            }
        }

        mOverlayView.setBackgroundColor(!selected && !isSelected() ? 637534208 : -1);
        mActionButton.setImageResource(!selected && !isSelected() ? 2130838755 : 2130838758);
        if(!TextUtils.isEmpty(mStatusHtml)) {
            snippetMaxLines++;
        }
        // Single-line mode is used only when exactly one line is allowed. Otherwise the status
        // line could not wrap onto its own line.
        mSnippetView.setSingleLine(snippetMaxLines == 1 ? singleLine : false);
        mSnippetView.setMaxLines(snippetMaxLines);
        if(isSelected()) {
            mNameView.setTextColor(-1);
            mSnippetView.setTextColor(-1);
            mTimestampView.setTextColor(-1);
        }
    }

    @Override
    public final void setSelected(boolean selected) {
        boolean wasSelected = super.isSelected();
        super.setSelected(selected);
        if(selected != wasSelected) {
            applyStyle();
        }
    }

    @Override
    public final void onImageLoaded(CachedBitmap cachedBitmap, GifDecoder decoder, boolean pending, ImageRequest request, boolean notifyUi) {
        Preconditions.assertNull(decoder);
        // Null bitmaps and calls with pending set are ignored.
        if(cachedBitmap != null && cachedBitmap.getBitmap() != null && !pending) {
            if(!TextUtils.equals(mConversationId, (String)request.getData())) {
                cachedBitmap.release();
            }
            else {
                mAvatarBitmap = cachedBitmap;
                mAvatarView.setImage(!notifyUi, cachedBitmap.getBitmap());
                mPendingAvatarRequest = null;
            }
        }
    }

    /**
     * Passes createAvatar the key of the pending request, or else of the shown bitmap. If no
     * request is returned but ids exist, nothing changes and the current avatar stays. In every
     * other case the old load is cancelled. For example, null ids with no request cancel the old
     * load and show the default avatar.
     */
    private void loadAvatars(List<String> participantIds, BabelAccount account) {
        boolean showDefaultAvatar = false;
        boolean removePreviousAvatarRequest = false;
        boolean createNewAvatarRequestSuccess = false;

        String cachedBitmapKey = null;
        if(mPendingAvatarRequest != null) {
            cachedBitmapKey = mPendingAvatarRequest.getKey();
        }
        else if(mAvatarBitmap != null) {
            cachedBitmapKey = mAvatarBitmap.getKey();
        }

        ImageRequest avatarRequest = GroupAvatarImage.createAvatar(participantIds, account, AvatarDefaults.getAvatarSize(), this, mConversationId, cachedBitmapKey);
        if(avatarRequest == null && participantIds != null && participantIds.size() != 0) {
            removePreviousAvatarRequest = false;
        }
        else {
            removePreviousAvatarRequest = true;
        }

        if(avatarRequest == null) {
            createNewAvatarRequestSuccess = false;
        }
        else {
            createNewAvatarRequestSuccess = true;
        }

        if(participantIds == null || participantIds.size() == 0) {
            showDefaultAvatar = true;
        }

        if(removePreviousAvatarRequest) {
            cancelAvatarLoad();
        }
        if(createNewAvatarRequestSuccess) {
            mPendingAvatarRequest=avatarRequest;
            // When submitRequest returns true, the request is no longer tracked as pending and no
            // default is drawn. When it returns false, it stays pending and the default shows
            // until onImageLoaded replaces it.
            if(MediaLoader.getInstance().submitRequest(mPendingAvatarRequest)) {
                mPendingAvatarRequest=null;
                showDefaultAvatar = false;
            }
            else {
                showDefaultAvatar = true;
            }
        }

        if(showDefaultAvatar) {
            mAvatarView.setImage(false, AvatarDefaults.getDefaultAvatar());
        }
    }

    /**
     * The default image is drawn before the held bitmap is released, so the view stops showing
     * that bitmap first.
     */
    private void cancelAvatarLoad() {
        if(mPendingAvatarRequest != null) {
            mPendingAvatarRequest.cancel();
            mPendingAvatarRequest = null;
        }

        mAvatarView.setImage(false, AvatarDefaults.getDefaultAvatar());

        if(mAvatarBitmap != null) {
            mAvatarBitmap.release();
            mAvatarBitmap = null;
        }
    }

    public final void cancelPendingLoad() {
        cancelAvatarLoad();
    }

    public final String getConversationId() {
        return mConversationId;
    }

    /**
     * Spans are handed back to ComposeTextSpanHandler only for SpannableString or SpannedString
     * text. The text is then cleared in every case.
     */
    private void clearSnippetSpans() {
        CharSequence snippetText= mSnippetView.getText();
        if(snippetText != null && (snippetText instanceof SpannableString || snippetText instanceof SpannedString)) {
            ComposeTextSpanHandler.getInstance().releaseSpans((Spanned)snippetText);
        }
        mSnippetView.setText(null);
    }
}
