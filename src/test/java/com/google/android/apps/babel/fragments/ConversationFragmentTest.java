/*
 * Drives a ConversationFragment hosted in a bare Robolectric FragmentActivity. setUp adds the
 * fragment and shows the fixture's conversation. The test then types text, clicks a view of the
 * compose box and polls the account's conversation URI until exactly one row holds that text. The
 * same polling then waits for the list to have rows and no pending layout.
 */
package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.support.v4.app.FragmentActivity;

import com.google.android.apps.babel.content.EsProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/** The compose box of an open conversation: typed text goes out as a message. */
@RunWith(RobolectricTestRunner.class)
public class ConversationFragmentTest {
    private FragmentTestSupport data;
    private ConversationFragment fragment;

    @Before
    public void setUp() {
        data = new FragmentTestSupport();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new ConversationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        // Runs the add transaction at once, so the fragment is attached with its views before
        // showConversation is called on it.
        activity.getSupportFragmentManager().executePendingTransactions();
        fragment.showConversation(new ConversationParams(data.conversationId, data.account, 1), true);
    }

    private void send() {
        // Clicks the compose view's child with this resource id; sending goes through that child's
        // click handling.
        fragment.mComposeView.findViewById(2131296430).performClick();
    }

    /**
     * Polls rather than checks once, and passes only when exactly one row of the conversation
     * matches. Two matching rows count as not stored, just as zero do.
     */
    private boolean stored(final String selection, final String... args) throws Exception {
        return FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                Cursor cursor = data.query(EsProvider.buildConversationUri(data.account, data.conversationId),
                        new String[] {"text"}, selection, args);
                try {
                    return cursor.getCount() == 1;
                } finally {
                    // Closes the cursor on every poll, including a poll that finds no match, so
                    // repeated polling leaves no cursor open.
                    cursor.close();
                }
            }
        });
    }

    @Test
    public void typedTextIsSent() throws Exception {
        fragment.mComposeView.insertText("see you at noon");
        send();
        assertTrue(stored("text=?", "see you at noon"));
        // Once it has scrolled to the message, the list lays itself out no more.
        assertTrue(FragmentTestSupport.waitFor(
                () -> fragment.mListView.getCount() > 0 && !fragment.mListView.isLayoutRequested()));
    }
}
