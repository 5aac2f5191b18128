package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.phone.BabelHomeActivity;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.phone.PhoneTestSupport;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * The people jobs from the screens: Alice uses the app; Bob and Carol talk to the chat stand-in
 * directly. Bob has started a group with Alice and Carol, so both are Alice's suggestions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.google.android.apps.babel.phone.EsApplication.class)
public class PeopleTest {
    private BabelAccount alice;
    private JSONObject bob;
    private JSONObject carol;
    private String groupId;
    private ConversationStore store;

    @Before
    public void setUp() throws Exception {
        alice = FragmentTestSupport.signIn("alice");
        String aliceId = String.valueOf(FragmentTestSupport.session().getLong("userId"));
        bob = FragmentTestSupport.register("bob");
        carol = FragmentTestSupport.register("carol");
        ServerResponse.ConversationResponse group = PhoneTestSupport.send(bob, new ServerRequest.CreateConversationRequest(
                "9", 2, null, Arrays.asList(invitee(aliceId), invitee(carol.getString("userId")))));
        groupId = group.getConversationState().conversationId;
        store = new ConversationStore(alice);
        RealTimeChatService.pollNotifications(alice);
        // The people of the synced conversation are looked up; their names reach the suggestions.
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                RealTimeChatService.fetchSuggestions(alice, true, false);
                return count("suggested_contacts", "name IS NOT NULL") == 2;
            }
        }));
    }

    private static InviteeId invitee(String gaiaId) {
        return InviteeId.fromParticipantId(new ParticipantId(gaiaId, gaiaId), null);
    }

    private int count(String table, String selection) {
        Cursor cursor = store.getDatabase().query(table, null, selection, null, null);
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    /** The header slot of the audience editor that shows the given name, once it shows. */
    private static View slotNamed(final FragmentActivity activity, final String name) throws Exception {
        final View[] found = new View[1];
        FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                for (int id : EditAudienceFragment.PARTICIPANT_VIEW_IDS) {
                    View slot = activity.findViewById(id);
                    if (slot != null && slot.getVisibility() == View.VISIBLE && slot.hasOnClickListeners()
                            && name.equals(((TextView) slot.findViewById(com.google.android.apps.babel.R.id.name)).getText().toString())) {
                        found[0] = slot;
                    }
                }
                return found[0] != null;
            }
        });
        return found[0];
    }

    private static ConversationFragment shownConversation(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConversationFragment && fragment.isVisible()) {
                return (ConversationFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void homePanelNamesItsSuggestionsAndPickingOneOpensTheOneToOne() throws Exception {
        final BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createSigningInIntent(alice)).setup().get();
        assertTrue(slotNamed(home, bob.getString("nickname")) != null);
        slotNamed(home, carol.getString("nickname")).performClick();
        final String carolId = carol.getString("userId");
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                ConversationFragment shown = shownConversation(home);
                return shown != null && shown.getConversationType() == 1 && count("conversation_participants_view",
                        "conversation_id='" + shown.getConversationId() + "' AND gaia_id='" + carolId + "'") == 1;
            }
        }));
    }
}
