package com.google.android.apps.babel.fragments;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.realtimechat.PushRequestBatch;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** An account with one conversation with Bob, stored the way the app stores it. */
final class FragmentTestSupport {
    final BabelAccount account;
    final ConversationStore store;
    final String conversationId;

    FragmentTestSupport() {
        EsApplication.setContext(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(EsProvider.class, EsProvider.AUTHORITY);
        // A new account each test: the app keeps each account's database open in a static map.
        account = new BabelAccount("me" + java.util.UUID.randomUUID() + "@example.com", new ParticipantId("g1", "c1"),
                "Me", false, false, null, null, false, false, false, true, true, false, false, false, false, 0);
        store = new ConversationStore(account);
        store.prepare();
        conversationId = ContentHelper.createConversation(store, Collections.singletonList(
                ParticipantEntity.fromPersonData(new ParticipantId("g2", "c2"), "Bob Builder", "Bob", null, null, null)),
                null, false, 1, new PushRequestBatch(null)).conversationId;
    }

    /** Registers a new id with the login stand-in (its answer holds userId and sessionKey). */
    static JSONObject register(String prefix) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(standin.server.StandInServers.start()
                + "/hangouts/register.json").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        JSONObject request = new JSONObject();
        request.put("id", prefix + System.nanoTime());
        request.put("password", "secret");
        request.put("nickname", prefix);
        OutputStream out = connection.getOutputStream();
        out.write(request.toString().getBytes("UTF-8"));
        out.close();
        InputStream in = connection.getInputStream();
        String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        in.close();
        return new JSONObject(body);
    }

    /** Signs up a new id and keeps its session the way the sign-in dialog does: the app's one account. */
    static BabelAccount signUp(String prefix) throws Exception {
        JSONObject reply = register(prefix);
        RuntimeEnvironment.getApplication().getSharedPreferences("revival_hangouts_auth", 0).edit()
                .putString("account_name", reply.getString("accountName"))
                .putString("session_key", reply.getString("sessionKey"))
                .putString("nickname", reply.getString("nickname"))
                .putLong("user_id", reply.getLong("userId")).commit();
        com.google.android.apps.babel.realtimechat.AccountManager2.initialize();
        return com.google.android.apps.babel.realtimechat.AccountManager2.getAccountByName(reply.getString("accountName"));
    }

    /** Signs the new account in with the chat server, as the sign-in screen does, until it is ready. */
    static BabelAccount signIn(String prefix) throws Exception {
        final BabelAccount account = signUp(prefix);
        com.google.android.apps.babel.realtimechat.AccountManager2.setupAccount(account, true);
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                return com.google.android.apps.babel.realtimechat.AccountManager2.getAccountState(account) == 102;
            }
        });
        return com.google.android.apps.babel.realtimechat.AccountManager2.getAccountByName(account.getName());
    }

    /** The signed-in account's own session, as the login stand-in answered it. */
    static JSONObject session() throws Exception {
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("revival_hangouts_auth", 0);
        return new JSONObject().put("sessionKey", prefs.getString("session_key", ""))
                .put("userId", prefs.getLong("user_id", 0));
    }

    Cursor query(Uri uri, String[] columns, String selection, String... args) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        return resolver.query(uri, columns, selection, args, null);
    }

    /** A column of the conversation's stored row, or null. */
    static String conversationColumn(ConversationStore store, String conversationId, String name) {
        Cursor cursor = store.getDatabase().query("conversations", new String[] {name}, "conversation_id=?",
                new String[] {conversationId}, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Runs the main looper and lets background work finish until the condition holds (5 s at most). */
    static boolean waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
