/*
 * Looks up the account named by the account_name extra and finishes at once when there is none.
 * Otherwise it loads that account's ConversationStore and lists every row of the conversations
 * table as name=value lines. Clicking rows and values opens further lists in full-screen popups
 * through showView, which closes their cursors on dismiss. It also binds RecordingService, which
 * listens to RealTimeChatService while it exists and collects the intents the options menu lists
 * once the binding is up.
 */
package com.google.android.apps.babel.phone;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CursorAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Debug screen of the account named in the "account_name" extra: browses its conversations and
 * their participants in the database, and lists the intents the chat service delivered while the
 * recording service was bound.
 */
public class DebugActivity extends Activity implements ServiceConnection {
    /**
     * Opened in onCreate; its database backs every table query on this screen.
     */
    ConversationStore mStore;
    /**
     * Null before onServiceConnected and after a disconnect, which is why the menu item checks it.
     */
    private RecordingService recordingService;
    /**
     * Kept so onDestroy can close it; the main list reads from it until then.
     */
    private Cursor mConversations;
    /**
     * One listener shared by every dumped-value list, handed out by getIntentExtrasClickListener.
     */
    private final AdapterView.OnItemClickListener fieldInspectorListener = new FieldInspectorClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BabelAccount account = AccountManager2.getAccountByName(getIntent().getStringExtra("account_name"));
        // Finishes before any store, layout or binding exists.
        if (account == null) {
            finish();
            return;
        }
        mStore = new ConversationStore(account);
        mStore.load();
        setContentView(R.layout.database_activity_content);
        // Every column and row of conversations, with no filter and no order.
        Cursor conversations = mStore.getDatabase().query("conversations", null, null, null, null);
        mConversations = conversations;
        ListView listView = (ListView) findViewById(android.R.id.list);
        listView.setAdapter(createCursorAdapter(conversations));
        listView.setOnItemClickListener(new ConversationClickListener(this, conversations));
        // BIND_AUTO_CREATE creates the recording service when needed, and it lives as long as this
        // binding.
        bindService(new Intent(this, RecordingService.class), this, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mStore is set only on the path that also binds, so it tells whether there is a binding
        // to undo.
        if (mStore != null) {
            unbindService(this);
        }
        if (mConversations != null) {
            mConversations.close();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is the one matched in onOptionsItemSelected.
        menu.add(Menu.NONE, 1, Menu.NONE, "Recorded intents");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Before the service connects, the item falls through to the default handling and nothing
        // is shown.
        if (item.getItemId() == 1 && recordingService != null) {
            showRecordedIntents(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The binder is the service's own RecordingBinder, so the service object is reached
        // directly.
        recordingService = ((RecordingBinder) binder).service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        recordingService = null;
    }

    /**
     * Lists the participants of one conversation; a row opens the whole participant row.
     */
    final void showConversationParticipants(String conversationId) {
        // The id goes in as a selection argument rather than into the SQL text.
        Cursor participants = mStore.getDatabase().query("conversation_participants_view", null,
                "conversation_id=?", new String[] { conversationId }, null);
        View tableView = getLayoutInflater().inflate(R.layout.database_activity_content, null);
        ListView listView = (ListView) tableView.findViewById(android.R.id.list);
        listView.setAdapter(createCursorAdapter(participants));
        listView.setOnItemClickListener(new ParticipantsClickListener(this, participants));
        // The participants cursor goes to showView, which closes it when the popup is dismissed.
        showView(tableView, participants, null);
    }

    /**
     * Lists the recorded intents, only those of one conversation when conversationId is set. New
     * intents are added while the list is shown.
     */
    private void showRecordedIntents(String conversationId) {
        // Copied to a final local so the dismiss runnable clears the same service object even if
        // the field changes later.
        final RecordingService service = recordingService;
        View rootView = getLayoutInflater().inflate(R.layout.dump_list, null);
        ListView listView = (ListView) rootView.findViewById(android.R.id.list);
        // The filter and adapter stay on the service for the life of the popup and are cleared by
        // the dismiss runnable.
        service.conversationIdFilter = conversationId;
        service.intentsAdapter = new ArrayAdapter<Intent>(this, android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                Intent intent = getItem(position);
                // String concatenation turns a missing ___time extra into the text null before the
                // action.
                view.setText(intent.getStringExtra("___time") + " " + intent.getAction());
                return view;
            }
        };
        // Intents already recorded are copied in first. With a null id every intent is listed;
        // otherwise only those whose conversation_id extra equals it.
        for (Intent intent : service.recordedIntents) {
            if (conversationId == null || conversationId.equals(intent.getStringExtra("conversation_id"))) {
                service.intentsAdapter.add(intent);
            }
        }
        listView.setAdapter(service.intentsAdapter);
        listView.setOnItemClickListener(new IntentExtrasClickListener(this));
        showView(rootView, null, new Runnable() {
            @Override
            public void run() {
                service.intentsAdapter = null;
                service.conversationIdFilter = null;
            }
        });
    }

    /**
     * Shows the view over this screen. On dismiss the cursor is closed and onDismiss runs.
     */
    final void showView(View view, Cursor cursor, Runnable onDismiss) {
        // Focusable (the last argument is true), so the popup takes key events and back dismisses
        // it.
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setOnDismissListener(new CursorDismissListener(this, cursor, onDismiss));
        // At full size and centered on the decor view, the popup covers the whole screen.
        popup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * One row per cursor row, listing every column as name=value.
     */
    final ListAdapter createCursorAdapter(Cursor cursor) {
        // Flags 0 register no content observer, so the list keeps the rows as they were queried.
        return new CursorAdapter(this, cursor, 0) {
            @Override
            public View newView(Context context, Cursor c, ViewGroup parent) {
                return getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
            }

            @Override
            public void bindView(View view, Context context, Cursor c) {
                StringBuilder row = new StringBuilder();
                // For example, columns _id and name give the two lines _id=5 and name=x, each
                // ending in a newline; a null value prints as null.
                for (int i = 0; i < c.getColumnCount(); i++) {
                    row.append(c.getColumnName(i)).append('=').append(c.getString(i)).append('\n');
                }
                ((TextView) view.findViewById(android.R.id.text1)).setText(row);
            }
        };
    }

    /**
     * Items are the values, shown as "key: value".
     */
    final ListAdapter createDumpObjectListAdapter(final String[] keys, Object[] values) {
        // Keys and values are matched by position, so keys must be at least as long as values.
        return new ArrayAdapter<Object>(this, android.R.layout.simple_list_item_1, values) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(keys[position] + ": " + getItem(position));
                return view;
            }
        };
    }

    /**
     * Clicking a dumped value opens its fields.
     */
    final AdapterView.OnItemClickListener getIntentExtrasClickListener() {
        return fieldInspectorListener;
    }

    /**
     * Records the intents the chat service delivers, at most the last 1000, while bound.
     */
    public static class RecordingService extends Service {
        /**
         * 24-hour time with milliseconds and US digits, for example 14:03:07.250.
         */
        static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);
        /**
         * Tied to the looper of the thread that constructs the service.
         */
        final Handler mHandler = new Handler();
        final ArrayList<Intent> recordedIntents = new ArrayList<Intent>();
        /**
         * Set only while a recorded-intents list is shown, together with intentsAdapter.
         */
        String conversationIdFilter;
        ArrayAdapter<Intent> intentsAdapter;
        private RecordingListener listener;

        @Override
        public void onCreate() {
            super.onCreate();
            listener = new RecordingListener(this);
            // Registered for the whole life of the service, and removed in onDestroy.
            RealTimeChatService.registerListener(listener);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            RealTimeChatService.unregisterListener(listener);
        }

        @Override
        public IBinder onBind(Intent intent) {
            // Each bind gets a new binder pointing at this same service.
            return new RecordingBinder(this);
        }
    }
}
