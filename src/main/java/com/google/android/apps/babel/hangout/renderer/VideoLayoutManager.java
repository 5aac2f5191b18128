package com.google.android.apps.babel.hangout.renderer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;

import android.util.Log;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.videochat.util.Preconditions;

import java.util.Locale;

/**
 * Class responsible for positioning video views - telling video views where
 * they should be placed.
 */
public class VideoLayoutManager {
    public static final int EFFECT_ZOOM_IN_OUT = 1;
    public static final int EFFECT_FADE_IN_OUT = 2;
    public static final int EFFECT_IMMEDIATE = 3;
    private static final int MENU_STATE_GONE = 0;
    private static final int MENU_STATE_VISIBLE = 1;
    private static final int LAYOUT_MODE_SELF_VANITY = 0;
    private static final int LAYOUT_MODE_SELF_SMALL_CORNER = 1;
    private static final int LAYOUT_MODE_SELF_LARGE_CORNER = 2;

    /**
     * If the empty part of the available space (either width or height) is
     * not more than this fraction, the video is boxed instead of cropped.
     */
    private static float SNAP_THRESHOLD = 0.15f;

    // -- Differet constant parameters for self and tray in different vanity
    // -- and tray layout modes.
    final LayoutSlot vanityLayout [][];
    /**
     * This table and vanityLayout are indexed [layout mode][menu state], 3 by 2. layoutVanity and
     * layoutTray fill them.
     */
    final LayoutSlot trayLayout [][];
    private int mState = -1;
    private final boolean centerSelf;
    protected int layoutMode;
    protected int menuState = MENU_STATE_GONE;

    // -- Resoruces.
    private final int smallCornerOffset;
    private final int largeCornerOffset;
    private final int trayMargin;
    private final int smallCornerSize;
    private final int largeCornerSize;

    // -- Aspect ratio of the self video.
    private float selfAspectRatio;
    private float selfCornerRatio;
    private boolean selfFlag;

    // -- Current position of the self video and tray.
    protected Rect selfFrameRect = new Rect(0, 0, 0, 0);
    protected Rect participantTrayRect = new Rect(0, 0, 0, 0);
    protected int selfFrameX = 0;
    protected int selfFrameY = 0;
    protected int trayX = 0;
    protected int trayY = 0;

    protected Size2 selfFrameSize;
    protected Size2 participantTraySize;
    private IntPoint screenCenter;
    private int viewportWidth;
    private int viewportHeight;
    private int pendingEffect = EFFECT_IMMEDIATE;
    private SelfViewListener selfViewListener;

