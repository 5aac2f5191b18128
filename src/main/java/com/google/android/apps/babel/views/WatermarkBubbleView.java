/*
 * Vertical bubble whose arrow is shifted so that its center sits at an anchor x. The arrow size is
 * read from its drawable once inflation finishes. setAnchorX stores the anchor and reapplies the
 * margin, and setCaption sets the text and separator.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.apps.babel.R;

/**
 * Bubble with a caption and an arrow placed at an anchor position.
 */
public class WatermarkBubbleView extends LinearLayout
{
    private ImageView bubbleArrow;
    private TextView captionView;
    private View separatorView;
    private int anchorX = -1;
    private int arrowHalfWidth = -1;
    private int arrowHeight = -1;
    private MarkerInterface anchorInfo = null;

    public WatermarkBubbleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.anchorX = 0;
        // Orientation 1 is LinearLayout.VERTICAL.
        setOrientation(1);
    }

    protected void onFinishInflate()
    {
        super.onFinishInflate();
        this.bubbleArrow = ((ImageView)findViewById(2131296728));
        this.arrowHalfWidth = (this.bubbleArrow.getDrawable().getIntrinsicWidth() / 2);
        this.arrowHeight = this.bubbleArrow.getDrawable().getIntrinsicHeight();
        this.captionView = ((TextView)findViewById(R.id.name));
        this.separatorView = findViewById(2131296727);
        // An anchor set before this point was stored but not applied while arrowHalfWidth was
        // still -1, so it is applied here.
        updateArrowPosition();
    }

    public final void setCaption(String caption, boolean hideSeparator)
    {
        this.captionView.setText(caption);
        this.separatorView.setVisibility(hideSeparator ? View.GONE : View.VISIBLE);
    }

    public final void setAnchorX(int x)
    {
        this.anchorX = x;
        updateArrowPosition();
    }

    private void updateArrowPosition()
    {
        // Nothing changes until both values are positive. Otherwise leftMargin = anchorX - half
        // the arrow width: anchor 120 with an arrow 24 wide gives 108. requestLayout is needed for
        // the new margin to take effect.
        if ((this.anchorX > 0) && (this.arrowHalfWidth > 0)) {
            ((ViewGroup.MarginLayoutParams)this.bubbleArrow.getLayoutParams()).leftMargin = (this.anchorX - this.arrowHalfWidth);
            this.bubbleArrow.requestLayout();
        }
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
    }
}
