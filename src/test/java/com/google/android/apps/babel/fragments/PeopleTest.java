/*
 * Drives the app's people features through its screens with Robolectric and checks their effects.
 * setUp signs Alice in through the app, registers Bob and Carol straight with the server, and has
 * Bob create a group with both. It syncs the group into Alice's store and waits until both have
 * named suggestions. Each test then works the home panel, the audience editor, the participants
 * screen, the circle picker or the invitation fragment. It checks the outcome in Alice's local
 * database, the recorded SMS, toasts, dialogs or started intents, and polls with waitFor wherever
 * the app works asynchronously. show and tearDown share shownWindow, so at most one window counts
 * as visible at a time.
 */
package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SlidingPaneLayout;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.phone.BabelHomeActivity;
import com.google.android.apps.babel.phone.ConversationParticipantsActivity;
import com.google.android.apps.babel.phone.EditAudienceActivity;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.phone.PhoneTestSupport;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$RegisterDeviceRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.views.AudienceView$AudienceTextView;
import com.google.android.apps.babel.views.PresenceView;

import com.google.android.gms.common.audience.CircleSelectionActivity;
import com.google.android.gms.people.PeopleClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The people jobs from the screens: Alice uses the app; Bob and Carol talk to the chat stand-in
 * directly. Bob has started a group with Alice and Carol, so both are Alice's suggestions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.google.android.apps.babel.phone.EsApplication.class)
public class PeopleTest {
    /**
     * The account signed in through the app; every store query and intent in the tests runs as
     * this account.
     */
    private BabelAccount alice;
    /**
     * Bob's and Carol's server sessions, as returned by register; tests read their "userId" and
     * "nickname" from them.
     */
    private JSONObject bob;
    private JSONObject carol;
    /**
     * Id of the group Bob creates in setUp with Alice and Carol; several tests open this
     * conversation.
     */
    private String groupId;
    /**
     * Alice's local store; count and inConversation query its database.
     */
    private ConversationStore store;
    /**
     * The decor view of the window show last made visible, or null; tearDown reads it to hide that
     * window again.
     */
    private View shownWindow;

