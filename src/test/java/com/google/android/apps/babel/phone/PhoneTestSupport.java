package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.SettingsFragment;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.realtimechat.AccountManager2;

import com.google.chat.frontend.proto.ChatIdentity;
import com.google.chat.frontend.proto.ChatItemList;
import com.google.chat.frontend.proto.EntryBatch;
import com.google.chat.frontend.proto.TimedEvent;
import com.google.protobuf.nano.MessageNano;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import standin.server.StandInServers;

/** The server stand-ins and a signed-up account for the phone screens' tests. */
public final class PhoneTestSupport {
    private PhoneTestSupport() {
    }

    /**
     * Registers a new id with the login stand-in and keeps its session the way the sign-in dialog
     * does, so the app has that one account.
     */
    static BabelAccount signUp(String prefix) throws Exception {
        JSONObject reply = register(prefix + System.nanoTime());
        RuntimeEnvironment.getApplication().getSharedPreferences("revival_hangouts_auth", 0).edit()
                .putString("account_name", reply.getString("accountName"))
                .putString("session_key", reply.getString("sessionKey"))
                .putString("nickname", reply.getString("nickname"))
                .putLong("user_id", reply.getLong("userId")).commit();
        AccountManager2.initialize();
        return AccountManager2.getAccountByName(reply.getString("accountName"));
    }

    /** A signed-up account, signed in with the chat server so its information is known. */
    public static BabelAccount signIn(String prefix) throws Exception {
        final BabelAccount account = signUp(prefix);
        AccountManager2.setupAccount(account, false);
        assertTrue(waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AccountManager2.getAccountState(account) == 102;
            }
        }));
        return account;
    }

    /** Chooses the first entry of the settings screen: the settings of the account it names. */
    static SettingsFragment chooseAccount(BabelSettingsActivity activity, BabelAccount account) {
        PreferenceActivity.Header header = (PreferenceActivity.Header) activity.getListAdapter().getItem(0);
        assertEquals(account.getName(), header.title);
        activity.onHeaderClick(header, 0);
        activity.getFragmentManager().executePendingTransactions();
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (fragment instanceof SettingsFragment) {
                return (SettingsFragment) fragment;
            }
        }
        return null;
    }

    /** Taps the account settings' sign-out row. */
    static void signOut(SettingsFragment settings) {
        Preference signOut = settings.findPreference(settings.getString(R.string.pref_action_view_conversation_key));
        signOut.getOnPreferenceClickListener().onPreferenceClick(signOut);
    }

    /** Registers an id with the login stand-in only; the answer holds its userId (its gaia id). */
    public static JSONObject register(String id) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(StandInServers.start() + "/hangouts/register.json")
                .openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        JSONObject request = new JSONObject();
        request.put("id", id);
        request.put("password", "secret");
        request.put("mode", "register");
        OutputStream out = connection.getOutputStream();
        out.write(request.toString().getBytes("UTF-8"));
        out.close();
        InputStream in = connection.getInputStream();
        String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        in.close();
        return new JSONObject(body);
    }

    /** Sends a request to the chat stand-in as the registered user and parses the answer. */
    @SuppressWarnings("unchecked")
    public static <T extends ServerResponse> T send(JSONObject user, ServerRequest request) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer " + user.getString("sessionKey"));
        OutputStream out = connection.getOutputStream();
        out.write(MessageNano.toByteArray(request.buildProtobuf("account", 1000)));
        out.close();
        InputStream in = connection.getInputStream();
        byte[] answer = in.readAllBytes();
        in.close();
        return (T) request.getResponseClass().getConstructor(byte[].class).newInstance((Object) answer);
    }

    /** The registered user starts a one-to-one with the user of the given id on the chat stand-in; its id. */
    public static String startOneToOne(JSONObject user, String otherId, String otherName) throws Exception {
        ServerResponse.ConversationResponse created = send(user, new ServerRequest.CreateConversationRequest("7", 1, null,
                Collections.singletonList(InviteeId.fromParticipantId(new ParticipantId(otherId, otherId), otherName))));
        return created.getConversationState().conversationId;
    }

    /**
     * The mood the chat stand-in holds for the signed-up account, asked the way a presence query
     * with details asks it.
     */
    static String serverMood() throws Exception {
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("revival_hangouts_auth", 0);
        ChatItemList request = new ChatItemList();
        request.extras = new TimedEvent();
        ChatIdentity self = new ChatIdentity();
        self.gaiaId = String.valueOf(prefs.getLong("user_id", 0));
        request.items = new ChatIdentity[] {self};
        HttpURLConnection connection = (HttpURLConnection) new URL(StandInServers.start()
                + "/v1android/presence/querypresence").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer " + prefs.getString("session_key", ""));
        OutputStream out = connection.getOutputStream();
        out.write(MessageNano.toByteArray(request));
        out.close();
        InputStream in = connection.getInputStream();
        byte[] body = in.readAllBytes();
        in.close();
        EntryBatch reply = MessageNano.mergeFrom(new EntryBatch(), body);
        return reply.entries[0].attachment.profile.mood;
    }

    /** The snippets the home's conversation list shows, row by row. */
    public static List<String> listedSnippets(BabelHomeActivity home) {
        ListView list = (ListView) home.conversationListFragment.getView().findViewById(android.R.id.list);
        List<String> snippets = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView snippet = (TextView) list.getAdapter().getView(i, null, list).findViewById(com.google.android.talk.R.id.message_snippet);
            if (snippet != null && snippet.getVisibility() == View.VISIBLE) {
                snippets.add(snippet.getText().toString());
            }
        }
        return snippets;
    }

    /** Runs the main looper until the condition holds, 10 s at most. */
    public static boolean waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