    @SuppressWarnings("javadoc")
    public VideoLayoutManager(Context context, boolean centerSelfInVanity) {
        final Resources r = context.getResources();

        centerSelf = centerSelfInVanity;

        smallCornerOffset = r.getDimensionPixelSize(R.dimen.hangout_tray_height);
        // Offset used while the bottom menu is visible: the tray height plus the initial vanity
        // self height, so corner views sit higher by that amount.
        largeCornerOffset = r.getDimensionPixelSize(R.dimen.hangout_vanity_initial_self_height)
                + smallCornerOffset;
        trayMargin = r.getDimensionPixelSize(R.dimen.hangout_tray_margin);
        smallCornerSize = r.getDimensionPixelSize(R.dimen.hangout_self_small_corner_size);
        // The large corner is three times the small one, so 100 px gives a height of 300 px.
        largeCornerSize = 3 * smallCornerSize;
        vanityLayout = new LayoutSlot [3][2];
        trayLayout = new LayoutSlot [3][2];

        // Fill in the array list.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 2; j++) {
                vanityLayout[i][j] = new LayoutSlot();
                trayLayout[i][j] = new LayoutSlot();
            }
        }
    }

    public void setSelfViewChangedCallback(SelfViewListener selfViewListener) {
        this.selfViewListener = selfViewListener;
    }

    public void setSelfAspectRatio(float newRatio, float newCornerRatio,
            boolean letterCornerBoxed) {
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", "Self Frame ratio set to: " + newRatio);
            BabelLog.verbose("Babel", "Self Corner ratio set to: " + newCornerRatio);
        }

        // Exact float comparison, so any change at all runs the layout again.
        if (selfAspectRatio == newRatio && selfCornerRatio == newCornerRatio
                && selfFlag == letterCornerBoxed) {
            // nothing's changed
            return;
        }

        selfAspectRatio = newRatio;
        selfCornerRatio = newCornerRatio;
        selfFlag = letterCornerBoxed;
        updateLayout();
    }

    public void setViewportSize(int width, int height) {
        Preconditions.checkMainThread();

        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", "Self Frame size set to: " + width + "," + height);
        }

        if (width == viewportWidth && height == viewportHeight) {
            // nothing's changed
            return;
        }

        this.viewportWidth = width;
        this.viewportHeight = height;
        updateLayout();
    }

    /**
     * Readiness changes only through setSelfAspectRatio and setViewportSize, and both call
     * updateLayout. So once this is true, the slot tables are filled before applyLayout reads
     * them.
     */
    private boolean isLayoutReady() {
        return selfAspectRatio > 0.f
                && selfCornerRatio > 0.f
                && viewportWidth > 0
                && viewportHeight > 0;
    }

    private void updateLayout() {
        Preconditions.checkUiOrRenderThread();

        if (!isLayoutReady()) {
            // layout calculation can only proceed when we have both
            // aspect ratio specified and dimensions of the viewport set
            return;
        }

        Preconditions.checkState(viewportWidth != 0 &&
                viewportHeight != 0);

        // Halves are rounded: a width of 1081 gives x = 541.
        screenCenter = new IntPoint(
                Math.round((float) viewportWidth / 2.f),
                Math.round((float) viewportHeight / 2.f));
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", "Center of the screen is =" + screenCenter.x + "," +
                    screenCenter.y);
        }

        // Order matters. layoutTray reads the corner widths that layoutVanity stores, and the
        // place methods read both tables.
        layoutVanity();
        layoutTray();

        // Applies the current mode again, with any effect that was held back while the layout was
        // not ready.
        switch (layoutMode) {
            case LAYOUT_MODE_SELF_VANITY:
                placeSelfFrameInVanity(pendingEffect);
                break;
            case LAYOUT_MODE_SELF_SMALL_CORNER:
                placeSelfFrameInSmallCorner(pendingEffect);
                break;
            case LAYOUT_MODE_SELF_LARGE_CORNER:
                placeSelfFrameInLargeCorner(pendingEffect);
                break;
            default:
                break;
        }
    }

    private static void logSlots(LayoutSlot[] slots,
            @SuppressWarnings("unused") String name) {
        for (int i = 0; i < 2; i++) {
            final LayoutSlot slot = slots[i];
            BabelLog.verbose(
                    "Babel",
                    String.format(
                            Locale.US,
                            "%s[%s] size=%d,%d pos=%d,%d",
                            name,
                            i == MENU_STATE_GONE ? "MENU_STATE_GONE" : "MENU_STATE_VISIBLE",
                            slot.size.w,
                            slot.size.h,
                            slot.position.x,
                            slot.position.y));
        }
    }

    private void layoutVanity() {
        Preconditions.checkState(viewportWidth != 0 &&
                viewportHeight != 0);

        for (int state = LAYOUT_MODE_SELF_SMALL_CORNER; state <= LAYOUT_MODE_SELF_LARGE_CORNER; state++) {
            final int cornerFrameHeight = (state == LAYOUT_MODE_SELF_SMALL_CORNER) ?
                    smallCornerSize : largeCornerSize;
            // Width follows the corner ratio: a frame 100 px high with ratio 0.75 is 75 px wide.
            final int cornerFrameWidth = Math.round(cornerFrameHeight * selfCornerRatio);

            // Right edge sits trayMargin in from the viewport. The bottom is aligned to the
            // viewport, then lifted by the offset for the menu state.
            final int boxCenterX = viewportWidth - trayMargin - cornerFrameWidth / 2;
            final int boxCenterY = viewportHeight - cornerFrameHeight / 2;

            // -- Position of the self view in the corner, above the tray and
            // -- above the bottom menu when it is visible.
            this.vanityLayout [state][MENU_STATE_GONE].position =
                    new IntPoint(boxCenterX, boxCenterY - smallCornerOffset);
            this.vanityLayout [state][MENU_STATE_VISIBLE].position =
                    new IntPoint(boxCenterX, boxCenterY - largeCornerOffset);

            // Size of the self view in the corner
            final Size2 cornerFrameSize = new Size2(cornerFrameWidth, cornerFrameHeight);
            this.vanityLayout [state][MENU_STATE_GONE].size = cornerFrameSize;
            this.vanityLayout [state][MENU_STATE_VISIBLE].size = cornerFrameSize;
        }

        // Self view (vanity).
        final LayoutSlot vanitySlot = vanityLayout [LAYOUT_MODE_SELF_VANITY][MENU_STATE_GONE];
        if (centerSelf) {
            // -- Position the self view (vanity) in the center.
            // Either size is as big as possible or there are white space
            // on the edges.
            vanitySlot.size = calculateClippingParams(viewportWidth,
                    viewportHeight,
                    selfAspectRatio,
                    selfFlag).size;

            vanitySlot.position = new IntPoint(screenCenter);
        } else {

            // Off centre, the vanity view is fitted into the height left after the large corner
            // offset plus one small corner height. Its top edge is placed at y = 0.
            final ClippingParams clip =
                    calculateClippingParams(
                            viewportWidth,
                            viewportHeight - (this.largeCornerOffset + this.smallCornerSize),
                            selfAspectRatio,
                            selfFlag
                    );
            vanitySlot.size = clip.size;
            vanitySlot.position = new IntPoint(
                    viewportWidth / 2,
                    vanitySlot.size.h / 2);
        }

        // Both menu states share one slot object, so showing or hiding the menu does not move the
        // vanity view.
        vanityLayout [LAYOUT_MODE_SELF_VANITY][MENU_STATE_VISIBLE] = vanitySlot;

        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            logSlots(vanityLayout[LAYOUT_MODE_SELF_SMALL_CORNER], "Self Small Corner");
            logSlots(vanityLayout[LAYOUT_MODE_SELF_LARGE_CORNER], "Self Large Corner");
            logSlots(vanityLayout[LAYOUT_MODE_SELF_VANITY], "Self Vanity ");
        }
    }

    private void layoutTray() {
        Preconditions.checkState(viewportWidth != 0 &&
                viewportHeight != 0);

        for (int state = LAYOUT_MODE_SELF_SMALL_CORNER; state <= LAYOUT_MODE_SELF_LARGE_CORNER; state++) {
            // -- size and position of the tray.
            final int trayWidth = viewportWidth - trayMargin * 3 - this.vanityLayout[state][MENU_STATE_GONE].size.w;
            final int boxCenterX = trayMargin + trayWidth / 2;
            final int boxCenterY = viewportHeight - smallCornerSize / 2;
            // Positions of the tray with the bottom menu gone and visible.
            this.trayLayout[state][MENU_STATE_GONE].position = new IntPoint(boxCenterX, boxCenterY - smallCornerOffset);
            this.trayLayout[state][MENU_STATE_VISIBLE].position = new IntPoint(boxCenterX, boxCenterY - largeCornerOffset);

            // Size of the tray
            final Size2 trayFrameSize = new Size2(trayWidth, smallCornerSize);
            this.trayLayout[state][MENU_STATE_GONE].size = trayFrameSize;
            this.trayLayout[state][MENU_STATE_VISIBLE].size = trayFrameSize;
        }

        // The tray layout in vanity mode is the same as in small corner mode
        for (int i = 0; i < 2; i++) {
            // The vanity row shares the small corner row's position and size objects.
            this.trayLayout[LAYOUT_MODE_SELF_VANITY][i].position = this.trayLayout[LAYOUT_MODE_SELF_SMALL_CORNER][i].position;
            this.trayLayout[LAYOUT_MODE_SELF_VANITY][i].size = this.trayLayout[LAYOUT_MODE_SELF_SMALL_CORNER][i].size;
        }

        logSlots(trayLayout[LAYOUT_MODE_SELF_SMALL_CORNER], "Tray Small Corner");
        logSlots(trayLayout[LAYOUT_MODE_SELF_LARGE_CORNER], "Tray Large Corner");
        logSlots(trayLayout[LAYOUT_MODE_SELF_VANITY], "Tray Vanity");
    }

    /**
     * Calculates clipping parameters using self aspect ratio, viewport
     * width/height as well as whether letter-/pillarboxing up to some
     * threshold is allowed. (Set false to always crop the video to the
     * viewport instead)
     */
    public static ClippingParams calculateClippingParams(int width,
            int height,
            float aspectRatio,
            boolean constrainedEnough) {
        // Returns the fitted size plus either a clipped amount or a box fraction. Expects height >
        // 0 and aspectRatio > 0. Example for 1000x500 (ratio 2.0): aspect 1.5 leaves 25% of the
        // width empty, above the threshold, so clippedWidth is 250 and the size is 750x500. Aspect
        // 1.8 leaves 10%, so nothing is clipped, scaleY is 0.1 and the size stays 1000x500. With
        // constrainedEnough false, the clipped branch is always taken.
        final ClippingParams r = new ClippingParams();

        int clippedWidth = 0;
        int clippedHeight = 0;
        float scaleX = 0;
        float scaleY = 0;

        if (width / (float) height > aspectRatio) {
            // vanity box aspect ratio is wider. It will be either pillar-boxed
            // or cropped on the left and right
            final float clippedXPercent = (1.0f / aspectRatio - 1.0f / (width / (float) height)) * aspectRatio;

            if (clippedXPercent > SNAP_THRESHOLD || !constrainedEnough) {
                // crop out part of video either way, we will not allow
                // pillarboxing of more than X of wiewport
                clippedWidth = width - Math.round(height * aspectRatio);
                scaleX = 0;
                scaleY = 0;
            } else {
                // less than X is pillarboxed
                clippedWidth = 0;
                scaleX = 0;
                // The pillarbox fraction is reported in scaleY; the letterbox fraction below goes
                // in scaleX.
                scaleY = clippedXPercent;
            }

            clippedHeight = 0;
        } else {
            // self aspect ratio is taller. It will either be lettered or will
            // crop top and bottom

            final float clippedYPercent = (aspectRatio - width / (float) height) / aspectRatio;

            if (clippedYPercent > SNAP_THRESHOLD || !constrainedEnough) {
                // crop out part of video either way, we will not allow
                // lettering of more than X of wiewport
                clippedHeight = height - Math.round(width / aspectRatio);
                scaleX = 0;
                scaleY = 0;
            } else {
                // less than X is letter-boxed
                clippedHeight = 0;
                scaleX = clippedYPercent;
                scaleY = 0;
            }
        }

        r.scaleX = scaleX;
        r.scaleY = scaleY;
        r.clippedWidth = clippedWidth;
        r.clippedHeight = clippedHeight;
        r.size = new Size2(
                width - clippedWidth,
                height - clippedHeight);

        return r;
    }


    public Rect getSelfFrameRect() {
        return selfFrameRect;
    }

    public Rect getParticipantTrayRect() {
        return participantTrayRect;
    }

    /**
     * Places the self view in the vanity position.
     */
    public void placeSelfFrameInVanity(int effect) {
        Preconditions.checkRange(effect,
                0, EFFECT_IMMEDIATE);

        layoutMode = LAYOUT_MODE_SELF_VANITY;

        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", "Place self in vanity with effect=" + effect);
        }

        if (!isLayoutReady()) {
            // The mode is already stored. The effect is kept so updateLayout can apply this
            // placement once both the ratio and the viewport are known.
            pendingEffect = effect;
            return;
        }

        Preconditions.checkEquals(layoutMode, LAYOUT_MODE_SELF_VANITY);

        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", "Unprotected Place self in vanity with effect=" + effect);
        }

        applyLayout();
        // Reset so a later relayout that no place call started applies immediately.
        pendingEffect = EFFECT_IMMEDIATE;

    }

    public void placeSelfFrameInSmallCorner(int effect) {
        Preconditions.checkRange(effect,
                0, EFFECT_IMMEDIATE);

        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", "Place self in small corner with effect=" + effect);
        }

        layoutMode = LAYOUT_MODE_SELF_SMALL_CORNER;

        if (!isLayoutReady()) {
            pendingEffect = effect;
            return;
        }

        Preconditions.checkEquals(layoutMode, LAYOUT_MODE_SELF_SMALL_CORNER);

        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", "Unprotected place self in small corner with effect=" + effect);
        }

        applyLayout();
        pendingEffect = EFFECT_IMMEDIATE;
    }

    /**
     * Places the self view in the large corner of the screen.
     */
    public void placeSelfFrameInLargeCorner(int effect) {
        Preconditions.checkRange(effect,
                0, EFFECT_IMMEDIATE);

        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", "Place self in large corner with effect=" + effect);
        }

        layoutMode = LAYOUT_MODE_SELF_LARGE_CORNER;

        if (!isLayoutReady()) {
            pendingEffect = effect;
            return;
        }

        Preconditions.checkEquals(layoutMode, LAYOUT_MODE_SELF_LARGE_CORNER);
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", "Unprotected place self in large corner with effect=" + effect);
        }

        applyLayout();
        pendingEffect = EFFECT_IMMEDIATE;
    }

    /**
     * Size is set before position, so each rect is computed twice and the self listener can fire
     * for the intermediate rect.
     */
    protected void applyLayout() {
        setSelfFrameSize(this.vanityLayout[layoutMode][menuState].size);
        setSelfFramePosition(this.vanityLayout[layoutMode][menuState].position);
        setParticipantTraySize(this.trayLayout[layoutMode][menuState].size);
        setParticipantTrayPosition(this.trayLayout[layoutMode][menuState].position);
    }

    /**
     * Lays out the views for a visible bottom menu.
     */
    public void showBottomMenu() {
        Preconditions.checkMainThread();
        menuState = MENU_STATE_VISIBLE;
        updateLayout();
    }

    /**
     * Lays out the views for a hidden bottom menu.
     */
    public void hideBottomMenu() {
        Preconditions.checkMainThread();
        menuState = MENU_STATE_GONE;
        updateLayout();
    }

    /**
     * A method to set the dimensions of participant tray.
     */
    public void setParticipantTraySize(Size2 size) {
        this.participantTraySize = size;
        this.updateTrayRect();
    }

    /**
     * A method to set the dimensions of self frame.
     */
    public void setSelfFrameSize(Size2 size) {
        this.selfFrameSize = size;
        this.updateSelfRect();
    }

    /**
     * A method to set the position of participant tray.
     */
    public void setParticipantTrayPosition(IntPoint position) {
        this.trayX = position.x;
        this.trayY = position.y;
        this.updateTrayRect();
    }

    /**
     * A method to set the position of self frame.
     */
    public void setSelfFramePosition(IntPoint position) {
        this.selfFrameX = position.x;
        this.selfFrameY = position.y;
        this.updateSelfRect();
    }

    public boolean isAnimating() {
        return false;
    }

    private void updateTrayRect() {
        Preconditions.checkUiOrRenderThread();

        // A zero coordinate counts as not yet placed, so the rect keeps its last value until both
        // are set.
        if (participantTraySize != null && trayX != 0 && trayY != 0) {
            final int width = Math.round((float) participantTraySize.w / 2.f);
            final int height = Math.round((float) participantTraySize.h / 2.f);

            // Updated in place, so a Rect obtained from getParticipantTrayRect sees later changes.
            participantTrayRect.left = trayX - width;
            participantTrayRect.top = trayY - height;
            participantTrayRect.right = trayX + width;
            participantTrayRect.bottom = trayY + height;
        }
    }

    private void updateSelfRect() {
        Preconditions.checkUiOrRenderThread();

        if (selfFrameSize != null) {
            // Halves are rounded, so an odd size grows by one: a width of 75 gives a rect 76 wide.
            final int width = Math.round((float) selfFrameSize.w / 2.f);
            final int height = Math.round((float) selfFrameSize.h / 2.f);

            final Rect newSelfFrameRect =
                    new Rect(
                            selfFrameX - width,
                            selfFrameY - height,
                            selfFrameX + width,
                            selfFrameY + height);

            // A new Rect replaces the old one, so a Rect taken earlier from getSelfFrameRect keeps
            // the old bounds. The listener is told only on a real change.
            if (!newSelfFrameRect.equals(selfFrameRect)) {
                selfFrameRect = newSelfFrameRect;
                if (selfViewListener != null) {
                    selfViewListener.onSelfViewChanged();
                }
            }
        }
    }
}
