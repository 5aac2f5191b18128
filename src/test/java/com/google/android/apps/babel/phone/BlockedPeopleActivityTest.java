/*
 * A Robolectric test that blocks a freshly registered user for a newly signed-up account through
 * RealTimeChatService, then opens the blocked-people screen on that account. It polls the screen's
 * list with PhoneTestSupport.waitFor until the first row carries the user's nickname, checks there
 * is exactly one row, clicks that row's unblock button and polls again until the list is empty.
 * Both checks poll rather than assert at once, because the list changes after the activity is
 * already built.
 */
package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.ListView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

/**
 * The blocked people screen lists the people the account has blocked on the chat server, and
 * unblocks one on its button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EsApplication.class)
public class BlockedPeopleActivityTest {
    @Test
    public void listsTheBlockedPeopleAndUnblocks() throws Exception {
        // Registered before any account or activity work, so the screen's queries under
        // EsProvider.AUTHORITY resolve inside Robolectric.
        Robolectric.setupContentProvider(EsProvider.class, EsProvider.AUTHORITY);
        BabelAccount account = PhoneTestSupport.signUp("blocker");
        // The System.nanoTime suffix makes each call register a distinct name.
        JSONObject bob = PhoneTestSupport.register("bob" + System.nanoTime());
        // Blocks by the user's numeric userId turned into a string, together with his nickname;
        // the two flags are passed as they stand.
        RealTimeChatService.blockUser(account, String.valueOf(bob.getLong("userId")), bob.getString("nickname"), true, false);

        BlockedPeopleActivity activity = Robolectric.buildActivity(BlockedPeopleActivity.class,
                Intents.createBlockedPeopleIntent(account)).setup().get();
        final ListView list = (ListView) activity.findViewById(2131296395);
        final String nickname = bob.getString("nickname");
        // The local block shows Bob at once without a name; his name comes with the server's list.
        assertTrue(PhoneTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getItem(0) on an empty adapter would fail, so the poll returns false until a row
                // exists.
                if (list.getAdapter().getCount() == 0) {
                    return false;
                }
                Cursor row = (Cursor) list.getAdapter().getItem(0);
                return nickname.equals(row.getString(row.getColumnIndexOrThrow("name")));
            }
        }));
        // The local block and the server's list must end up as one row for Bob, not two.
        assertEquals(1, list.getAdapter().getCount());
        Cursor row = (Cursor) list.getAdapter().getItem(0);
        assertEquals(bob.getString("nickname"), row.getString(row.getColumnIndexOrThrow("name")));

        // getChildAt(0) needs a laid-out list, which setup() on the activity controller provides.
        list.getChildAt(0).findViewById(R.id.unblock).performClick();
        assertTrue(PhoneTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Unblocking is complete once the list has no rows left.
                return list.getAdapter().getCount() == 0;
            }
        }));
    }
}
