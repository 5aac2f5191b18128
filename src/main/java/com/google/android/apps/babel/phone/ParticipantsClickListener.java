/*
 * Opens the participant rows for a clicked debug list entry. It reads the _id of the cursor row at
 * the clicked position and queries conversation_participants_view for rows with that _id. The
 * results are shown in a new list, and the new cursor is handed to showView with the view.
 */
package com.google.android.apps.babel.phone;

import android.database.Cursor;
import android.provider.BaseColumns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.apps.babel.R;

final class ParticipantsClickListener implements AdapterView.OnItemClickListener {
    private DebugActivity activity;
    private Cursor cursor;

    ParticipantsClickListener(DebugActivity activity, Cursor cursor) {
        this.activity = activity;
        this.cursor = cursor;
    }

    @Override
    public final void onItemClick(AdapterView<?> l, View v, int position, long id) {
        cursor.moveToPosition(position);
        String value = cursor.getString(cursor.getColumnIndex(BaseColumns._ID));
        // The id is bound through the "?" placeholder and not joined into the SQL text.
        String selection = BaseColumns._ID + "=?";
        Cursor dataCursor = activity.mStore.getDatabase().query("conversation_participants_view",
            null, selection, new String[] { value }, null);
        View tableView = activity.getLayoutInflater().inflate(R.layout.database_activity_content,
            null);
        ((ListView)tableView.findViewById(android.R.id.list)).setAdapter(
            activity.createCursorAdapter(dataCursor));
        activity.showView(tableView, dataCursor, null);
    }
}
