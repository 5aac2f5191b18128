package com.google.android.apps.babel.phone;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

final class ConversationClickListener implements AdapterView.OnItemClickListener {
    private DebugActivity activity;
    private Cursor cursor;

    ConversationClickListener(DebugActivity activity, Cursor cursor) {
        this.activity = activity;
        this.cursor = cursor;
    }

    @Override
    public final void onItemClick(AdapterView<?> l, View v, int position, long id) {
        // Positions from the list must match cursor rows; the clicked row's conversation_id is
        // passed to showConversationParticipants.
        cursor.moveToPosition(position);
        String value = cursor.getString(cursor.getColumnIndex("conversation_id"));
        activity.showConversationParticipants(value);
    }
}
