/*
 * Checks the share flow for plain text. A signed-in account gets a one-to-one conversation through
 * the service. Then an ACTION_SEND intent opens ShareIntentActivity, and its list is polled until
 * the first row after the headers is a Cursor. Clicking that row must start an intent carrying the
 * original share intent, the conversation id and the account name. That intent is replayed into
 * BabelHomeActivity, which must show the shared text.
 */
package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.api.PersonBuilder;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

/**
 * Text shared from another app: the share screen lists the account's conversations and the chosen
 * one opens with the shared text in its compose box.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EsApplication.class)
public class ShareIntentActivityTest {
    @Test
    public void sharedTextGoesToTheChosenConversation() throws Exception {
        // Registers EsProvider under its authority first, so the conversation creation and the
        // share list's queries reach it.
        Robolectric.setupContentProvider(EsProvider.class, EsProvider.AUTHORITY);
        BabelAccount account = PhoneTestSupport.signIn("share");
        // The friend is only registered with the login server. Its numeric userId, as a string,
        // becomes the invitee's gaia id.
        String friend = String.valueOf(PhoneTestSupport.register("friend" + System.nanoTime()).getLong("userId"));
        PersonBuilder person = Person.newBuilder();
        person.setInviteeId(InviteeId.fromGaiaId(friend, "Friend"));
        person.setName("Friend");
        // The conversation is created asynchronously; the list wait below covers the time it takes
        // to appear.
        RealTimeChatService.createConversation(account, Audience.newBuilder().addUser(person.build()).build(),
                false, false);

        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello");
        final ShareIntentActivity activity = Robolectric.buildActivity(ShareIntentActivity.class, send).setup().get();
        final ListView list = (ListView) activity.findViewById(android.R.id.list);
        assertTrue(PhoneTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Header rows come first, so the first conversation sits at index
                // getHeaderViewsCount(). It is a Cursor only once the adapter has data.
                return list.getItemAtPosition(list.getHeaderViewsCount()) instanceof Cursor;
            }
        }));
        int row = list.getHeaderViewsCount();
        // Passes the child view, position and id that the ListView would pass on a real tap.
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));

        Intent opened = shadowOf(activity).getNextStartedActivity();
        Intent shared = opened.getParcelableExtra("share_intent");
        assertEquals("hello", shared.getStringExtra(Intent.EXTRA_TEXT));
        // The id on the opened intent must equal the one copied into the nested share intent.
        assertEquals(opened.getStringExtra("conversation_id"), shared.getStringExtra("conversation_id"));
        assertEquals(account.getName(), opened.getStringExtra("account_name"));

        // The home opens the conversation with the shared text in its compose box.
        final BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class, opened).setup().get();
        assertTrue(PhoneTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Looked up again on every poll, because the view may be missing until the
                // conversation is shown.
                TextView compose = (TextView) home.findViewById(2131296425);
                return compose != null && "hello".equals(compose.getText().toString());
            }
        }));
    }
}
