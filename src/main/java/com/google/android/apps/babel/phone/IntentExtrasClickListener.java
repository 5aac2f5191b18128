/*
 * Debug click handler for a list of intents. For the clicked intent, it builds a key and value
 * dump of the extras, decodes the known protocol payloads into readable form, and shows the dump
 * in a new list popup.
 */
package com.google.android.apps.babel.phone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ServerUpdate;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.RequestWriter;

final class IntentExtrasClickListener implements AdapterView.OnItemClickListener {
    private DebugActivity activity;

    IntentExtrasClickListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter item must be an Intent that has extras, or the cast or the bundle access
        // fails.
        Intent intent = (Intent) parent.getItemAtPosition(position);
        View rootView = this.activity.getLayoutInflater().inflate(R.layout.dump_list, null);
        ListView listView = (ListView) rootView.findViewById(android.R.id.list);
        Bundle bundle = intent.getExtras();
        String[] keys = (String[]) bundle.keySet().toArray(new String[intent.getExtras().size()]);
        // values is filled in the same order as keys, so the adapter pairs each key with its value
        // by index.
        Object[] values = new Object[keys.length];
        int i = 0;
        for (String key : keys) {
            Object value = bundle.get(key);
            // Every branch increments i exactly once. For example, keys {"server_request", "foo"}
            // fill values[0] with the decoded request and values[1] with foo's value.
            if (key.equals("server_response")) {
                value = RequestWriter.responseToString(bundle.getByteArray(key));
                i++;
            } else if (key.equals("server_request")) {
                value = RequestWriter.requestToString(bundle.getByteArray(key));
                i++;
            } else if (key.equals("payload")) {
                BabelAccount account = AccountManager2.getAccountByName(intent.getStringExtra("account_name"));
                // The account for the payload is looked up by the intent's account_name extra.
                value = ServerUpdate.parseRawServerUpdate(bundle.getString("payload"), account);
                i++;
            } else {
                i++;
                // Only plain keys replace a null value with the text "NULL". Decoded payloads are
                // stored as returned.
                if (value == null) {
                    value = "NULL";
                }
            }
            values[i - 1] = value;
        }
        listView.setAdapter(this.activity.createDumpObjectListAdapter(keys, values));
        // The same extras listener is attached to the new dump list.
        listView.setOnItemClickListener(this.activity.getIntentExtrasClickListener());
        this.activity.showView(rootView, null, null);
    }
}
