/*
 * Renders one conversation message as a list row: a custom ViewGroup that holds an avatar frame
 * and a message bubble. onMeasure and onLayout size the bubble to the width left beside the avatar
 * and place the two on opposite sides depending on the incoming flag. bindCursor is the main entry
 * point. It reads the cursor's current row into fields, rebuilds the text with HTML, spans and
 * links, and chooses and reuses one renderer per media kind. It also sets the status line, the
 * loading and failure indicators and the accessibility description. The child views it touches are
 * looked up in onFinishInflate, so that must run before any bind; a few labels and one dimension
 * are static, loaded by the first constructor and shared by every instance.
 */
package com.google.android.apps.babel.views;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.mms.mmslib.MmsContentTypes;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.MessageAdapter;
import com.google.android.apps.babel.fragments.ConversationFragment;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.sms.MediaInfo;
import com.google.android.apps.babel.sms.SmsUtils;
import com.google.android.apps.babel.util.ConversationImageBinder;
import com.google.android.apps.babel.util.ConversationPhotoBinding;
import com.google.android.apps.babel.util.DateFormatter;
import com.google.android.apps.babel.util.DefaultRingtone;
import com.google.android.apps.babel.util.GifAttachmentRequest;
import com.google.android.apps.babel.util.GservicesSettings;
import com.google.android.apps.babel.util.ImageLinkRenderer;
import com.google.android.apps.babel.util.MapImageStrip;
import com.google.android.apps.babel.util.SmallImageStrip;
import com.google.android.videochat.util.AndroidCompat;

import java.util.ArrayList;

import unnamed.EaseInterpolator;

/**
 * Acts as its own click listener for the avatar and, in failed or type-2 rows, for the bubble; as
 * a TimestampedView it exposes the bound message time and itself.
 */
public class MessageListItemView extends ViewGroup implements View.OnClickListener, TimestampedView {
    private final EsApplication app = EsApplication.getInstance2();

    /**
     * True while the pending loading frames are on screen; set when the pending state starts
     * animating and cleared when bindCursor sees the row leave pending, so the animation starts
     * only once across repeated binds.
     */
    private boolean loadingShown = false;

