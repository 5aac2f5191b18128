/*
 * Shows a system message in a conversation list when a chat's record setting changes. The text
 * comes from a two-by-three table of string resources, chosen by the old status, the new status
 * and who made the change. The message_text view is looked up on inflation, so the setters need
 * inflation done first. The timestamp is stored apart and returned through the TimestampedView
 * methods.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.babel.R;

public class OtrModificationMessageListItemView extends LinearLayout implements TimestampedView {

    private TextView messageView;
    private long timestamp;

    /**
      * String resources indexed by [previous status][message kind]; the last
      * column takes the other participant's name as a format argument.
      */
    private static int[][] messageTextResIds = new int[][] {
        new int[] {
            R.string.realtimechat_conversation_system_message_off_the_record,
            R.string.realtimechat_conversation_system_message_off_the_record_failed,
            R.string.realtimechat_conversation_system_message_off_the_record_external
        },
        new int[] {
            R.string.realtimechat_conversation_system_message_on_the_record,
            R.string.realtimechat_conversation_system_message_on_the_record_failed,
            R.string.realtimechat_conversation_system_message_on_the_record_external
        }
    };

    public OtrModificationMessageListItemView(Context context) {
        this(context, null);
    }

    public OtrModificationMessageListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        messageView = (TextView) findViewById(R.id.message_text);
    }

    public final void setMessageText(int oldStatus, int newStatus, String name, boolean isFromMe) {
        // Any old status other than 1 selects the second row, and a new status of 3 selects the
        // failed column.
        int from = (oldStatus == 1) ? 0 : 1;
        int to = (newStatus == 3) ? 1 : 0;
        // If the new status is not 3 and someone else made the change, column 2 is used with the
        // name filled in: oldStatus 1, newStatus 2 and isFromMe false give row 0, column 2. A new
        // status of 3 ignores the name.
        if (to != 0 || isFromMe) {
          messageView.setText(messageTextResIds[from][to != 0 ? 1 : 0]);
        } else {
          final Resources res = getResources();
          messageView.setText(res.getString(messageTextResIds[from][2], name));
        }
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Call after setMessageText so accessibility reads the current text.
     */
    public final void updateContentDescription() {
        setContentDescription(messageView.getText());
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final View getView() {
        return this;
    }
}
