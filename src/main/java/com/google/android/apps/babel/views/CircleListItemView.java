package com.google.android.apps.babel.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.fragments.PhoneVerificationCallback;

/**
 * A checkable row for one circle, showing its name with the current search match highlighted and a
 * pluralized member count.
 */
public class CircleListItemView extends CheckableListItemView {
    private final TextView countView;
    private String mCircleName;
    private String mCircleId;
    private final TextView nameView;
    private final SpannableStringBuilder nameBuilder = new SpannableStringBuilder();
    private int memberCount;
    private String highlightedText;
    private int circleType;

    public CircleListItemView(Context context) {
        this(context, null);
    }

    public CircleListItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View view = LayoutInflater.from(context).inflate(R.layout.circle_item, this);
        this.nameView = (TextView) view.findViewById(R.id.name);
        this.countView = (TextView) view.findViewById(R.id.count);
    }

    /**
     * Applies the highlight text set earlier, so setHighlightedText must come before bind to take
     * effect.
     */
    public final void bind(String circleId, int circleType, String circleName, int memberCount) {
        this.mCircleId = circleId;
        this.circleType = circleType;
        this.mCircleName = circleName;
        this.memberCount = memberCount;
        highlightMatch(this.nameView, this.mCircleName, this.nameBuilder, this.highlightedText);
        // getQuantityString chooses the plural form from memberCount and formats it into the text,
        // for example "1" versus "5".
        this.countView.setText(getResources().getQuantityString(
                R.plurals.circles_member_count, this.memberCount, Integer.valueOf(this.memberCount)));
    }

    public final String getCircleId() {
        return this.mCircleId;
    }

    public final String getCircleName() {
        return this.mCircleName;
    }

    public final int getCircleType() {
        return this.circleType;
    }

    public final int getMemberCount() {
        return this.memberCount;
    }

    /**
     * Upper-cases the text to match highlightMatch, which searches the upper-cased name; it does
     * not redraw the name by itself.
     */
    public final void setHighlightedText(String text) {
        if (text == null) {
            this.highlightedText = null;
        } else {
            this.highlightedText = text.toUpperCase();
        }
    }

    @Override
    public boolean isLocked(PhoneVerificationCallback callback) {
        // The lock answer comes from the callback, which is given only the circle id.
        return callback.validateInput(null, null, this.mCircleId);
    }
}
