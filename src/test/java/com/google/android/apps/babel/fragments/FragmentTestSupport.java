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

import java.util.Collections;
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
        account = new BabelAccount("me@example.com", new ParticipantId("g1", "c1"), "Me", false, false, null, null,
                false, false, false, true, true, false, false, false, false, 0);
        store = new ConversationStore(account);
        store.prepare();
        conversationId = ContentHelper.createConversation(store, Collections.singletonList(
                ParticipantEntity.fromPersonData(new ParticipantId("g2", "c2"), "Bob Builder", "Bob", null, null, null)),
                null, false, 1, new PushRequestBatch(null)).conversationId;
    }

    Cursor query(Uri uri, String[] columns, String selection, String... args) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        return resolver.query(uri, columns, selection, args, null);
    }

    /** Runs the main looper and lets background work finish until the condition holds (5 s at most). */
    static boolean waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
