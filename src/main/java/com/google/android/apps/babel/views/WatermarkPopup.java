/*
 * Shows a name caption in a bubble popup placed above an anchor view. The first show inflates the
 * bubble and builds a focusable, wrap-content PopupWindow with a transparent background and a
 * dismiss listener. It then places the popup in window coordinates shifted by the dimension
 * offsets. Later show calls made while showing only reset the bubble's anchor X. updatePosition
 * moves an open popup to follow the anchor, and hide dismisses it without clearing showing itself.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.videochat.util.AndroidCompat;

public final class WatermarkPopup {
    // context info
    private LayoutInflater inflater;
    /**
     * Pixel offsets from dimension resources. leftOffset shifts the popup left of the anchor, and
     * topOffset plus bottomOffset lift it above the anchor's top edge.
     */
    private int bottomOffset, leftOffset, rightOffset, topOffset;

    // status
    boolean showing;

    // view hierarchy
    private WatermarkBubbleView bubbleView;
    PopupWindow popupWindow;

    // watermark content
    private String mName;
    private boolean highlight;

    public WatermarkPopup(Context context, String name, boolean highlight) {
        Context context2 = context;
        this.inflater = LayoutInflater.from(context2);
        this.topOffset = context2.getResources().getDimensionPixelSize(2131493164);
        this.bottomOffset = context2.getResources().getDimensionPixelSize(2131493165);
        this.leftOffset = context2.getResources().getDimensionPixelSize(2131493167);
        this.rightOffset = context2.getResources().getDimensionPixelSize(2131493166);
        this.highlight = highlight;
        this.mName = name;
    }

    public final void show(View anchor) {
        // The old flag is read before it is set, so only the first call builds the popup.
        boolean wasShowing = this.showing;
        this.showing = true;
        int[] anchorLocation = new int[2];
        anchor.getLocationInWindow(anchorLocation);
        // This is relative to the anchor itself, not the window: half the anchor's width.
        int centerX = anchor.getWidth() / 2;
        if (!wasShowing) {
            this.bubbleView = (WatermarkBubbleView)this.inflater.inflate(2130968747, null);
            this.bubbleView.setAnchorX(centerX);
            this.bubbleView.setCaption(this.mName, this.highlight);

            this.popupWindow = new PopupWindow(this.bubbleView);
            // -2 is WRAP_CONTENT, so the popup takes the bubble's measured size.
            this.popupWindow.setWidth(-2);
            this.popupWindow.setHeight(-2);
            this.popupWindow.setFocusable(true);
            this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            if (AndroidCompat.isHoneycombOrLater()) {
                this.popupWindow.setAnimationStyle(2131689708);
            } else {
                this.popupWindow.setAnimationStyle(2131689709);
            }
            this.popupWindow.setOnDismissListener(new PopupDismissListener(this));

            // Gravity 51 is TOP|LEFT (48|3), so x and y are absolute window coordinates. For
            // example, an anchor at (300, 500) with offsets left 10, top 40 and bottom 20 puts the
            // popup at (290, 440).
            this.popupWindow.showAtLocation(anchor, 51,
                    anchorLocation[0] - this.leftOffset,
                    anchorLocation[1] - this.topOffset - this.bottomOffset);
        } else {
            this.bubbleView.setAnchorX(centerX);
        }
    }

    public final void hide() {
        if (this.showing) {
            this.popupWindow.dismiss();
        }
    }

    public final void updatePosition(View anchor)
    {
        if (this.showing)
        {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            int centerX = anchor.getWidth() / 2;
            this.bubbleView.setAnchorX(centerX);
            // Width and height of -1 keep the popup's current size, so only its position changes.
            this.popupWindow.update(location[0] - this.leftOffset, location[1] - this.topOffset - this.bottomOffset, -1, -1);
        }
    }
}
