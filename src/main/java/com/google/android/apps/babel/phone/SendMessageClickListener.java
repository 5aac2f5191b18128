/*
 * Dialog click listener that renames a conversation from an edit field. The field's text becomes
 * the new name, and the field's tag must hold the conversation id as a String. The button pressed
 * makes no difference.
 */
package com.google.android.apps.babel.phone;

import android.content.DialogInterface;
import android.widget.EditText;

import com.google.android.apps.babel.realtimechat.RealTimeChatService;

final class SendMessageClickListener implements DialogInterface.OnClickListener {
    private BabelHomeActivity activity;
    private EditText editText;

    SendMessageClickListener(BabelHomeActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String message = this.editText.getText().toString();
        String conversationId = (String) this.editText.getTag();
        // The conversation takes the name exactly as typed, without trimming.
        RealTimeChatService.renameConversation(this.activity.mAccount, conversationId, message);
    }
}
