package standin.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SendChatMessageResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SyncAllNewEventsResponse;
import com.google.android.apps.babel.protocol.ServerUpdate;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageSegment;
import com.google.android.apps.babel.util.RevivalHangoutsAuth;
import com.google.protobuf.nano.MessageNano;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;

/**
 * Two people sign up on the stand-ins through the app's sign-in dialog, then talk through the
 * app's request and response classes.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInServersTest {
    private static int sRun;

    @Test
    public void aMessageSentToAConversationReachesTheOthersSync() throws Exception {
        StandInServers.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String suffix = String.valueOf(++sRun) + System.nanoTime();
        String alice = signIn(activity, true, "alice" + suffix, "secret-a");
        String aliceToken = RevivalHangoutsAuth.getToken(activity, alice);
        String bob = signIn(activity, true, "bob" + suffix, "secret-b");
        String bobToken = RevivalHangoutsAuth.getToken(activity, bob);

        ServerResponse.SearchEntitiesResponse found = send(aliceToken,
                new ServerRequest.SearchEntitiesRequest("bob" + suffix, 10));
        assertEquals(1, found.getEntities().size());
        ParticipantEntity bobEntity = found.getEntities().get(0);
        ServerResponse.ConversationResponse created = send(aliceToken, new ServerRequest.CreateConversationRequest(
                "17", 1, null, Collections.singletonList(InviteeId.fromParticipantEntity(bobEntity))));
        String conversationId = created.getConversationState().conversationId;
        ServerResponse$SendChatMessageResponse sent = send(aliceToken, new ServerRequest.SendChatMessageRequest(
                conversationId, "18", Collections.singletonList(
                        new ServerUpdate$ChatMessage$ChatMessageSegment(0, "hi bob", 0, null, null, null, null, null)),
                false));

        ServerResponse$SyncAllNewEventsResponse sync = send(bobToken, new ServerRequest.SyncAllNewEventsRequest(0, 20));
        ServerUpdate$ChatMessage received = null;
        // Keeps the last chat message among the updates and skips other kinds of update.
        for (ServerUpdate update : sync.updates) {
            if (update instanceof ServerUpdate$ChatMessage) {
                received = (ServerUpdate$ChatMessage) update;
            }
        }
        assertNotNull(received);
        assertEquals(conversationId, received.conversationId);
        assertEquals(sent.eventId, received.eventId);
        assertEquals("hi bob", received.segmentList.get(0).text);
        assertTrue(received.senderId.gaiaId.length() > 0);
        // The sender id is set and differs from the receiver's, so the message is attributed to
        // the sending account.
        assertTrue(!received.senderId.gaiaId.equals(bobEntity.participantId.gaiaId));
        // Nothing new for Bob after that sync.
        ServerResponse$SyncAllNewEventsResponse again = send(bobToken,
                new ServerRequest.SyncAllNewEventsRequest(sync.syncTimestamp, 20));
        assertTrue(again.updates.isEmpty());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        StandInServers.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String name = "carol" + (++sRun) + System.nanoTime();
        // Registers first, so the later logins have an account to be checked against.
        signIn(activity, true, name, "right");
        assertNull(signIn(activity, false, name, "wrong"));
        assertEquals("wrong password", ShadowToast.getTextOfLatestToast());
        assertNull(signIn(activity, false, name + "x", "right"));
        assertEquals("unknown id", ShadowToast.getTextOfLatestToast());
        // A login with the right password returns the id with "@revival" appended.
        assertEquals(name + "@revival", signIn(activity, false, name, "right"));
        // The saved sign-in stays in the app's own storage, not on shared storage.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "HangoutsRevival").exists());
        assertTrue(new File(activity.getFilesDir(), "HangoutsRevival/.hangouts_vault.enc").isFile());
    }

    /** Fills the sign-in dialog and registers or logs in; the account name, or null when refused. */
    private static String signIn(Activity activity, boolean register, String id, String password) throws Exception {
        // A one-element array lets the anonymous callback hand back the account name; it stays
        // null when no result arrives.
        final String[] account = new String[1];
        RevivalHangoutsAuth.promptLogin(activity, new AccountManagerCallback<Bundle>() {
            @Override
            public void run(AccountManagerFuture<Bundle> future) {
                try {
                    // A failed result becomes an AssertionError instead of a null name.
                    account[0] = future.getResult().getString(AccountManager.KEY_ACCOUNT_NAME);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        });
        // Idling the main looper lets the dialog posted by promptLogin show before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A dialog with no custom view has no form to fill, so the form dialog is fetched after
        // its neutral button is pressed.
        if (shadowOf(dialog).getView() == null) {
            // The saved account is offered first: ask for another one.
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowAlertDialog.getLatestAlertDialog();
        }
        // The fields are found by position: child 0 is left alone and children 1 to 3 are filled,
        // so a change in the form's child order breaks this.
        LinearLayout form = (LinearLayout) shadowOf(dialog).getView();
        ((EditText) form.getChildAt(1)).setText(id);
        ((EditText) form.getChildAt(2)).setText(password);
        ((EditText) form.getChildAt(3)).setText(id.toUpperCase());
        // The neutral button registers and the positive button logs in, as the register flag
        // selects.
        dialog.getButton(register ? DialogInterface.BUTTON_NEUTRAL : DialogInterface.BUTTON_POSITIVE).performClick();
        // The answer comes on a thread of its own, then goes to the main looper.
        for (int i = 0; i < 1000 && account[0] == null && ShadowAlertDialog.getLatestAlertDialog() == dialog; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AlertDialog next = ShadowAlertDialog.getLatestAlertDialog();
        // A dialog still showing after the attempt is closed, so it does not stay open during the
        // next sign-in.
        if (next != dialog && next.isShowing()) {
            next.dismiss();
        }
        return account[0];
    }

    /** Posts the request as the app's request writer does and parses the answer into its response kind. */
    @SuppressWarnings("unchecked")
    private static <T extends ServerResponse> T send(String token, ServerRequest request) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Authorization", "Bearer " + token);
        OutputStream out = connection.getOutputStream();
        out.write(MessageNano.toByteArray(request.buildProtobuf("account", 1000)));
        out.close();
        // Any status other than 200 fails here, before the body is read.
        assertEquals(200, connection.getResponseCode());
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads until read returns -1 at the end of the stream, appending each chunk of up to 4096
        // bytes.
        for (int count; (count = in.read(buffer)) > 0;) {
            body.write(buffer, 0, count);
        }
        // The response kind comes from getResponseClass and is built through its byte[]
        // constructor; the cast to T is unchecked, so a caller expecting another type gets a
        // ClassCastException where the result is assigned.
        T response = (T) request.getResponseClass().getConstructor(byte[].class).newInstance((Object) body.toByteArray());
        // A response status other than 1 fails the test even when the HTTP exchange succeeded.
        assertEquals(1, response.responseHeader.responseStatus);
        return response;
    }
}
