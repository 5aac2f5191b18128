/*
 * A list row for a system message, showing its text in italics in the R.id.text child, with a
 * separate content description and a colour chosen by message type. The two colours are read once,
 * at the first construction, into static fields shared by every row. The setters use messageView,
 * so they require onFinishInflate to have run. The timestamp is only stored and returned through
 * TimestampedView.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.apps.babel.R;

public class SystemMessageListItemView extends RelativeLayout implements TimestampedView
{
    private static int normalTextColor;
    private static int highlightTextColor;
    private static boolean colorsLoaded;
    private TextView messageView;
    private CharSequence description;
    private CharSequence text;
    private long timestamp;
    
    static {
        SystemMessageListItemView.colorsLoaded = false;
    }
    
    public SystemMessageListItemView(final Context context) {
        this(context, null);
    }
    
    public SystemMessageListItemView(final Context context, final AttributeSet set) {
        super(context, set);
        if (!SystemMessageListItemView.colorsLoaded) {
            // Colours come from the application context's resources; later rows reuse the first
            // values without reading them again.
            final Resources resources = context.getApplicationContext().getResources();
            SystemMessageListItemView.normalTextColor = resources.getColor(2131427467);
            SystemMessageListItemView.highlightTextColor = resources.getColor(2131427470);
            SystemMessageListItemView.colorsLoaded = true;
        }
    }
    
    @Override
    public void onFinishInflate() {
        this.messageView = (TextView)this.findViewById(R.id.text);
    }
    
    public final void setText(final CharSequence text) {
        this.text = text;
        this.updateText();
    }
    
    public final void setDescription(final CharSequence description) {
        this.description = description;
        this.updateText();
    }
    
    private void updateText() {
        // Both setters re-apply text and description together, so setting either one first still
        // leaves the view showing the current values of both. The text is wrapped in <i> and
        // parsed as HTML, so markup inside it is interpreted too.
        this.messageView.setText(Html.fromHtml("<i>" + this.text + "</i>"));
        this.messageView.setContentDescription(this.description);
    }
    
    public final void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }
    
    public final void setType(final int n) {
        // Type 5 gets the highlight colour; every other type gets the normal one.
        if (n == 5) {
            this.messageView.setTextColor(SystemMessageListItemView.highlightTextColor);
        }
        else {
            this.messageView.setTextColor(SystemMessageListItemView.normalTextColor);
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
}
