package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.support.v4.app.FragmentActivity;

import com.google.android.apps.babel.content.EsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ConversationFragmentTest {
    @Test
    public void sendingFromTheComposeBoxStoresTheMessage() throws Exception {
        final FragmentTestSupport data = new FragmentTestSupport();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConversationFragment fragment = new ConversationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        fragment.showConversation(new ConversationParams(data.conversationId, data.account, 1), true);

        fragment.mComposeView.insertText("see you at noon");
        fragment.mComposeView.findViewById(2131296430).performClick();

        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                Cursor cursor = data.query(EsProvider.buildConversationUri(data.account, data.conversationId),
                        new String[] {"text"}, "text=?", "see you at noon");
                try {
                    return cursor.getCount() == 1;
                } finally {
                    cursor.close();
                }
            }
        }));
    }
}
