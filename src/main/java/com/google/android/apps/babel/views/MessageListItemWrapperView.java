/*
 * List row that wraps one message item together with a participants gallery of read watermarks,
 * and controls the row's height for reveal and watermark animations. bind reads the row from a
 * cursor and works out which other participants have watermarks between this message and the next.
 * It diffs that list against the one stored per message in watermarkStore, then sets padding and
 * height from the state given by setState. onMeasure either enqueues the row for the reveal
 * animation, which then calls applyRevealFraction each frame, or trims the height by a watermark
 * offset. setAnimationManager and setWatermarkStore must be called before bind.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.ParticipantLookup;
import com.google.android.apps.babel.content.WatermarkHandler;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerUpdate$WatermarkNotification;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.DefaultRingtone;
import com.google.android.videochat.util.AndroidCompat;

import java.util.ArrayList;
import java.util.List;

import unnamed.CompatAnimator;
import unnamed.DecelerateInterpolatorAdapter;

public class MessageListItemWrapperView extends LinearLayout implements ToggleListener {
    /**
     * Static, overwritten by each constructor from resources; the watermark transition reads it as
     * its duration.
     */
    static int revealDuration;
    private static boolean showTopWatermark;
    /**
     * -1 marks a size not yet read. The first lookup caches the value for the process, so later
     * calls ignore their Resources argument.
     */
    private static int smallWatermarkHeight = -1;
    private static int largeWatermarkHeight = -1;
    MessageListAnimationManager animationManager;
    int bottomPadding;
    private int paddingTop;
    private int paddingBottom;
    private int baseHeight;
    private int revealBaseHeight;
    /**
     * A value of 0 or more is an explicit height used during the reveal; -1 lets onMeasure fall
     * back to the measured height.
     */
    private int currentHeight;
    private FrameLayout itemContainer;
    private ParticipantsGalleryView participantsGallery;
    private boolean enqueued;
    /**
     * Set by setState and read by bind and onMeasure: 0 gives zero height, 1 prepares and triggers
     * the reveal, 2 adds large bottom padding, and 3 or 4 use the measured height.
     * markAnimationEnded sets 4.
     */
    private int state;
    private boolean watermarkVisible;
    private boolean isLast;
    private long boundRowId;
    private boolean galleryBound;
    String mMessageId;
    ParticipantCache watermarkStore;
    private TimestampedView item;
    /**
     * Reduction written each frame by the watermark transition; -1 makes onMeasure subtract
     * bottomPadding instead.
     */
    int watermarkRevealOffset;
    /**
     * Raw height from the last measure, before this view trims it; applyRevealFraction derives the
     * full height from it.
     */
    private int measuredHeight;
    private boolean ignoreWatermark;

    public MessageListItemWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.watermarkRevealOffset = -1;
        this.galleryBound = false;
        this.watermarkVisible = false;
        this.ignoreWatermark = false;
        setClipToPadding(false);
        revealDuration = getResources().getInteger(2131558408);
    }

    public final void setIgnoreWatermark(boolean y) {
        this.ignoreWatermark = y;
    }

    private static int getLargeWatermarkHeight(Resources resources) {
        if (largeWatermarkHeight == -1) {
            largeWatermarkHeight = resources.getDimensionPixelSize(2131493097);
        }
        return largeWatermarkHeight;
    }

    static int getSmallWatermarkHeight(Resources resources) {
        if (smallWatermarkHeight == -1) {
            smallWatermarkHeight = resources.getDimensionPixelSize(2131493096);
        }
        return smallWatermarkHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.measuredHeight = getMeasuredHeight();
        // Enqueues only in state 1, with a manager set, and only if not already enqueued. bind
        // clears enqueued when the view is rebound to a new row id, so a reused view can animate
        // again.
        if (!(this.state == 4 || this.state != 1 || this.animationManager == null
                || this.enqueued)) {
            this.animationManager.enqueueForAnimation(this);
            this.enqueued = true;
        }
        // The explicit currentHeight wins. Otherwise the measured height is reduced by the small
        // watermark height when watermarks are ignored, else by watermarkRevealOffset or
        // bottomPadding. For example, measured 200, currentHeight -1, offset -1 and bottomPadding
        // 20 give 180.
        int height = this.currentHeight >= 0 ? this.currentHeight : this.ignoreWatermark
                ? this.measuredHeight - getSmallWatermarkHeight(getResources())
                : this.measuredHeight
                        - (this.watermarkRevealOffset >= 0 ? this.watermarkRevealOffset
                                : this.bottomPadding);
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    public void onFinishInflate() {
        this.itemContainer = (FrameLayout) findViewById(R.id.item_container);
        this.participantsGallery = (ParticipantsGalleryView) findViewById(R.id.participants_gallery);
        this.participantsGallery.setToggleListener(this);
    }

    public final void setItem(TimestampedView newItem) {
        this.item = newItem;
        this.itemContainer.removeAllViews();
        this.itemContainer.addView(this.item.getView());
    }

    public final TimestampedView getItem() {
        return this.item;
    }

    public final void markAnimationEnded() {
        BabelLog.verbose("Babel", "onNewMessageAnimationEnded");
        this.state = 4;
    }

    /**
     * Grows the row from baseHeight to its full height as percentage goes from 0 to 1, moving
     * space from top padding into bottom padding. For example, measured 300, paddings 60 and 0, a
     * large watermark of 40 and bottomPadding 10 give a full height of 270; with baseHeight 60 and
     * percentage 0.5 the height becomes 165. Returns the growth since the previous call, which the
     * caller uses to shift the scroll.
     */
    public final int applyRevealFraction(float percentage) {
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", "setRevealAnimationPercentage " + percentage);
        }

        int largeWatermarkHeight = getLargeWatermarkHeight(getResources());
        int fullHeight = (this.measuredHeight - getPaddingTop()) - getPaddingBottom()
                + largeWatermarkHeight - this.bottomPadding;
        int oldHeight = this.currentHeight;
        this.currentHeight = ((int) (((float) (fullHeight - this.baseHeight)) * percentage))
                + this.baseHeight;
        this.paddingTop = (int) (((float) this.revealBaseHeight) * (1.0f - percentage));
        this.paddingBottom = (int) (((float) largeWatermarkHeight) * percentage);
        updatePadding();
        // Only an item that is itself a message item view also receives the fraction through
        // setWidthRatio.
        if (this.item instanceof MessageListItemView) {
            ((MessageListItemView) this.item).setWidthRatio(percentage);
        }
        return this.currentHeight - oldHeight;
    }

    public static void setShowTopWatermark(boolean y) {
        showTopWatermark = y;
    }

    private void updatePadding() {
        setPadding(getPaddingLeft(), this.paddingTop, getPaddingRight(), this.paddingBottom);
    }

    public final long getBoundRowId() {
        return this.boundRowId;
    }

    public final void bind(Cursor cursor, ParticipantLookup cache, int i,
            WatermarkHandler watermarks) {
        // Columns 0 and 1 are read as row id and message id, and column 6 as the timestamp; the
        // cursor must be positioned on this row.
        long rowId = cursor.getLong(0);
        // A new row id means the view is being reused for another message, so the slide offset,
        // the enqueued flag and the gallery are reset. Rebinding the same row keeps them.
        if (this.boundRowId != rowId) {
            if (AndroidCompat.isHoneycombOrLater()) {
                setTranslationX(0.0f);
            }
            this.enqueued = false;
            this.participantsGallery.resetParticipants();
            this.galleryBound = false;
        }
        this.boundRowId = rowId;
        this.mMessageId = cursor.getString(1);
        this.isLast = cursor.isLast();
        boolean isFirst = cursor.isFirst();
        // Only the last row becomes the manager's current item; a view that held that role but is
        // no longer on the last row gives it up.
        if (this.isLast) {
            this.animationManager.setCurrentItem(this);
        } else if (this.animationManager.getCurrentItem() == this) {
            this.animationManager.setCurrentItem(null);
        }
        this.participantsGallery.setDisplayMode(i);
        long messageTimestamp = cursor.getLong(6);
        long nextTimestamp = Long.MAX_VALUE;
        // Peeks at the next row's timestamp, then steps back so the cursor ends where it started.
        // On the last row, or with no next row, the range stays open up to Long.MAX_VALUE.
        if (!(this.isLast || !cursor.moveToNext())) {
            nextTimestamp = cursor.getLong(6);
            cursor.moveToPrevious();
        }
        boolean shouldRenderWatermark;
        if (!this.ignoreWatermark) {
            shouldRenderWatermark = hasNewWatermarkFor(messageTimestamp, nextTimestamp, cache, watermarks);
            List<ParticipantEntity> newParticipants = new ArrayList<>();
            if (shouldRenderWatermark) {
                for (ServerUpdate$WatermarkNotification notification : watermarks.getWatermarks(
                        messageTimestamp, nextTimestamp)) {
                    if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                        BabelLog.verboseForced("Babel",
                                "[MessageListItem#bind] Associated watermark found for messageId "
                                        + this.mMessageId + " with timestamp " + messageTimestamp);
                        BabelLog.verboseForced("Babel",
                                "  gaiaId: " + notification.senderId + "  timestamp: "
                                        + notification.timestamp);
                    }
                    ParticipantId id = notification.senderId;
                    // Watermarks from self are skipped. Another sender's watermark is shown only
                    // if its entity is known, hasParticipant is false and this is not the last
                    // row.
                    if (!cache.isSelf(id)) {
                        ParticipantEntity participantEntity = cache.getParticipantEntity(id);
                        boolean hasParticipant = cache.hasParticipant(id);
                        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                            BabelLog.verbose("Babel",
                                    "Have watermark for " + id + " on message " + this.mMessageId);
                            if (hasParticipant) {
                                BabelLog.verbose("Babel",
                                        "  " + id + " is focused; Hide watermark.");
                            }
                            if (participantEntity == null) {
                                BabelLog.verbose("Babel", "  " + id
                                        + " not in participant map; Hide watermark.");
                            }
                            if (this.isLast) {
                                BabelLog.verbose("Babel",
                                        "  " + id + " is on last message; Hide watermark.");
                            }
                        }
                        if (!(participantEntity == null || hasParticipant || this.isLast)) {
                            newParticipants.add(participantEntity);
                        }
                    }
                }
            }
            // The stored list is replaced before the gallery is updated. With no earlier list, the
            // new one is added without animation. Otherwise the earlier list is re-added without
            // animation, then removed entirely if the new list is empty, or the differences are
            // animated; for example, [A, B] to [B, C] adds C and removes A. removeAll matches by
            // equals, while sameParticipants compares ids in order with smartEquals.
            List participants = this.watermarkStore.getParticipants(this.mMessageId);
            this.watermarkStore.setParticipants(this.mMessageId, newParticipants);
            if (participants == null || participants.size() <= 0) {
                if (newParticipants.size() > 0) {
                    this.participantsGallery.addParticipants(newParticipants, false);
                }
            } else {
                this.participantsGallery.addParticipants(participants, false);
                if (newParticipants.size() <= 0) {
                    this.participantsGallery.removeParticipants(participants, false);
                } else if (!sameParticipants(newParticipants, participants)) {
                    List<ParticipantEntity> leaving = new ArrayList<>(participants);
                    leaving.removeAll(newParticipants);
                    List<ParticipantEntity> joining = new ArrayList<>(newParticipants);
                    joining.removeAll(participants);
                    if (joining.size() > 0) {
                        this.participantsGallery.addParticipants(joining, true);
                    }
                    if (leaving.size() > 0) {
                        this.participantsGallery.removeParticipants(leaving, true);
                    }
                }
            }
        } else {
            shouldRenderWatermark = false;
        }
        // Padding is reset on every bind, so the state below starts from zero.
        this.paddingBottom = 0;
        this.paddingTop = 0;
        switch (this.state) {
            case 0:
                this.currentHeight = 0;
                break;
            case 1:
                // Runs once per row id, since bind clears galleryBound only when the row id
                // changes.
                if (!this.galleryBound) {
                    this.galleryBound = true;
                    this.revealBaseHeight = getLargeWatermarkHeight(getResources());
                    long previousTimestamp = 0;
                    // Reads the previous row's timestamp and steps back; the first row uses 0 as
                    // the start of the range.
                    if (!isFirst && cursor.moveToPrevious()) {
                        previousTimestamp = cursor.getLong(6);
                        cursor.moveToNext();
                    }
                    // The top space starts at the large watermark height. It adds the small
                    // watermark height when showTopWatermark is set and no new watermark sits
                    // between the previous message and this one. The result becomes both the top
                    // padding and the starting height of the reveal.
                    if (!hasNewWatermarkFor(previousTimestamp, messageTimestamp, cache, watermarks)
                            && showTopWatermark) {
                        this.revealBaseHeight += getSmallWatermarkHeight(getResources());
                    }
                    this.paddingTop = this.revealBaseHeight;
                    this.baseHeight = this.paddingTop;
                    this.currentHeight = this.baseHeight;
                    DefaultRingtone.announceForAccessibility(this, null,
                            this.item.getView().getContentDescription());
                }
                break;
            // Falls through, so state 2 also uses the measured height.
            case 2:
                this.paddingBottom = getLargeWatermarkHeight(getResources());
                // fall through
            case 3:
            case 4:
                this.currentHeight = -1;
                break;
        }
        updatePadding();
        // onToggle receives the inverse of shouldRenderWatermark, stores it in watermarkVisible
        // and recomputes the watermark status.
        onToggle(!shouldRenderWatermark);
    }

    public final void setState(int i) {
        this.state = i;
    }

    public final void setAnimationManager(MessageListAnimationManager animator) {
        this.animationManager = animator;
    }

    public final void setWatermarkStore(ParticipantCache cache) {
        this.watermarkStore = cache;
    }

    public final long getTimestamp() {
        return this.item.getTimestamp();
    }

    /**
     * bottomPadding is what onMeasure trims when no transition offset is set: zero when collapsed
     * or hidden, otherwise the small watermark height.
     */
    private void updateBottomPadding(boolean isCollapsed) {
        boolean shouldHideWatermark = shouldHideWatermark();
        if (isCollapsed || shouldHideWatermark) {
            this.bottomPadding = 0;
        } else {
            this.bottomPadding = getSmallWatermarkHeight(getResources());
        }
    }

    /**
     * Hidden only on the last row, and only while the static showTopWatermark flag is set.
     */
    private boolean shouldHideWatermark() {
        return this.isLast && showTopWatermark;
    }

    @Override
    public final void onToggle(boolean checked) {
        this.watermarkVisible = checked;
        updateWatermarkState();
    }

    @Override
    public final void onCollapse() {
    }

    /**
     * The stored status for the message is read through getParticipantCount, with 0 when there is
     * no entry; 4 marks a transition in progress and skips the update. The new status is 3 when
     * hidden, 1 when watermarkVisible, else 2. An unchanged status only refreshes bottomPadding. A
     * change from 0 or 3, or between two valid types, applies at once; any other change is stored
     * as 4 and animated by a posted transition.
     */
    public final void updateWatermarkState() {
        boolean isGalleryCollapsed = true;
        int oldState = 0;
        if (this.watermarkStore.hasParticipants(this.mMessageId)) {
            oldState = this.watermarkStore.getParticipantCount(this.mMessageId);
        }
        if (oldState != 4) {
            int newState;
            if (shouldHideWatermark()) {
                newState = 3;
            } else if (this.watermarkVisible) {
                newState = 1;
            } else {
                newState = 2;
            }
            if (oldState == newState) {
                if (newState == 1) {
                    isGalleryCollapsed = false;
                }
                updateBottomPadding(isGalleryCollapsed);
            } else {
                boolean transitionIsValid = ParticipantCache.isValidType(newState)
                        && ParticipantCache.isValidType(oldState);
                if (oldState == 0 || oldState == 3 || oldState == 4 || transitionIsValid) {
                    this.watermarkStore.setStatus(this.mMessageId, newState);
                    if (newState == 1) {
                        isGalleryCollapsed = false;
                    }
                    updateBottomPadding(isGalleryCollapsed);
                } else {
                    // Mark as transitioning while the gallery height animates.
                    this.watermarkStore.setStatus(this.mMessageId, 4);
                    post(new MessageListItemWrapperView$WatermarkGalleryStateTransition(this, this, newState));
                }
            }
        }
    }

    /**
     * Returns true at the first watermark in the range whose sender is not self and whose entity
     * is unknown or for whom hasParticipant is false; an empty range gives false.
     */
    private static boolean hasNewWatermarkFor(long start, long end, ParticipantLookup lookup,
            WatermarkHandler watermarkHandler) {
        for (ServerUpdate$WatermarkNotification notification : watermarkHandler.getWatermarks(start,
                end)) {
            ParticipantId participantId = notification.senderId;
            if (!lookup.isSelf(participantId)) {
                ParticipantEntity entity = lookup.getParticipantEntity(participantId);
                if (entity == null) {
                    return true;
                }
                if (entity != null && !lookup.hasParticipant(participantId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Order matters, so [A, B] and [B, A] differ; lists of different sizes always differ.
     */
    private static boolean sameParticipants(List<ParticipantEntity> original,
            List<ParticipantEntity> replacement) {
        boolean result = false;
        if (original.size() == replacement.size()) {
            for (int i = 0; i < original.size(); i++) {
                if (!original.get(i).participantId
                        .smartEquals(replacement.get(i).participantId)) {
                    return result;
                }
            }
            result = true;
        }
        return result;
    }

    /**
     * Slides the row in from the left when the item is an incoming message or not a message view,
     * and from the right otherwise, for 600 ms after the given delay. It reads the measured width,
     * so the row must already have been measured.
     */
    public final void animateIn(long delay) {
        boolean direction = true;
        View view = this.item.getView();
        if (view instanceof MessageListItemView) {
            MessageListItemView itemView = (MessageListItemView) view;
            direction = itemView.isIncoming();
        }
        int width = getMeasuredWidth();
        // Moves the row off screen at once, so it stays out of view during the start delay.
        setTranslationX(direction ? (float) (-width) : (float) width);
        setAlpha(1.0f);
        CompatAnimator animator = CompatAnimator.ofFloats(this, "translationX",
                new float[] { (float) (direction ? -getMeasuredWidth() : getMeasuredWidth()), 0.0f });
        animator.addListener(new LayerTypeAnimationListener(this));
        animator.setInterpolator(new DecelerateInterpolatorAdapter());
        animator.setDuration(600L);
        animator.setStartDelay(delay);
        animator.start();
    }
}