    /**
     * Moves the view from one own-height below its place up to rest; the static block gives it 350
     * ms and easing, and this initializer runs before that block because static initializers run
     * in textual order.
     */
    static final Animation slideInAnimation = new TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
            Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F);

    /**
     * Counterpart of slideInAnimation, moving from rest to one own-height below over 200 ms;
     * assigned in the static block.
     */
    static final Animation slideOutAnimation;

    /**
     * Shared by every renderer this row creates and by the loading indicator, which takes its
     * frames from createFrames and ends them with addNoAvatarFrames.
     */
    private final AnimationFrameLoader bubbleAnimator;

    /**
     * Pixels by which bubble and avatar overlap; loaded once, it widens the bubble's measure limit
     * and shifts the bubble's edge toward the avatar in both layouts.
     */
    private static int bubbleOverlap;

    private AnimationDrawable loadingAnimation;

    /**
     * Set when the loading reveal has been posted; while true, bindCursor leaves the pending,
     * failed and loading views alone in the non-pending, non-failed case, and clear() is the only
     * place in this class that resets it.
     */
    boolean loadingHiding = false;

    private final FrameLayout avatarContainer;

    /**
     * Whether the current text has at least one URL accepted by ImageLinkRenderer.isImageUrl;
     * while true, clearRenderers keeps imageLinkRenderer, so a media change does not drop the link
     * previews.
     */
    private boolean hasLinkImages;

    private ImageLinkRenderer imageLinkRenderer;

    /**
     * Renderer fields are created lazily by bindMedia, one per media kind, reused while the media
     * URL stays the same and dropped by clearRenderers; this one is created for image content
     * types that are not locations.
     */
    private GifAttachmentRequest audioRenderer;

    private MapImageStrip locationRenderer;

    private ConversationPhotoBinding videoRenderer;

    private ConversationImageBinder imageRenderer;

    private SmallImageStrip vcardRenderer;

    /**
     * Prevents a second timestamp fade from starting and makes setTimestampHidden a no-op while a
     * fade is in progress.
     */
    boolean timestampHiding = false;

    /**
     * Bound message time, the cursor value divided by 1000; formatted for the status line and
     * returned by getTimestamp.
     */
    private long timestamp;

    /**
     * Fraction of the avatar width by which an incoming avatar sits inside the right edge; at 1
     * the avatar is fully in view, and bindCursor resets it to 1 on every bind.
     */
    private float widthRatio = 1.0F;

    /**
     * When another class sets this, the next intercept check takes the touch event from the
     * children once and resets the flag.
     */
    boolean pendingTouchConsume = false;

    private final MessageBubbleView messageBubble;

    /**
     * Read only from the MessageListItem_incoming attribute in the constructor, so it is fixed for
     * the view's life; it decides side, padding, background, avatar source and whether
     * setWidthRatio acts.
     */
    private boolean incoming;

    private boolean highlighted;

    ImageView loadingIndicator;

    View failedView;

    View pendingView;

    /**
     * Status column value: 1 and 2 show the sending text, 3 the draft text and 4 the delivered
     * line; ConversationFragment.isFailedStatus on it also decides click handling.
     */
    private int messageStatus;

    /**
     * Values 0 and 1 are SMS and MMS; 2 times the pending timeout from sentTimestamp and makes the
     * bubble clickable; getDetailsText has text only for 0 and 1.
     */
    private int messageType;

    private long rowId;

    private ParticipantId participantId;

    private AvatarView mAvatarView;

    private TextView mNameView;

    private ScalingTextView timestampView;

    private TextView messageTextView;

    private ImageView warningIcon;

    /**
     * Main media URL of the row, or the empty string when there is none; compared on the next bind
     * to decide whether existing renderers can be kept.
     */
    private String mediaUrl;

    private String displayName;

    private String fallbackName;

    /**
     * Receives avatar and bubble clicks; bindCursor sets it to the conversation fragment on every
     * bind.
     */
    private ParticipantAvatarListener itemListener;

    private String mMessage;

    private String messageId;

    private String subject;

    private int smsPriority;

    private long sentTimestamp;

    private String senderAddress;

    private String recipientAddress;

    /**
     * Read only for SMS and MMS rows; a positive value adds a size line to the MMS details.
     */
    private long attachmentSize;

    /**
     * Reset to -1 on each bind and read from the cursor only for incoming type-0 rows; 0 shows the
     * warning icon and 64 marks the row failed.
     */
    private int deliveryFlags;

    private String mContentType;

    /**
     * Non-null only when a media column holds several parts joined by
     * SmsUtils.MEDIA_PART_DELIMITER; bindCursor sets it back to null before reading each row.
     */
    private ArrayList<MediaInfo> smsParts;

    /**
     * Loaded once from resources by the first constructor; joins the parts of the content
     * description.
     */
    private static String separator;

    private static String smsStatusLabel;

    private static String mmsStatusLabel;

    private static String otherStatusLabel;

    /**
     * Volatile so that a write from refreshGservices is seen by later reads; onFinishInflate reads
     * it once per view, so a change affects only views inflated afterwards.
     */
    private static volatile boolean forceCopyPasteTextView = true;

    /**
     * Set once the shared statics are loaded, so later constructors skip the resource reads.
     */
    private static boolean resourcesLoaded;

    /**
     * Row position passed to the listener callbacks in onClick.
     */
    private int cursorPosition;

    /**
     * Re-reads the Gservices flag, defaulting to true; views already inflated keep the copy-paste
     * mode they chose.
     */
    public static void refreshGservices() {
        ContentResolver contentResolver =
                EsApplication.getContext().getContentResolver();
        forceCopyPasteTextView = GservicesSettings.getBoolean(contentResolver,
                "babel_force_gb_copy_paste_textview", true);
    }

    public MessageListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads incoming and highlighted from the layout attributes; recycle in finally returns
        // the TypedArray even if a read throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.MessageListItem, 0, 0);
        try {
            incoming = a.getBoolean(R.styleable.MessageListItem_incoming,
                    false);
            highlighted = a.getBoolean(R.styleable.MessageListItem_highlighted,
                    false);
        } finally {
            a.recycle();
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        // Both children are inflated without a parent and then added here, avatar first, so this
        // ViewGroup owns them before onFinishInflate searches them.
        messageBubble = (MessageBubbleView) inflater.inflate(
                R.layout.participant_im, null, false);
        avatarContainer = (FrameLayout) inflater.inflate(R.layout.avatar_frame,
                null, false);
        addView(avatarContainer);
        addView(messageBubble);
        boolean incoming0 = incoming;
        boolean highlighted0 = highlighted;
        // Chooses one of four bubble backgrounds: in or out by direction, with the pressed variant
        // when highlighted.
        if (highlighted0 && incoming0) {
            messageBubble.setBackgroundResource(R.drawable.bg_bubble_in_pressed);
        } else if (!highlighted0 && incoming0) {
            messageBubble.setBackgroundResource(R.drawable.bg_bubble_in);
        } else if (highlighted0 && !incoming0) {
            messageBubble.setBackgroundResource(R.drawable.bg_bubble_out_pressed);
        } else if (!highlighted0 && !incoming0) {
            messageBubble.setBackgroundResource(R.drawable.bg_bubble_out);
        }

        boolean incoming1 = incoming;
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.9F,
                metrics);

        // Incoming bubbles get 11 dp left and 20 dp right padding and outgoing bubbles the mirror,
        // with 4 dp top and 2.9 dp bottom in both; applyDimension converts dp to pixels, so at
        // density 2.0 the 11 dp side becomes 22 px after truncation to int.
        if (incoming1) {
            messageBubble.setPadding((int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 11.0F, metrics),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            4.0F, metrics),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            20.0F, metrics),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            2.9F, metrics));
        } else {
            messageBubble.setPadding((int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20.0F, metrics),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            4.0F, metrics),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            11.0F, metrics),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            2.9F, metrics));
        }

        bubbleAnimator = new AnimationFrameLoader(getContext());
        // Runs only for the first instance; the values are read through the application context
        // and shared by every later view.
        if (!resourcesLoaded) {
            Context appCtx = getContext().getApplicationContext();
            Resources appRes = appCtx.getResources();
            bubbleOverlap = appRes.getDimensionPixelSize(
                    R.dimen.conversation_bubble_overlap);
            separator = appRes.getString(R.string.tts_separator);
            smsStatusLabel =
                    appRes.getString(R.string.conversation_status_edgetype_sms);
            mmsStatusLabel =
                    appRes.getString(R.string.conversation_status_edgetype_mms);
            otherStatusLabel =
                    appRes.getString(R.string.conversation_status_edgetype_generic);
            resourcesLoaded = true;
        }
    }

    public MessageListItemView(Context context) {
        this(context, null);
    }

    public final void setItemListener(ParticipantAvatarListener listener) {
        itemListener = listener;
    }

    /**
     * Measures the avatar unconstrained, limits the bubble to the width beside it plus the
     * overlap, and takes the full parent width with the taller child's height plus vertical
     * padding. Example: parent 480 px, avatar 60 px and overlap 10 px give the bubble at most 430
     * px; with a 60 px avatar, a 120 px bubble and 8 px padding above and below, the row is 136 px
     * tall.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        // UNSPECIFIED lets each child report its natural size; the bubble's height uses it too, so
        // the bubble is never limited vertically.
        int wrapMeasure = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        // measure avatar
        int widthSpec = wrapMeasure;
        int heightSpec = wrapMeasure;
        avatarContainer.measure(widthSpec, heightSpec);

        // measure bubble with width = max_width - avatar_width + overlap
        int bubbleWidth = parentWidth - avatarContainer.getMeasuredWidth()
                + bubbleOverlap;
        int widthBubbleSpec = MeasureSpec.makeMeasureSpec(bubbleWidth, MeasureSpec.AT_MOST);
        messageBubble.measure(widthBubbleSpec, wrapMeasure);

        // set self measurement
        setMeasuredDimension(parentWidth,
                Math.max(avatarContainer.getMeasuredHeight(),
                        messageBubble.getMeasuredHeight())
                        + getPaddingBottom() + getPaddingTop());
    }

    /**
     * Incoming rows put the avatar bottom-right and the bubble to its left at the top padding;
     * outgoing rows put both at the top padding, avatar at the left and bubble to its right. In
     * both cases the bubble overlaps the avatar by bubbleOverlap.
     */
    @Override
    protected void onLayout(boolean changed, int l0, int t0, int r0, int b0) {

        if (incoming) {
            // place avatar in right align.
            int avatarWidth = avatarContainer.getMeasuredWidth();
            int avatarHeight = avatarContainer.getMeasuredHeight();

            int avatarLeft;
            // A widthRatio below 1 pushes the avatar partly past the right edge: with width 480,
            // no padding and a 60 px avatar, left is 420 at ratio 1 and 450 at ratio 0.5.
            avatarLeft = r0 - l0 - getPaddingRight()
                    - (int) (avatarWidth * widthRatio);
            int avatarTop;
            avatarTop = b0 - t0 - getPaddingBottom() - avatarHeight;

            int avatarRight = avatarLeft + avatarWidth;
            int avatarBottom = avatarTop + avatarHeight;
            avatarContainer.layout(avatarLeft, avatarTop, avatarRight, avatarBottom);

            // place bubble
            int bubbleWidth = messageBubble.getMeasuredWidth();
            int bubbleHeight = messageBubble.getMeasuredHeight();
            // The bubble is placed relative to the avatar, so it moves with widthRatio too: avatar
            // left 420, bubble width 300 and overlap 10 give bubble left 130.
            int bubbleLeft = avatarLeft - bubbleWidth + bubbleOverlap;
            int bubbleTop = getPaddingTop();
            int bubbleRight = bubbleLeft + bubbleWidth;
            int bubbleBottom = bubbleTop + bubbleHeight;
            messageBubble.layout(bubbleLeft, bubbleTop,
                    bubbleRight, bubbleBottom);
        } else {
            // place avatar
            int avatarLeft;
            int avatarWidth;
            int avatarHeight;
            avatarWidth = avatarContainer.getMeasuredWidth();
            avatarHeight = avatarContainer.getMeasuredHeight();
            avatarLeft = getPaddingLeft();
            int avatarTop = getPaddingTop();
            int avatarRight = avatarLeft + avatarWidth;
            int avatarBottom = avatarTop + avatarHeight;
            avatarContainer.layout(avatarLeft, avatarTop, avatarRight, avatarBottom);

            // place bubble
            int bubbleWidth = messageBubble.getMeasuredWidth();
            int bubbleHeight = messageBubble.getMeasuredHeight();
            // An avatar at left 0 that is 60 px wide, with overlap 10, puts the bubble's left edge
            // at 50.
            int bubbleLeft = avatarLeft + avatarWidth - bubbleOverlap;
            int bubbleTop = avatarTop;
            int bubbleRight = bubbleLeft + bubbleWidth;
            int bubbleBottom = bubbleTop + bubbleHeight;
            messageBubble.layout(bubbleLeft, bubbleTop, bubbleRight, bubbleBottom);
        }
    }

    /**
     * Checks in order: a failed status reports the row position through onAvatarCountChanged, type
     * 2 reports it through onAvatarSizeChanged, and only otherwise does an avatar tap select the
     * participant; without a listener every click is ignored.
     */
    @Override
    public void onClick(View v) {
        if (this.itemListener != null) {
            if (ConversationFragment.isFailedStatus(this.messageStatus)) {
                this.itemListener.onAvatarCountChanged(this.cursorPosition);
            } else if (this.messageType == 2) {
                this.itemListener.onAvatarSizeChanged(this.cursorPosition);
            } else if (v == this.mAvatarView) {
                this.itemListener.onParticipantSelected(this.participantId);
            }
        }
    }

    /**
     * Returns the displayed text, which may carry spans, links and a prepended subject, unlike
     * getMessageText, which returns the raw cursor string.
     */
    public final CharSequence getText() {
        return messageTextView.getText();
    }

    public final String getMessageText() {
        return mMessage;
    }

    /**
     * Finds the child views the bind code uses inside the children added by the constructor;
     * bindCursor and setTimestampHidden use these references without null checks.
     */
    @Override
    public void onFinishInflate() {
        mAvatarView = (AvatarView) avatarContainer.findViewById(R.id.avatar);
        if (mAvatarView != null) {
            mAvatarView.setOnClickListener(this);
        }

        messageTextView = (TextView) messageBubble.findViewById(R.id.message_text);
        if (highlighted) {
            messageTextView.setTextColor(
                    getResources().getColor(R.color.conv_detail_in_bubble_text_color_highlight));
            messageTextView.setLinkTextColor(
                    getResources().getColor(R.color.conv_detail_in_bubble_link_text_color_highlight));
        }

        timestampView = (ScalingTextView) messageBubble.findViewById(R.id.message_timestamp);
        mNameView = (TextView) messageBubble.findViewById(R.id.message_name);
        warningIcon = (ImageView) messageBubble.findViewById(R.id.start_icon);
        pendingView = messageBubble.findViewById(R.id.pending);
        failedView = messageBubble.findViewById(R.id.failed);
        if (highlighted) {
            mNameView.setTextColor(
                    getResources().getColor(R.color.conv_detail_in_bubble_secondary_text_color_highlight));
            timestampView.setTextColor(
                    getResources().getColor(R.color.conv_detail_in_bubble_secondary_text_color_highlight));
        }

        // Before Honeycomb, or when the Gservices flag forces it, the bubble takes clicks and long
        // clicks itself; otherwise the text view is made selectable.
        boolean forceCopyPaste;
        boolean honeycomb;
        honeycomb = AndroidCompat.isHoneycombOrLater();
        forceCopyPaste = forceCopyPasteTextView;
        if (!honeycomb || forceCopyPaste) {
            messageBubble.setClickable(true);
            messageBubble.setLongClickable(true);
        } else {
            messageTextView.setTextIsSelectable(true);
        }
        // The long-click listener is attached in both modes; bindCursor later turns text long
        // clicks on or off per row.
        messageTextView.setOnLongClickListener(new MessageLongClickListener(this));

        loadingIndicator = (ImageView) messageBubble.findViewById(R.id.loading_indicator);
    }

    /**
     * Returning true takes the current event from the children once; otherwise touches reach the
     * children as usual.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (pendingTouchConsume) {
            pendingTouchConsume = false;
            return true;
        } else {
            return false;
        }
    }

    /**
     * A null name hides the name view; the timestamp text is always set, so passing null clears
     * it.
     */
    private void setSenderAndTimestamp(String name, String timestamp) {
        if (name == null) {
            mNameView.setVisibility(View.GONE);
        } else {
            mNameView.setText(name);
            mNameView.setVisibility(View.VISIBLE);
        }

        timestampView.setText(timestamp);
    }

    /**
     * Shows a status string in the name slot and clears the timestamp text.
     */
    private void setNameFromResource(int id) {
        setSenderAndTimestamp(mNameView.getContext().getString(id), null);
    }

    /**
     * Only these two renderers take part in animation resume and pause; null renderers are
     * skipped.
     */
    public final void resumeAnimations() {
        if (audioRenderer != null) {
            audioRenderer.resumeAnimation();
        }
        if (videoRenderer != null) {
            videoRenderer.resumeAnimation();
        }
    }

    public final void pauseAnimations() {
        if (audioRenderer != null) {
            audioRenderer.stopAnimation();
        }
        if (videoRenderer != null) {
            videoRenderer.stopAnimation();
        }
    }

    /**
     * Resets the row before it shows a different message: releases handler spans, empties the text
     * fields, resets the loading, hiding and link flags, shows the timestamp again and drops every
     * renderer.
     */
    public final void clear() {
        if (messageTextView != null) {
            CharSequence charSeq = messageTextView.getText();
            if (charSeq != null) {
                // Only spanned text can carry spans from the handler, so plain strings skip the
                // release.
                if ((charSeq instanceof SpannableString) || (charSeq instanceof SpannedString)) {
                    ComposeTextSpanHandler spanHandler = ComposeTextSpanHandler.getInstance();
                    spanHandler.releaseSpans((Spanned) charSeq);
                }
            }
            messageTextView.setText(null);
            mMessage = null;
            // Made visible again because bindCursor hides it for rows with neither message nor
            // subject.
            messageTextView.setVisibility(View.VISIBLE);
        }
        clearText(mNameView);
        clearText(timestampView);

        loadingShown = false;
        loadingHiding = false;
        subject = null;
        participantId = null;
        displayName = null;
        // Cleared before setTimestampHidden, which would otherwise do nothing while a hide is in
        // progress.
        timestampHiding = false;
        setTimestampHidden(false);
        // Reset before clearRenderers so the link renderer is dropped as well.
        hasLinkImages = false;

        clearRenderers();
    }

    /**
     * Clears and nulls each renderer, so the next bindMedia creates a fresh one.
     */
    private void clearRenderers() {
        if (audioRenderer != null) {
            audioRenderer.clear();
            audioRenderer = null;
        }

        if (locationRenderer != null) {
            locationRenderer.clear();
            locationRenderer = null;
        }

        // The link renderer survives while the current text still has image links, because
        // bindCursor rebuilds those only when the text changes.
        if (imageLinkRenderer != null && !hasLinkImages) {
            imageLinkRenderer.clear();
            imageLinkRenderer = null;
        }

        if (videoRenderer != null) {
            videoRenderer.clear();
            videoRenderer = null;
        }

        if (imageRenderer != null) {
            imageRenderer.clear();
            imageRenderer = null;
        }

        if (vcardRenderer != null) {
            vcardRenderer.clear();
            vcardRenderer = null;
        }
    }

    static {
        // Static block: finishes the slide-in and builds the slide-out; both use the same easing.
        slideInAnimation.setDuration(350L);
        slideInAnimation.setInterpolator(new EaseInterpolator());
        slideOutAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 1.0F);
        slideOutAnimation.setDuration(200L);
        slideOutAnimation.setInterpolator(new EaseInterpolator());
    }

    /**
     * Tolerates null, because clear() may run before onFinishInflate has found the views.
     */
    private static void clearText(TextView view) {
        if (view != null) {
            view.setText(null);
        }
    }

    /**
     * Binds the cursor's current row. A row id different from the last bind triggers clear(); a
     * repeated id keeps the view state, so the text is rebuilt only when message or subject change
     * and renderers are rebuilt only when the media URL changes. animate is passed through to
     * every renderer bind call.
     */
    public final void bindCursor(Cursor cursor, int titleType, BabelAccount account,
            ConversationFragment convFragment, boolean animate) {
        cursorPosition = cursor.getPosition();
        setItemListener(convFragment);

        smsParts = null;
        // The first column is the row id that decides whether clear() runs.
        long rowId = cursor.getLong(0);

        if (rowId != this.rowId) {
            clear();
            this.rowId = rowId;
        }

        participantId = new ParticipantId(
                cursor.getString(4),
                cursor.getString(3));
        // Reset on each bind, so warning and failure checks fire only for incoming type-0 rows
        // that set it.
        deliveryFlags = -1;

        messageId = cursor.getString(24);
        messageType = cursor.getInt(33);

        // message types 0 and 1 are SMS and MMS
        boolean isSms;
        if (messageType == 0 || messageType == 1) {
            isSms = true;
        } else {
            isSms = false;
        }
        boolean textChange = false;

        if (isSms) {
            smsPriority = cursor.getInt(22);
            attachmentSize = cursor.getLong(21);
            // Divided by 1000 like the main timestamp; type-2 rows use this value for the pending
            // timeout.
            sentTimestamp = cursor.getLong(23) / 1000L;
            senderAddress = cursor.getString(26);
            recipientAddress = cursor.getString(27);
            if (messageType == 0 && incoming) {
                deliveryFlags = cursor.getInt(30);
            }
            String sub = cursor.getString(25);
            // A subject change alone also forces the text rebuild.
            if (!TextUtils.equals(sub, subject)) {
                subject = sub;
                textChange = true;
            }
        } else if (messageType == 2) {
            sentTimestamp = cursor.getLong(23) / 1000L;
        }

        String message = cursor.getString(5);
        if (!TextUtils.equals(message, mMessage)) {
            mMessage = message;
            textChange = true;
        }

        if (textChange) {
            // With neither message nor subject, the text view is hidden rather than set to empty
            // text.
            if (TextUtils.isEmpty(mMessage) && TextUtils.isEmpty(subject)) {
                messageTextView.setVisibility(View.GONE);
            } else {
                // Every trailing no-break space is stripped before HTML parsing: hi followed by
                // two no-break spaces becomes hi.
                message = mMessage == null ? "" : mMessage;

                // trim trailing nbsp
                while (message.endsWith("\u00a0")) {
                    message = message.substring(0, message.length() - 1);
                }

                CharSequence spanned = Html.fromHtml(message);

                ComposeTextSpanHandler spanHandler = ComposeTextSpanHandler.getInstance();
                // applySpans may return null, in which case the parsed HTML is kept unchanged.
                SpannableString spanned1 = spanHandler.applySpans(spanned, messageTextView);
                if (spanned1 != null) {
                    spanned = spanned1;
                }

                CharSequence text = spanned;
                if (!TextUtils.isEmpty(subject)) {
                    // The subject is prepended after span handling, so applySpans sees only the
                    // message body.
                    text = SmsUtils.prependSubject(subject, text);
                }
                messageTextView.setText(text);
                // Linkify scans the view's text after setText, so links in the subject are found
                // too.
                Linkify.addLinks(messageTextView,
                        Linkify.EMAIL_ADDRESSES | Linkify.MAP_ADDRESSES
                                | Linkify.PHONE_NUMBERS | Linkify.WEB_URLS);

                // Copies the linked text to read its URLSpans; each image URL is bound at the next
                // child index after the text view, in link order. Example: text at child 1 and two
                // image links bind at positions 2 and 3.
                SpannableString spanText = new SpannableString(messageTextView.getText());
                URLSpan[] urlSpans = spanText
                        .getSpans(0, spanText.length(), URLSpan.class);
                int position =
                        messageBubble.indexOfChild(messageTextView) + 1;
                hasLinkImages = false;

                for (URLSpan urlSpan : urlSpans) {
                    String url = urlSpan.getURL();
                    if (ImageLinkRenderer.isImageUrl(url)) {
                        hasLinkImages = true;
                        if (imageLinkRenderer == null) {
                            imageLinkRenderer =
                                    new ImageLinkRenderer(account, messageBubble, convFragment,
                                            bubbleAnimator);
                        }
                        imageLinkRenderer.bind(url, position, animate, -1, -1, "image/jpeg");
                        position++;
                    }
                }
            }
        }

        // Two media columns and a location thumbnail key are the possible media sources.
        String media1 = cursor.getString(9);
        String media2 = cursor.getString(10);
        String locationMedia =
                DefaultRingtone.getThumbnailKey(cursor.getString(16));

        // When both media columns hold multipart lists, the second one is parsed last and wins.
        if (media1 != null && media1.contains(SmsUtils.MEDIA_PART_DELIMITER)) {
            smsParts = SmsUtils.parseMediaParts(media1);
        }
        if (media2 != null && media2.contains(SmsUtils.MEDIA_PART_DELIMITER)) {
            smsParts = SmsUtils.parseMediaParts(media2);
        }

        String oldUrl = mediaUrl;
        // Uses the first non-empty source in order: second media column, first media column, then
        // location key; a protocol-relative URL starting with // gets http: prepended.
        if (!TextUtils.isEmpty(media2)) {
            if (media2.startsWith("//")) {
                media2 = "http:" + media2;
            }
            mediaUrl = media2;
        } else if (!TextUtils.isEmpty(media1)) {
            mediaUrl = media1;
        } else if (!TextUtils.isEmpty(locationMedia)) {
            mediaUrl = locationMedia;
        } else {
            mediaUrl = "";
        }

        // Compares the previous URL with the rewritten second column and with the other sources,
        // so a URL rewritten last time still matches; an empty previous URL never matches, so the
        // first bind always rebuilds.
        boolean sameUrl = !TextUtils.isEmpty(oldUrl)
                && (oldUrl.equals(media2)
                || oldUrl.equals(media1)
                || oldUrl.equals(locationMedia));
        if (!sameUrl) {
            clearRenderers();
        }

        // For a multipart row, each part gets its own index; with the same URL only existing
        // renderers get new URLs through bindPart, otherwise every part is bound in full.
        if (!TextUtils.isEmpty(mediaUrl)) {
            if (smsParts != null) {
                int mediaIndex = 0;
                for (MediaInfo mediaInfo : smsParts) {
                    if (sameUrl) {
                        bindPart(mediaIndex, mediaInfo.mContentType,
                                mediaInfo.url, null);
                    } else {
                        bindMedia(mediaInfo.url, mediaInfo.mContentType,
                                mediaInfo.width, mediaInfo.height, animate, account,
                                convFragment, mediaIndex, isSms, null,
                                null, false, null,
                                0.0D, 0.0D);
                    }
                    mediaIndex++;
                }
            } else {
                // Content type is read only for single-media rows; getSingleMediaInfo relies on
                // it.
                mContentType =
                        cursor.getString(20);
                if (sameUrl) {
                    bindPart(0, mContentType, mediaUrl,
                            cursor.getString(32));
                } else {

                    int mediaCount = cursor.getInt(11);
                    int mediaPos = cursor.getInt(12);
                    String locationData = cursor.getString(16);

                    String locationText = cursor.getString(13);
                    double locationLatitude =
                            cursor.getDouble(14);
                    double locationLongitude =
                            cursor.getDouble(15);
                    String contentUrl = cursor.getString(31);
                    String creatorId = cursor.getString(4);
                    cursor.getString(32);

                    // The location flag comes from a non-empty location column.
                    bindMedia(mediaUrl, mContentType, mediaCount, mediaPos, animate, account,
                            convFragment, 0, isSms, contentUrl,
                            creatorId,
                            !TextUtils.isEmpty(locationData),
                            locationText, locationLatitude, locationLongitude);
                }
            }
        } else {
            clearRenderers();
        }

        // Assigned only for outgoing rows when titleType is not 1; otherwise displayName keeps the
        // value from an earlier bind of the same row, or null after clear().
        if (!incoming && titleType != 1) {
            displayName = convFragment.getParticipantName(participantId);
        }

        // Incoming rows load the avatar from the name set by setFallbackName; others load it from
        // the fragment's getAvatarUrl for the participant.
        String authorName = incoming ? fallbackName :
                convFragment.getAvatarUrl(participantId);
        if (mAvatarView != null) {
            mAvatarView.loadAvatar(authorName, account);
        }

        widthRatio = 1.0F;
        messageStatus = cursor.getInt(7);

        // Stored for getTimestamp and formatted as ts, which feeds the status line and the content
        // description.
        long timestamp = cursor.getLong(6) / 1000L;
        this.timestamp = timestamp;

        String ts = DateFormatter.formatTime(timestamp).toString();

        // The generic delivery label applies only when the first checked column is 0 and the
        // second is 1; SMS and MMS rows always use their own labels.
        boolean useGenericLabel = cursor.getInt(29) == 0
                && cursor.getInt(8) == 1;
        String localName = displayName;
        int mStatus = messageStatus;
        int mType = messageType;
        // Type-2 rows time the sending timeout from sentTimestamp; other rows use the main
        // timestamp.
        long time = mType == 2 ? sentTimestamp : timestamp;
        int deliverFlags = deliveryFlags;
        if (mNameView != null && timestampView != null) {
            boolean failed = false;
            boolean pending = false;
            switch (mStatus) {
                case 1:
                case 2:
                    boolean isConnected = app.isConnected();
                    setNameFromResource(R.string.message_sending_text);
                    // Pending only while connected and before time plus SENDING_TIMEOUT; a sending
                    // row that is offline or past the timeout keeps the sending text but falls to
                    // the other branches.
                    pending = isConnected && System.currentTimeMillis()
                            < time + MessageAdapter.SENDING_TIMEOUT;
                    break;
                case 3:
                    setNameFromResource(R.string.message_draft_text);
                    break;
                case 4:
                    String statusText;
                    if (mType == 0) {
                        statusText = smsStatusLabel;
                    } else if (mType == 1) {
                        statusText = mmsStatusLabel;
                    } else if (useGenericLabel) {
                        statusText = otherStatusLabel;
                    } else {
                        statusText = "";
                    }
                    // Joins name and time with a middle dot only when there is a name; this local
                    // hides the static separator used for the content description.
                    String separator = localName == null ? "" : " · ";
                    setSenderAndTimestamp(localName, getResources().getString(
                            R.string.message_delivered_status,
                            separator, ts, statusText));
                    // setTimestampHidden also hides this icon whenever the timestamp is hidden.
                    if (deliverFlags == 0) {
                        warningIcon.setVisibility(VISIBLE);
                    } else if (deliverFlags == 64) {
                        failed = true;
                    }
                    break;
                default:
                    break;
            }

            // Replaces the sending text with name and time, and starts the loading frames only on
            // the first pending bind.
            if (pending) {
                String separator = localName == null ? "" : " · ";
                setSenderAndTimestamp(localName, separator + ts);
                if (!loadingShown) {
                    loadingShown = true;
                    pendingView.setVisibility(INVISIBLE);
                    failedView.setVisibility(GONE);
                    loadingIndicator.setVisibility(VISIBLE);

                    loadingAnimation = bubbleAnimator.createFrames(true);
                    loadingIndicator.setBackgroundDrawable(loadingAnimation);
                    loadingAnimation.start();
                }
            } else if (failed) {
                // A failed row shows only the failed view, even if loading frames were running.
                pendingView.setVisibility(GONE);
                loadingIndicator.setVisibility(GONE);
                failedView.setVisibility(VISIBLE);
            } else if (loadingShown) {
                // Leaving the pending state ends the loading frames with the one-shot finish and posts the
                // reveal so it runs after this bind. loadingHiding stops the last branch from
                // swapping indicators while the reveal is in progress.
                loadingShown = false;
                loadingHiding = true;
                bubbleAnimator.addNoAvatarFrames(loadingAnimation);
                postDelayed(new MessageItemRevealRunnable(this), 0L);
            } else if (!loadingHiding) {
                loadingIndicator.setVisibility(GONE);
                failedView.setVisibility(GONE);
                pendingView.setVisibility(VISIBLE);
            }
        }

        // Builds the accessibility text from name, raw message and time, skipping empty parts:
        // name Ann, message hi and time 3:04 give Ann, separator, hi, separator, 3:04.
        String senderName = displayName;
        String msg = mMessage;
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(senderName)) {
            stringBuilder.append(senderName);
        }
        if (!TextUtils.isEmpty(msg)) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(separator);
            }
            stringBuilder.append(msg);
        }
        if (!TextUtils.isEmpty(ts)) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(separator);
            }
            stringBuilder.append(ts);
        }
        setContentDescription(stringBuilder.toString());

        // Failed and type-2 rows send bubble taps to onClick and disable long clicks; other rows
        // drop bubble clicks and enable long clicks on bubble and text.
        if (ConversationFragment.isFailedStatus(messageStatus)
                || messageType == 2) {
            messageBubble.setOnClickListener(this);
            messageBubble.setLongClickable(false);
            messageTextView.setLongClickable(false);
        } else {
            messageBubble.setClickable(false);
            messageBubble.setLongClickable(true);
            messageTextView.setLongClickable(true);
        }
    }

    /**
     * Used when the media URL is unchanged: only updates URLs on renderers that already exist for
     * audio, vcard or video types, and for video it passes msgId to setContentUrl; other types and
     * missing renderers are left alone.
     */
    private void bindPart(int mediaIndex, String mediaType, String mediaUrl,
            String msgId) {
        if (MmsContentTypes.isAudioType(mediaType) && audioRenderer != null) {
            audioRenderer.setUrl(mediaIndex, mediaUrl);
        } else if (MmsContentTypes.isVcardType(mediaType) && vcardRenderer != null) {
            vcardRenderer.setUrl(mediaIndex, mediaUrl);
        } else if (MmsContentTypes.isVideoType(mediaType) && videoRenderer != null) {
            videoRenderer.setUrl(mediaIndex, mediaUrl);
            videoRenderer.setContentUrl(msgId);
        }
    }

    /**
     * Chooses one renderer by content type and creates it on first use with the shared bubble
     * animator: image types go to audioRenderer, locations to locationRenderer, video to
     * imageRenderer for SMS rows and to videoRenderer otherwise, vcards to vcardRenderer; types
     * that match none of these bind nothing.
     */
    private void bindMedia(String mediaUrl, String mediaType, int width,
            int height, boolean animate, BabelAccount account,
            ConversationFragment convFragment, int mediaIndex, boolean isSms,
            String contentUrl, String creatorGaiaId, boolean isLocation,
            String locationText, double locationLatitude, double locationLongitude) {
        // A location row is never treated as an image, though its map has an image type, so it
        // reaches the location branch.
        boolean isAudio =
                !isLocation && MmsContentTypes.isImageType(mediaType);
        boolean isVideo = MmsContentTypes.isVideoType(mediaType);
        boolean isVcard = MmsContentTypes.isVcardType(mediaType);
        if (isAudio) {
            if (audioRenderer == null) {
                audioRenderer = new GifAttachmentRequest(account, messageBubble, convFragment,
                        bubbleAnimator, itemListener, rowId);
            }
            audioRenderer.bind(mediaUrl, mediaIndex, animate, width, height, mediaType);
        } else if (isLocation) {
            if (locationRenderer == null) {
                locationRenderer = new MapImageStrip(account, messageBubble, convFragment,
                        bubbleAnimator,
                        locationText, locationLatitude, locationLongitude);
            }
            locationRenderer.bind(mediaUrl, mediaIndex, animate, width, height, mediaType);
        } else if (isVideo) {
            if (isSms) {
                if (imageRenderer == null) {
                    imageRenderer =
                            new ConversationImageBinder(account, messageBubble, convFragment,
                                    bubbleAnimator);
                }
                imageRenderer.bind(mediaUrl, mediaIndex, animate, width, height, mediaType);
            } else {
                if (videoRenderer == null) {
                    videoRenderer =
                            new ConversationPhotoBinding(account, messageBubble, convFragment,
                                    bubbleAnimator);
                }
                videoRenderer.bind(mediaUrl, mediaIndex, animate, width, height, contentUrl,
                        creatorGaiaId);
            }
        } else if (isVcard) {
            if (vcardRenderer == null) {
                vcardRenderer = new SmallImageStrip(account, messageBubble, convFragment,
                        bubbleAnimator);
            }
            vcardRenderer.bind(mediaUrl, mediaIndex, animate, width, height, mediaType);
        }
    }

    /**
     * Returns a value only for single-media rows with an audio or video content type; it is null
     * otherwise, including every multipart row.
     */
    public final MediaInfo getSingleMediaInfo() {
        MediaInfo mediaInfo = null;
        if (smsParts == null) {
            if (MmsContentTypes.isAudioType(mContentType) ||
                    MmsContentTypes.isVideoType(mContentType)) {
                mediaInfo = new MediaInfo();
                mediaInfo.url = mediaUrl;
                mediaInfo.mContentType = mContentType;
            }
        }
        return mediaInfo;
    }

    /**
     * Multipart rows count their parts, single-media rows count 1 when mediaUrl is non-empty, and
     * all other rows count 0.
     */
    public final int getAttachmentCount() {
        int count;
        if (smsParts != null) {
            count = smsParts.size();
        } else if (!TextUtils.isEmpty(mediaUrl)) {
            count = 1;
        } else {
            count = 0;
        }
        return count;
    }

    public final int getMessageType() {
        return messageType;
    }

    public final String getMessageId() {
        return messageId;
    }

    /**
     * Calls flushPending on each renderer that currently exists.
     */
    public final void flushRenderers() {
        if (audioRenderer != null) {
            audioRenderer.flushPending();
        }

        if (locationRenderer != null) {
            locationRenderer.flushPending();
        }

        if (imageLinkRenderer != null) {
            imageLinkRenderer.flushPending();
        }

        if (vcardRenderer != null) {
            vcardRenderer.flushPending();
        }

        if (videoRenderer != null) {
            videoRenderer.flushPending();
        }

        if (imageRenderer != null) {
            imageRenderer.flushPending();
        }
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final View getView() {
        return this;
    }

    /**
     * Only incoming rows react: onLayout uses the ratio for the avatar offset, the bubble gets it
     * with the measured width plus overlap, and a relayout is requested.
     */
    public final void setWidthRatio(float widthRatio) {
        if (incoming) {
            this.widthRatio = widthRatio;
            int bubbleWidth = getMeasuredWidth() + bubbleOverlap;
            this.messageBubble.setRevealFraction(widthRatio, bubbleWidth);
            requestLayout();
        }
    }

    /**
     * Hidden sets scale and alpha to 0 and makes the timestamp invisible while it still takes
     * space; shown restores 1. The call is ignored while a hide fade runs.
     */
    public final void setTimestampHidden(boolean hidden) {
        if (!timestampHiding) {
            float f;
            timestampView.setScale(hidden ? 0.0F : 1.0F);

            f = !hidden ? 1.0F : 0.0F;
            timestampView.setAlphaCompat(f);
            timestampView.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
            // The warning icon is visible only while the timestamp shows and deliveryFlags is 0.
            if (hidden || deliveryFlags != 0) {
                warningIcon.setVisibility(View.GONE);
            } else {
                warningIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Starts the fade at most once: skipped if the timestamp is already invisible or fading; the
     * runnable is posted to this view's message queue.
     */
    public final void startTimestampHide() {
        if (this.timestampView.getVisibility() != View.INVISIBLE && !this.timestampHiding) {
            this.timestampHiding = true;
            this.post(new TimeHideFadeRunnable(this));
        }
    }

    /**
     * Scale and alpha change together; 0 matches the hidden state of setTimestampHidden and 1 the
     * shown state.
     */
    public void setTimeHidePercentage(float percentage) {
        this.timestampView.setScale(percentage);
        this.timestampView.setAlphaCompat(percentage);
    }

    /**
     * Only the bubble shows selection; the superclass setSelected is not called, so this view's
     * own selected state is not changed.
     */
    @Override
    public void setSelected(boolean selected) {
        this.messageBubble.setSelected(selected);
    }

    public final void setFallbackName(String fallbackName) {
        this.fallbackName = fallbackName;
    }

    public final boolean isIncoming() {
        return this.incoming;
    }

    /**
     * Builds multi-line details from resource labels and the fields bindCursor cached, for SMS
     * (type 0) and MMS (type 1) rows; every other type returns null.
     */
    public final String getDetailsText() {
        String value;
        switch (messageType) {
            case 0:
                Resources res =
                        getContext().getApplicationContext().getResources();
                StringBuilder textBuilder = new StringBuilder();
                textBuilder.append(res.getString(R.string.conversation_details_delivered));
                textBuilder.append(res.getString(R.string.conversation_details_sms));
                // Incoming SMS rows show the destination address and outgoing ones the sender
                // address, each only when it is non-empty.
                if (incoming) {
                    if (!TextUtils.isEmpty(recipientAddress)) {
                        textBuilder.append('\n');
                        textBuilder.append(res.getString(R.string.conversation_details_destination));
                        textBuilder.append(recipientAddress);
                    }
                } else if (!TextUtils.isEmpty(senderAddress)) {
                    textBuilder.append('\n');
                    textBuilder.append(res.getString(R.string.conversation_details_sender));
                    textBuilder.append(senderAddress);
                }
                // Outgoing rows with a sent time add it first; every SMS row then ends with the
                // main timestamp, under the datetime label when incoming and the sent label when
                // outgoing.
                if (!incoming && sentTimestamp != 0L) {
                    textBuilder.append('\n');
                    textBuilder.append(res.getString(R.string.conversation_details_datetime));
                    textBuilder.append(DateFormatter.formatDateTime(sentTimestamp).toString());
                }
                textBuilder.append('\n');
                if (incoming) {
                    textBuilder.append(res.getString(R.string.conversation_details_datetime));
                } else {
                    textBuilder.append(res.getString(R.string.conversation_details_sent));
                }
                textBuilder.append(DateFormatter.formatDateTime(timestamp).toString());
                value = textBuilder.toString();
                break;
            case 1:
                Resources res0 =
                        getContext().getApplicationContext().getResources();
                StringBuilder textBuilder1 = new StringBuilder();
                textBuilder1.append(res0.getString(R.string.conversation_details_delivered));
                textBuilder1.append(res0.getString(R.string.conversation_details_mmsres));
                if (!TextUtils.isEmpty(senderAddress)) {
                    textBuilder1.append('\n');
                    textBuilder1.append(res0.getString(R.string.conversation_details_sender));
                    String sendres;
                    if (!TextUtils.isEmpty(senderAddress)) {
                        sendres = senderAddress;
                    } else {
                        sendres = res0.getString(R.string.conversation_details_unknown);
                    }
                    textBuilder1.append(sendres);
                }
                if (!TextUtils.isEmpty(recipientAddress)) {
                    textBuilder1.append('\n');
                    textBuilder1.append(res0.getString(R.string.conversation_details_destination));
                    textBuilder1.append(recipientAddress);
                }
                textBuilder1.append('\n');
                if (!incoming) {
                    textBuilder1.append(res0.getString(R.string.conversation_details_sent));
                } else {
                    textBuilder1.append(res0.getString(R.string.conversation_details_datetime));
                }
                textBuilder1.append(DateFormatter.formatDateTime(timestamp).toString());
                textBuilder1.append('\n');
                textBuilder1.append(res0.getString(R.string.conversation_details_mmslabel));
                // The subject is appended as stored, and only when SmsUtils.formatSubject gives
                // non-empty text for it; the label is appended even without a subject.
                if (!TextUtils.isEmpty(SmsUtils.formatSubject(getContext(), subject))) {
                    textBuilder1.append(subject);
                }
                textBuilder1.append('\n');
                textBuilder1.append(res0.getString(R.string.conversation_details_priority));
                String priority;
                // 128 maps to the low label, 130 to high, and any other value to normal.
                switch (smsPriority) {
                    case 128:
                        priority = res0.getString(R.string.conversation_details_low);
                        break;
                    case 130:
                        priority = res0.getString(R.string.conversation_details_high);
                        break;
                    default:
                        priority = res0.getString(R.string.conversation_details_normal);
                        break;
                }
                textBuilder1.append(priority);
                // Only a positive size adds a line: SmsUtils.toKilobytes of attachmentSize
                // followed by KB.
                if (attachmentSize > 0L) {
                    textBuilder1.append('\n');
                    textBuilder1.append(res0.getString(R.string.conversation_details_size));
                    textBuilder1.append(SmsUtils.toKilobytes(attachmentSize));
                    textBuilder1.append(" KB");
                }
                value = textBuilder1.toString();
                break;
            default:
                value = null;
                break;
        }
        return value;
    }

    public final String getSubject() {
        return subject;
    }

    public final long getRowId() {
        return rowId;
    }
}