    @Before
    public void setUp() throws Exception {
        alice = FragmentTestSupport.signIn("alice");
        String aliceId = String.valueOf(FragmentTestSupport.session().getLong("userId"));
        bob = FragmentTestSupport.register("bob");
        carol = FragmentTestSupport.register("carol");
        // Bob's request names Alice and Carol as invitees, each built from a gaia id by invitee,
        // and the server's response carries the new conversation's id.
        ServerResponse.ConversationResponse group = PhoneTestSupport.send(bob, new ServerRequest.CreateConversationRequest(
                "9", 2, null, Arrays.asList(invitee(aliceId), invitee(carol.getString("userId")))));
        groupId = group.getConversationState().conversationId;
        store = new ConversationStore(alice);
        RealTimeChatService.pollNotifications(alice);
        // The people of the synced conversation are looked up; their names reach the suggestions.
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                // Suggestions are fetched again on every poll, because the participants' names may
                // arrive only after an earlier fetch. With Bob and Carol looked up, the count of
                // named rows reaches 2.
                RealTimeChatService.fetchSuggestions(alice, true, false);
                return count("suggested_contacts", "name IS NOT NULL") == 2;
            }
        }));
    }

    /** The window manager's part: the activity's window is shown until the test ends or another is shown. */
    private void show(android.app.Activity activity) {
        // Hides any window shown before, so only the newest window is visible.
        tearDown();
        // Marks the decor view's root as visible, which is what lets the activity's views report
        // themselves as shown.
        shownWindow = activity.getWindow().getDecorView();
        shownWindow.getViewRootImpl().dispatchAppVisibility(true);
    }

    @After
    public void tearDown() {
        // Nothing is done when no window was shown. Otherwise the hide is dispatched and the main
        // looper idled, so the hide is processed before the next test or the next show.
        if (shownWindow != null) {
            shownWindow.getViewRootImpl().dispatchAppVisibility(false);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
    }

    /**
     * The same id fills both parts of the ParticipantId, and the result becomes an invitee with no
     * extra data.
     */
    private static InviteeId invitee(String gaiaId) {
        return InviteeId.fromParticipantId(new ParticipantId(gaiaId, gaiaId), null);
    }

    /**
     * Counts the rows of a table or view in Alice's database matching a raw SQL selection; a null
     * selection counts every row. The cursor is closed even when getCount throws.
     */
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
        // A one-slot array lets the anonymous Callable hand its result back out.
        final View[] found = new View[1];
        FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                // A slot counts only when it is visible, clickable and its name view shows exactly
                // the given text. The loop does not stop early, so with two matches the later id
                // in PARTICIPANT_VIEW_IDS wins.
                for (int id : EditAudienceFragment.PARTICIPANT_VIEW_IDS) {
                    View slot = activity.findViewById(id);
                    if (slot != null && slot.getVisibility() == View.VISIBLE && slot.hasOnClickListeners()
                            && name.equals(((TextView) slot.findViewById(R.id.name)).getText().toString())) {
                        found[0] = slot;
                    }
                }
                return found[0] != null;
            }
        });
        // waitFor's own result is not checked here. Callers either assert the returned view is
        // non-null or act on it directly.
        return found[0];
    }

    /** The names the visible header slots show. */
    private static List<String> shownNames(FragmentActivity activity) {
        // Unlike slotNamed, this neither waits nor requires a click listener. A slot counts when
        // isShown holds, which also needs its parents and window to be visible.
        List<String> names = new ArrayList<String>();
        for (int id : EditAudienceFragment.PARTICIPANT_VIEW_IDS) {
            View slot = activity.findViewById(id);
            if (slot != null && slot.isShown()) {
                names.add(((TextView) slot.findViewById(R.id.name)).getText().toString());
            }
        }
        return names;
    }

    /**
     * Returns the first visible ConversationFragment in the activity's fragment manager, or null
     * when none is visible yet.
     */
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
        // Both group members appear as suggestion slots, each under the nickname the server gave
        // them.
        assertTrue(slotNamed(home, bob.getString("nickname")) != null);
        slotNamed(home, carol.getString("nickname")).performClick();
        final String carolId = carol.getString("userId");
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                ConversationFragment shown = shownConversation(home);
                // The opened conversation must have type 1 and a participant row for Carol. The
                // type check keeps Bob's group, which also holds Carol, from passing.
                return shown != null && shown.getConversationType() == 1 && count("conversation_participants_view",
                        "conversation_id='" + shown.getConversationId() + "' AND gaia_id='" + carolId + "'") == 1;
            }
        }));
    }

    /** The row of the drop-down that holds the given person, or -1. */
    private static int rowOf(AutoCompleteTextView field, String gaiaId) {
        // Only rows that are cursors with a gaia_id column count; other rows yield no match. The
        // first matching index is returned, and -1 when the adapter holds none.
        android.widget.ListAdapter results = field.getAdapter();
        for (int i = 0; i < results.getCount(); i++) {
            Object row = results.getItem(i);
            if (row instanceof Cursor && ((Cursor) row).getColumnIndex("gaia_id") >= 0
                    && gaiaId.equals(((Cursor) row).getString(((Cursor) row).getColumnIndex("gaia_id")))) {
                return i;
            }
        }
        return -1;
    }

    /** Opens the home, chooses New conversation and returns the panel's field once it can be typed in. */
    private AutoCompleteTextView homePanelField(BabelHomeActivity home) throws Exception {
        // The home's window must be visible before the panel's views report themselves as shown.
        show(home);
        // The first list load brings the home to its zero state, whose list pane slides open; the
        // user taps once it has.
        final ConversationListFragment conversations = (ConversationListFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.greendroid_conversation_list_placeholder);
        final SlidingPaneLayout panes = (SlidingPaneLayout) find(home.getWindow().getDecorView(), SlidingPaneLayout.class);
        // Both conditions are polled: the conversation list's first load and the list pane being
        // open.
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return conversations.cursorLoaded && panes.isOpen(); }
        }));
        // The menu's New conversation slides the home to its audience panel.
        assertTrue(shadowOf(home).clickMenuItem(R.id.babel_home_refresh));
        final AutoCompleteTextView field = (AutoCompleteTextView) find(home.getWindow().getDecorView(),
                AudienceView$AudienceTextView.class);
        // Typing waits until the panel has slid in front of the list.
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            // The field is returned only once the pane is closed and an adapter is attached, since
            // an adapter is needed for any drop-down to appear.
            @Override public Boolean call() { return !panes.isOpen() && field.getAdapter() != null; }
        }));
        field.requestFocus();
        return field;
    }

    @Test
    public void typingPartOfANameListsThatPersonAndPickingThemOpensTheOneToOne() throws Exception {
        final BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createSigningInIntent(alice)).setup().windowFocusChanged(true).get();
        final String bobId = bob.getString("userId");
        final AutoCompleteTextView field = homePanelField(home);
        // Typing the prefix "bo" must bring up a drop-down that lists Bob.
        field.setText("bo");
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return field.isPopupShowing() && rowOf(field, bobId) >= 0; }
        }));
        // A name that matches nobody lists nobody.
        field.setText("zzzz");
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return rowOf(field, bobId) < 0; }
        }));
        // Typing "bo" again shows the list refreshes both ways, and leaves Bob's row in place for
        // the click below.
        field.setText("bo");
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return field.isPopupShowing() && rowOf(field, bobId) >= 0; }
        }));
        // The popup of the field is read through reflection, because its list view is what
        // receives the item click.
        ListView list = ((ListPopupWindow) ReflectionHelpers.getField(field, "mPopup")).getListView();
        // The row index is looked up again at click time, because the results were reloaded after
        // the last check.
        shadowOf(list).performItemClick(rowOf(field, bobId));
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                ConversationFragment shown = shownConversation(home);
                return shown != null && shown.getConversationType() == 1 && count("conversation_participants_view",
                        "conversation_id='" + shown.getConversationId() + "' AND gaia_id='" + bobId + "'") == 1;
            }
        }));
    }

    /**
     * Types the address in the panel, taps its row under "Add by e-mail" or "Add by phone number" (an "Add by SMS" row
     * may come first) and waits for the invitation's dialog (not the lookup's progress).
     */
    private static AlertDialog tapRowOf(AutoCompleteTextView field, String address) throws Exception {
        // Setting the text starts a new search; a row left over from earlier typing is not reused,
        // because row starts empty on each call.
        field.setText(address);
        final ListPopupWindow popup = ReflectionHelpers.getField(field, "mPopup");
        final View[] row = new View[1];
        // The heading is chosen by the address alone: text with "@" looks for the e-mail heading,
        // anything else for the phone heading. For example, "+16505550123" has no "@", so the
        // phone heading is used.
        final String heading = field.getContext().getString(address.contains("@")
                ? com.google.android.talk.R.string.add_by_email_title : com.google.android.talk.R.string.add_by_phone_title);
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                String above = null;
                // The list is walked depth first, parent before children. above holds the last
                // shown text met so far, and a contact row counts when that text is the heading.
                // Until the popup has a list view, each poll walks an empty list.
                for (View view : popup.getListView() == null ? new ArrayList<View>() : findAll(popup.getListView(), View.class)) {
                    if (view instanceof TextView && view.isShown()) {
                        above = ((TextView) view).getText().toString();
                    } else if (view instanceof com.google.android.apps.babel.views.ContactListItemView && heading.equals(above)) {
                        row[0] = view;
                    }
                }
                return row[0] != null;
            }
        }));
        // The click goes to the row's adapter position, not its child index, via
        // getPositionForView.
        shadowOf(popup.getListView()).performItemClick(popup.getListView().getPositionForView(row[0]));
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                // A ProgressDialog is also an AlertDialog, so it is excluded explicitly. A
                // positive button must exist, so the wait ends on the invitation's confirm dialog
                // and not on some other dialog.
                return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                        && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)
                        && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE) != null;
            }
        }));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void homePanelInvitesAPhoneNumberAndAnEmailAddressOffTheNetwork() throws Exception {
        BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createSigningInIntent(alice)).setup().windowFocusChanged(true).get();
        AutoCompleteTextView field = homePanelField(home);
        // SMS is off: the number's row offers an invitation; a cancel sends none, a second tap sends it.
        tapRowOf(field, "+16505550123").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        tapRowOf(field, "+16505550123").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            // Passes once an SMS to the number has been recorded.
            @Override public Boolean call() { return standin.server.PhoneNetwork.lastSmsTo("+16505550123") != null; }
        }));
        // Clears earlier toasts, so only a toast raised by the e-mail invitation can satisfy the
        // wait below.
        ShadowToast.reset();
        tapRowOf(field, "erin@example.com").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        final String sent = home.getString(com.google.android.talk.R.string.offnetwork_invite_sent);
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return sent.equals(ShadowToast.getTextOfLatestToast()); }
        }));
    }

    @Test
    public void homePanelSearchHeadsItsSections() throws Exception {
        // Installs the test contacts provider under the contacts authority before the activity
        // starts, so the app's contact searches reach it.
        Robolectric.setupContentProvider(ContactsTestProvider.class, ContactsContract.AUTHORITY);
        addDeviceContact(7, "Erin Example", ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, "erin@example.com");
        BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createSigningInIntent(alice)).setup().windowFocusChanged(true).get();
        AutoCompleteTextView field = homePanelField(home);
        field.setText("erin@example.com");
        final ListPopupWindow popup = ReflectionHelpers.getField(field, "mPopup");
        // Erin's device contact under its heading, then the typed address under its own.
        final List<String> expected = Arrays.asList(home.getString(com.google.android.talk.R.string.people_search_local_contact_title),
                "Erin Example", "erin@example.com", home.getString(com.google.android.talk.R.string.add_by_email_title), "erin@example.com");
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                List<String> shown = new ArrayList<String>();
                for (View text : popup.getListView() == null ? new ArrayList<View>() : findAll(popup.getListView(), TextView.class)) {
                    // Only texts from the expected list are collected, in view order. Other texts
                    // do not affect the check, but order and repeats do. The wait fails if, say,
                    // the typed-address section came first or the address showed only once.
                    if (text.isShown() && expected.contains(((TextView) text).getText().toString())) {
                        shown.add(((TextView) text).getText().toString());
                    }
                }
                return shown.equals(expected);
            }
        }));
    }

    @Test
    public void longPressOnASuggestionDismissesIt() throws Exception {
        final BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createSigningInIntent(alice)).setup().get();
        // A long press opens a dialog with a list; its first item is taken to be the dismiss
        // action.
        slotNamed(home, bob.getString("nickname")).performLongClick();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(menu).performItemClick(0);
        // Gone, and still gone once the suggestions are made again.
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() throws Exception {
                // Suggestions are rebuilt on every poll, so the check also shows the dismissal
                // survives a refetch. One stored suggestion is left, and Carol is the only name on
                // the screen.
                RealTimeChatService.fetchSuggestions(alice, true, false);
                return count("suggested_contacts", null) == 1
                        && shownNames(home).equals(Collections.singletonList(carol.getString("nickname")));
            }
        }));
    }

    /** Opens the participants screen of the conversation, chooses the menu item and returns the editor it opens. */
    private EditAudienceActivity editorFromParticipants(String conversationId, int type, int menuItem) throws Exception {
        // The arguments after the conversation id are passed through as given; type is 1 for the
        // one-to-one and 2 for the group in these tests.
        return editorFromParticipants(Intents.createConversationParticipantsIntent(alice, conversationId, null, type, 1, 30, 0), menuItem);
    }

    private static EditAudienceActivity editorFromParticipants(android.content.Intent screen, int menuItem) throws Exception {
        final ConversationParticipantsActivity participants = Robolectric.buildActivity(ConversationParticipantsActivity.class,
                screen).setup().get();
        final ConversationParticipantsFragment fragment = (ConversationParticipantsFragment) participants
                .getSupportFragmentManager().findFragmentByTag("ConversationParticipantsFragment");
        // The menu item is clicked only once the participants list has a cursor, i.e. after the
        // first load.
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return fragment.participantsCursorAdapter.getCursor() != null; }
        }));
        assertTrue(shadowOf(participants).clickMenuItem(menuItem));
        // The editor is built from the exact intent the participants screen started for a result,
        // then given window focus.
        return Robolectric.buildActivity(EditAudienceActivity.class,
                shadowOf(participants).getNextStartedActivityForResult().intent).setup().windowFocusChanged(true).get();
    }

    @Test
    public void chatGroupsAddPeopleOffersATypedAddressOnlyAsAnInvitation() throws Exception {
        // SMS is on; the group is a chat: Alice opens it, then its participants from its menu.
        RuntimeEnvironment.getApplication().getSharedPreferences("smsmms", 0).edit().putBoolean(
                RuntimeEnvironment.getApplication().getString(com.google.android.talk.R.string.enable_smsmms_key), true).commit();
        RealTimeChatService.replyToInvite(alice, groupId, true);
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            // Accepting the invite is asynchronous; the test waits until Alice's stored
            // conversation status reads "2" before opening the group.
            @Override public Boolean call() { return "2".equals(FragmentTestSupport.conversationColumn(store, groupId, "status")); }
        }));
        BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createFocusConversationIntent(alice, groupId, 2)).setup().get();
        assertTrue(shadowOf(home).clickMenuItem(com.google.android.talk.R.id.show_participants_and_options));
        // The participants screen is built from the intent that the home's menu item started.
        final EditAudienceActivity add = editorFromParticipants(shadowOf(home).getNextStartedActivity(),
                com.google.android.talk.R.id.realtimechat_conversation_invite_menu_item);
        show(add);
        AutoCompleteTextView field = (AutoCompleteTextView) find(add.getWindow().getDecorView(), AudienceView$AudienceTextView.class);
        field.requestFocus();
        // The typed address is offered by e-mail alone; a cancel sends nothing, a second tap sends the invitation.
        field.setText("gina.park@example.org");
        final ListPopupWindow popup = ReflectionHelpers.getField(field, "mPopup");
        final List<String> shown = new ArrayList<String>();
        final String email = add.getString(com.google.android.talk.R.string.add_by_email_title);
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                // shown is rebuilt on each poll, so after the wait it holds exactly the texts
                // visible when the e-mail heading first appeared.
                shown.clear();
                for (View text : popup.getListView() == null ? new ArrayList<View>() : findAll(popup.getListView(), TextView.class)) {
                    if (text.isShown()) {
                        shown.add(((TextView) text).getText().toString());
                    }
                }
                return shown.contains(email);
            }
        }));
        // Checked on that same snapshot: no SMS heading among the shown texts.
        assertTrue(!shown.contains(add.getString(com.google.android.talk.R.string.add_by_sms_title)));
        tapRowOf(field, "gina.park@example.org").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        tapRowOf(field, "gina.park@example.org").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        final String sent = add.getString(com.google.android.talk.R.string.offnetwork_invite_sent);
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return sent.equals(ShadowToast.getTextOfLatestToast()); }
        }));
        // Add then closes the editor with no member the server has not heard of.
        add.findViewById(R.id.confirm_add_button).performClick();
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return add.isFinishing(); }
        }));
        // No participant row of Alice's conversations may carry the typed address as its chat_id.
        assertEquals(0, count("conversation_participants_view", "chat_id='gina.park@example.org'"));
    }

    /**
     * True only when exactly one active participant row joins this conversation and gaia id.
     */
    private boolean inConversation(String conversationId, String gaiaId) {
        return count("conversation_participants_view", "conversation_id='" + conversationId + "' AND gaia_id='"
                + gaiaId + "' AND active=1") == 1;
    }

    @Test
    public void participantsScreenAddsAPersonToTheGroupAndForksTheOneToOne() throws Exception {
        // Dave starts a one-to-one with Alice, so he is one of her suggestions too.
        JSONObject dave = FragmentTestSupport.register("dave");
        final String daveId = dave.getString("userId");
        String aliceId = String.valueOf(FragmentTestSupport.session().getLong("userId"));
        // The one-to-one is created from Dave's side with Alice as the only invitee. Its id is
        // kept for the fork below.
        final String oneToOne = ((ServerResponse.ConversationResponse) PhoneTestSupport.send(dave,
                new ServerRequest.CreateConversationRequest("5", 1, null, Arrays.asList(invitee(aliceId)))))
                .getConversationState().conversationId;
        RealTimeChatService.pollNotifications(alice);
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                RealTimeChatService.fetchSuggestions(alice, true, false);
                // Now Bob, Carol and Dave have named suggestions, so the count must reach 3.
                return count("suggested_contacts", "name IS NOT NULL") == 3;
            }
        }));

        EditAudienceActivity add = editorFromParticipants(groupId, 2, com.google.android.talk.R.id.realtimechat_conversation_invite_menu_item);
        show(add);
        // Clicking Dave's suggestion slot adds him to the audience before anything is typed.
        slotNamed(add, dave.getString("nickname")).performClick();
        // Beside Dave's chip a number is typed and invited; a cancel first sends nothing.
        AutoCompleteTextView field = (AutoCompleteTextView) find(add.getWindow().getDecorView(), AudienceView$AudienceTextView.class);
        field.requestFocus();
        tapRowOf(field, "+16505550177").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        tapRowOf(field, "+16505550177").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return standin.server.PhoneNetwork.lastSmsTo("+16505550177") != null; }
        }));
        // Confirming adds Dave to the group. The wait needs an active row for him in the group.
        add.findViewById(R.id.confirm_add_button).performClick();
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return inConversation(groupId, daveId); }
        }));

        // The one-to-one's new-group menu item opens an editor that already holds Dave; Bob's slot
        // is then clicked to add him too.
        EditAudienceActivity fork = editorFromParticipants(oneToOne, 1,
                com.google.android.talk.R.id.realtimechat_conversation_new_group_hangout_menu_item);
        show(fork);
        slotNamed(fork, bob.getString("nickname")).performClick();
        // Beside Dave's and Bob's chips an address is typed and invited.
        field = (AutoCompleteTextView) find(fork.getWindow().getDecorView(), AudienceView$AudienceTextView.class);
        field.requestFocus();
        ShadowToast.reset();
        tapRowOf(field, "fay@example.com").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        final String sent = fork.getString(com.google.android.talk.R.string.offnetwork_invite_sent);
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return sent.equals(ShadowToast.getTextOfLatestToast()); }
        }));
        fork.findViewById(R.id.confirm_add_button).performClick();
        final String bobId = bob.getString("userId");
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                // The new group is found as a type-2 conversation other than Bob's group and whose
                // id does not start with "p:". The first such row must hold both Dave and Bob as
                // active participants.
                Cursor cursor = store.getDatabase().query("conversations", new String[] {"conversation_id"},
                        "conversation_type=2 AND conversation_id!=? AND conversation_id NOT LIKE 'p:%'",
                        new String[] {groupId}, null);
                try {
                    return cursor.moveToFirst() && inConversation(cursor.getString(0), daveId)
                            && inConversation(cursor.getString(0), bobId);
                } finally {
                    cursor.close();
                }
            }
        }));
    }

    /** The participants screen's row of the person named, or null. */
    static View participantRow(ConversationParticipantsActivity screen, String name) {
        // Only rows the list has laid out as children are searched, so a person scrolled out of
        // view gives null. The h800dp qualifier on the tests below gives a taller screen, so more
        // rows are laid out.
        ListView list = (ListView) screen.findViewById(com.google.android.talk.R.id.listview);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = (TextView) list.getChildAt(i).findViewById(R.id.participant_name);
            if (shown != null && name.equals(shown.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The presence the participants screen shows for the person named, or null. */
    private static PresenceView presenceOf(ConversationParticipantsActivity screen, String name) {
        View row = participantRow(screen, name);
        // Returns null both when the row is missing and, through findViewById, when the row has no
        // presence view.
        return row == null ? null : (PresenceView) row.findViewById(R.id.participant_presence);
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void participantsScreenShowsWhoIsOnline() throws Exception {
        // Bob has a device signed in; Carol has none.
        PhoneTestSupport.send(bob, ServerRequest$RegisterDeviceRequest.createDeviceRegistrationRequest("bob-device", 7,
                false, "talk", false, 360, false, false, 0, 0));
        final ConversationParticipantsActivity screen = Robolectric.buildActivity(ConversationParticipantsActivity.class,
                Intents.createConversationParticipantsIntent(alice, groupId, null, 2, 1, 30, 0)).setup().get();
        final String bobName = bob.getString("nickname");
        final String carolName = carol.getString("nickname");
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                PresenceView bobPresence = presenceOf(screen, bobName);
                PresenceView carolPresence = presenceOf(screen, carolName);
                // Both people must have known reachability: reachable for Bob and unreachable for
                // Carol. This rules out a view that simply has no data yet.
                return bobPresence != null && carolPresence != null && bobPresence.hasReachability()
                        && bobPresence.isReachable() && carolPresence.hasReachability() && !carolPresence.isReachable();
            }
        }));
    }

    @Test
    public void invitationLineLeadsToWhoMayInviteAndBlocksTheInviter() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InvitationFragment invitation = new InvitationFragment();
        // The fragment is added and the pending transaction run at once, so its view exists before
        // initialize and getView are called.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, invitation).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        final String bobId = bob.getString("userId");
        // The intent carries the group's id, type 2 and Bob as the inviter, as a ParticipantId
        // built from his gaia id in both parts.
        invitation.initialize(Intents.createSigningInIntent(alice).putExtra("conversation_id", groupId)
                .putExtra("conversation_type", 2).putExtra("com.google.android.apps.babel.ParticipantId",
                        (android.os.Parcelable) new ParticipantId(bobId, bobId)), null);
        TextView line = (TextView) invitation.getView().findViewById(R.id.invitation_acl_and_block_text);
        assertEquals(invitation.getText(R.string.realtimechat_invitation_acl_and_block_text).toString(),
                line.getText().toString());
        // The line's clickable spans are taken in text order: the first opens the chat ACL
        // settings, the second blocks the inviter.
        android.text.style.ClickableSpan[] links = ((android.text.Spanned) line.getText()).getSpans(0,
                line.getText().length(), android.text.style.ClickableSpan.class);
        links[0].onClick(line);
        // Only the component is compared, so extras on the started intent do not matter.
        assertEquals(Intents.createChatAclSettingsIntent(alice).getComponent(),
                shadowOf(activity).getNextStartedActivity().getComponent());
        links[1].onClick(line);
        // Blocking is written asynchronously; the wait holds until Bob's participant row has
        // blocked set to 1.
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return count("participants", "gaia_id='" + bobId + "' AND blocked=1") == 1; }
        }));
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void participantsScreenPutsAPersonInACircleThroughThePicker() throws Exception {
        // Gives Alice a circle with id "family" and name "Family", so the picker offers a second
        // choice.
        PeopleClient.addCircle(alice.getName(), "family", "Family");
        final ConversationParticipantsActivity screen = Robolectric.buildActivity(ConversationParticipantsActivity.class,
                Intents.createConversationParticipantsIntent(alice, groupId, null, 2, 1, 30, 0)).setup().get();
        final String bobName = bob.getString("nickname");
        final ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Each poll clicks the circle icon again while Bob's row exists, until the click has
        // started an activity for a result.
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                View row = participantRow(screen, bobName);
                if (row != null) {
                    row.findViewById(R.id.circle_icon).performClick();
                    started[0] = shadowOf(screen).getNextStartedActivityForResult();
                }
                return started[0] != null;
            }
        }));
        // The stand-in picker handles the intent: Bob leaves his circle for Family.
        assertEquals(CircleSelectionActivity.class.getName(), screen.getPackageManager()
                .resolveActivity(started[0].intent, 0).activityInfo.name);
        final CircleSelectionActivity picker = Robolectric.buildActivity(CircleSelectionActivity.class,
                new android.content.Intent(started[0].intent)).setup().get();
        final List<CheckBox> boxes = new ArrayList<CheckBox>();
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                boxes.clear();
                for (View box : findAll(picker.getWindow().getDecorView(), CheckBox.class)) {
                    boxes.add((CheckBox) box);
                }
                // The picker shows one box per circle; two means Bob's current circle and Family
                // have both loaded.
                return boxes.size() == 2;
            }
        }));
        // Clicking each box once toggles it, which clears Bob's current circle and ticks Family.
        for (CheckBox box : boxes) {
            box.performClick();
        }
        for (View button : findAll(picker.getWindow().getDecorView(), Button.class)) {
            // CheckBox is itself a Button subclass, so the boxes are skipped here and only the
            // picker's plain buttons are clicked.
            if (!(button instanceof CheckBox)) {
                button.performClick();
            }
        }
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return picker.isFinishing(); }
        }));
        // Hands the picker's result code and data back to the participants screen as the result of
        // the intent it started.
        shadowOf(screen).receiveResult(started[0].intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                View row = participantRow(screen, bobName);
                // The row must show "Family" as Bob's circle once the screen has applied the
                // result.
                return row != null && "Family".equals(((TextView) row.findViewById(R.id.participant_circle)).getText().toString());
            }
        }));
    }

    /** Puts a contact on the device: each detail one data row of the contacts provider. */
    private static void addDeviceContact(long id, String name, String mimeType, String detail) {
        // Each call writes one data row. Calls with the same contact id, such as 7 below, form one
        // contact with several details.
        android.content.ContentValues row = new android.content.ContentValues();
        row.put(ContactsContract.Data.CONTACT_ID, id);
        row.put(ContactsContract.Data.DISPLAY_NAME, name);
        row.put(ContactsContract.Data.MIMETYPE, mimeType);
        row.put(ContactsContract.Data.DATA1, detail);
        RuntimeEnvironment.getApplication().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, row);
    }

    @Test
    public void aDeviceContactOffTheNetworkIsInvitedBySms() throws Exception {
        inviteErinBy(ContactDetails.Phone.class);
        // The recorded SMS to Erin's number must match this invitation text exactly.
        assertEquals("alice invited you to chat.", standin.server.PhoneNetwork.lastSmsTo("+16505550199"));
    }

    @Test
    public void aDeviceContactOffTheNetworkIsInvitedByEmail() throws Exception {
        // The e-mail path has no recorded message to check; the toast that inviteErinBy waits for
        // is the whole check.
        inviteErinBy(ContactDetails.Email.class);
    }

    /** Invites Erin, a device contact off the network, at her address of the kind given, and waits for the toast that it went. */
    private void inviteErinBy(Class<?> kind) throws Exception {
        // Erin gets an e-mail and a phone detail on one contact, so the invite dialog can offer
        // both kinds.
        Robolectric.setupContentProvider(ContactsTestProvider.class, ContactsContract.AUTHORITY);
        addDeviceContact(7, "Erin Example", ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, "erin@example.com");
        addDeviceContact(7, "Erin Example", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "+16505550199");
        final EditAudienceActivity editor = editorFromParticipants(groupId, 2,
                com.google.android.talk.R.id.realtimechat_conversation_invite_menu_item);
        show(editor);
        final AutoCompleteTextView field = (AutoCompleteTextView) find(editor.getWindow().getDecorView(),
                AudienceView$AudienceTextView.class);
        field.requestFocus();
        field.setText("erin");
        final ListPopupWindow popup = ReflectionHelpers.getField(field, "mPopup");
        final View[] contact = new View[1];
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                // The first contact row in the drop-down is taken; the wait also needs the popup
                // to be showing.
                contact[0] = popup.getListView() == null ? null
                        : find(popup.getListView(), com.google.android.apps.babel.views.ContactListItemView.class);
                return field.isPopupShowing() && contact[0] != null;
            }
        }));
        // Erin is not on the network: once her lookup ends, the app offers to invite her, by e-mail or SMS.
        shadowOf(popup.getListView()).performItemClick(popup.getListView().getPositionForView(contact[0]));
        // The wait ends on a dialog holding a contact_list; other dialogs, such as a progress
        // dialog shown during the lookup, do not qualify.
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                return ShadowDialog.getLatestDialog() != null
                        && ShadowDialog.getLatestDialog().findViewById(com.google.android.talk.R.id.contact_list) != null;
            }
        }));
        ListView addresses = (ListView) ShadowDialog.getLatestDialog().findViewById(com.google.android.talk.R.id.contact_list);
        // Every address of the requested class is clicked; with one phone and one e-mail here,
        // exactly one row matches.
        for (int i = 0; i < addresses.getAdapter().getCount(); i++) {
            if (kind.isInstance(addresses.getAdapter().getItem(i))) {
                shadowOf(addresses).performItemClick(i);
            }
        }
        final String sent = editor.getString(com.google.android.talk.R.string.offnetwork_invite_sent);
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return sent.equals(ShadowToast.getTextOfLatestToast()); }
        }));
    }

    /**
     * Returns the first match of findAll's depth-first order, which may be the view itself, or
     * null.
     */
    private static View find(View view, Class<?> type) {
        List<View> found = findAll(view, type);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Walks the tree depth first, checking a view before its children and children in index order.
     * The result includes the root when it matches, and is empty, never null, when nothing does.
     */
    private static List<View> findAll(View view, Class<?> type) {
        List<View> found = new ArrayList<View>();
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                found.addAll(findAll(((android.view.ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
