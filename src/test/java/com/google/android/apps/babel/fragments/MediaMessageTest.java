/*
 * Runs end-to-end tests of media in a one-to-one conversation. Alice is signed in through the app,
 * while Bob sends requests straight to the server from his register reply. Bob's first message has
 * to arrive before Alice's ConversationFragment is opened. Each test then acts through the
 * fragment's views or its activity results and checks the result twice: on Alice's screen, and in
 * what Bob's own sync returns. The tests cover uploaded photos and videos, shared locations and
 * their map pictures, and saving from the photo viewer.
 */
package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.phone.BabelPhotoViewActivity;
import com.google.android.apps.babel.phone.ShareDataColumns;
import com.google.android.apps.babel.phone.PhoneTestSupport;
import com.google.android.apps.babel.phone.RevivalMapActivity;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SyncAllNewEventsResponse;
import com.google.android.apps.babel.protocol.ServerUpdate;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageMedia;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageSegment;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

/**
 * Pictures and videos in a conversation: Alice uses the app; Bob talks to the chat stand-in
 * directly and starts a conversation with her.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.google.android.apps.babel.phone.EsApplication.class)
public class MediaMessageTest {
    /**
     * Alice's account at first; the location test later puts Bob's account here, so
     * openConversation opens his view.
     */
    private BabelAccount alice;
    /**
     * Bob's register reply; PhoneTestSupport.send uses it as his session, and the test reads
     * accountName, sessionKey and userId from it.
     */
    private JSONObject bob;
    private String conversationId;
    private ConversationFragment fragment;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        alice = FragmentTestSupport.signIn("alice");
        // Alice's numeric user id, read from the preferences signIn wrote, so Bob can name her as
        // the other party.
        String aliceId = String.valueOf(FragmentTestSupport.session().getLong("userId"));
        bob = FragmentTestSupport.register("bob");
        // Bob starts the conversation, so the id comes from his side.
        conversationId = PhoneTestSupport.startOneToOne(bob, aliceId, "Alice");
        // Alice has accepted Bob's invitation.
        PhoneTestSupport.send(FragmentTestSupport.session(),
                new com.google.android.apps.babel.protocol.ServerRequest$ReplyToInviteRequest(conversationId, 1));
    }

    /**
     * Sends as Bob with one text segment and, when media is not null, one attachment. The nanoTime
     * string makes each message's client id differ from the last.
     */
    private void bobSends(String text, ServerUpdate$ChatMessage$ChatMessageMedia media) throws Exception {
        ServerRequest.SendChatMessageRequest send = new ServerRequest.SendChatMessageRequest(conversationId,
                String.valueOf(System.nanoTime()), Collections.singletonList(
                        new ServerUpdate$ChatMessage$ChatMessageSegment(0, text, 0, null, null, null, null, null)), false);
        if (media != null) {
            send.attachments.add(media);
        }
        PhoneTestSupport.send(bob, send);
    }

    /** Alice's conversation screen, once Bob's first message has arrived. */
    private void openConversation() throws Exception {
        // Pulls Bob's waiting messages into Alice's local store before the screen reads it.
        RealTimeChatService.pollNotifications(alice);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new ConversationFragment();
        // The fragment goes into the activity's content view, and executePendingTransactions makes
        // its views exist before showConversation uses mListView.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        fragment.showConversation(new ConversationParams(conversationId, alice, 1), true);
        // Waits up to about 5 s for at least one row, which is Bob's first message.
        assertTrue(FragmentTestSupport.waitFor(() -> fragment.mListView.getCount() > 0));
    }

    private static File file(String name, byte[] bytes) throws Exception {
        // Writes into the app's cache directory; a second call with the same name overwrites the
        // file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private static byte[] jpeg(int width, int height) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // Compresses a blank bitmap at quality 90, so the bytes decode to exactly width by height;
        // for example jpeg(40, 30) is what the later check of 40 and 30 pixels on Bob's side
        // relies on.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Picks the file the way the gallery (request 1) or the camera's video (request 3) answers, and sends it. */
    private void pickAndSend(int requestCode, File picked, Bitmap videoFrame) throws Exception {
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Waits until the fragment has copied the picked file (mAttachmentUri is set) and
        // mSendState is back to 0, before the test clicks.
        assertTrue(FragmentTestSupport.waitFor(() -> fragment.mAttachmentUri != null && fragment.mSendState == 0));
        // The frame is registered against the copy's URI, not the picked file, because the app
        // reads the copy; the shadow retriever answers only what is registered for that data
        // source.
        if (videoFrame != null) {
            // What the platform's decoder reads from the video the app copied.
            DataSource video = DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                    Uri.parse(fragment.mAttachmentUri));
            ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "video/mp4");
            // Time -1 gives this frame for a request that does not ask for a specific time.
            ShadowMediaMetadataRetriever.addFrame(video, -1, videoFrame);
        }
        fragment.mComposeView.findViewById(2131296430).performClick();
    }

    /** The attachments of Bob's messages from Alice, as the chat stand-in gives them to him. */
    private java.util.List<ServerUpdate$ChatMessage$ChatMessageMedia> received() throws Exception {
        // Bob's sync lists his conversation's updates, including Alice's messages with their
        // attachments.
        ServerResponse$SyncAllNewEventsResponse sync = PhoneTestSupport.send(bob,
                new ServerRequest.SyncAllNewEventsRequest(0, 100));
        java.util.List<ServerUpdate$ChatMessage$ChatMessageMedia> media =
                new java.util.ArrayList<ServerUpdate$ChatMessage$ChatMessageMedia>();
        // Collects attachments in update order, across all chat messages, and skips messages with
        // no attachment list; the first test relies on the photo coming before the video.
        for (ServerUpdate update : sync.updates) {
            if (update instanceof ServerUpdate$ChatMessage && ((ServerUpdate$ChatMessage) update).attachmentList != null) {
                for (Object attachment : ((ServerUpdate$ChatMessage) update).attachmentList) {
                    media.add((ServerUpdate$ChatMessage$ChatMessageMedia) attachment);
                }
            }
        }
        return media;
    }

    private static byte[] fetch(String url) throws Exception {
        InputStream in = new URL(url).openStream();
        try {
            // readAllBytes needs Java 9 or later.
            return in.readAllBytes();
        } finally {
            in.close();
        }
    }

    @Test
    public void pickedPhotoAndVideoReachTheOtherUserAsUploads() throws Exception {
        bobSends("hi alice", null);
        openConversation();
        byte[] photo = jpeg(40, 30);
        pickAndSend(1, file("picked.jpg", photo), null);
        // These bytes are only compared byte for byte after the round trip; the video's size comes
        // from the registered frame, not from these bytes.
        byte[] video = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        // Request code 3 together with a 64 by 48 frame, so Bob should see widthPixels 64 and
        // heightPixels 48.
        pickAndSend(3, file("clip.mp4", video), Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        // received() syncs again on each poll, and the wait ends once both uploads show up.
        assertTrue(FragmentTestSupport.waitFor(() -> received().size() == 2));
        ServerUpdate$ChatMessage$ChatMessageMedia sentPhoto = received().get(0);
        // The media URL points at the same server base, so the file was uploaded there rather than
        // linked to Alice's device.
        assertTrue(sentPhoto.mediaUrl.startsWith(standin.server.StandInServers.start()));
        assertArrayEquals(photo, fetch(sentPhoto.mediaUrl));
        assertEquals("image/jpeg", sentPhoto.contentType);
        assertEquals(40, sentPhoto.widthPixels);
        assertEquals(30, sentPhoto.heightPixels);
        ServerUpdate$ChatMessage$ChatMessageMedia sentVideo = received().get(1);
        assertArrayEquals(video, fetch(sentVideo.mediaUrl));
        assertEquals("video/mp4", sentVideo.contentType);
        assertEquals(64, sentVideo.widthPixels);
        assertEquals(48, sentVideo.heightPixels);
    }

    @Test
    public void afterAPictureAndATextTheEmptyBoxCannotBeSent() throws Exception {
        bobSends("hi alice", null);
        openConversation();
        pickAndSend(1, file("picked.jpg", jpeg(40, 30)), null);
        fragment.mComposeView.insertText("nice");
        fragment.mComposeView.findViewById(2131296430).performClick();
        // Three rows: Bob's greeting, the picture and the text.
        assertTrue(FragmentTestSupport.waitFor(() -> fragment.mListView.getCount() == 3));
        // The box is empty again: Send is off.
        assertFalse(fragment.mComposeView.findViewById(2131296430).isEnabled());
    }

    /** Picks the place on the map screen of the compose bar's Location button and sends it. */
    private void shareLocation(String latitude, String longitude) {
        // Clicking the compose view's button starts the map screen for a result, and the shadow
        // activity records that intent.
        fragment.mComposeView.findViewById(2131296432).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Builds the map screen from the same intent, so its result matches the request Alice's
        // activity made.
        RevivalMapActivity map = Robolectric.buildActivity(RevivalMapActivity.class, pick).setup().get();
        // Takes the first child of the content view as the form: its children 0 and 1 are the
        // latitude and longitude fields, and its last child confirms.
        ViewGroup form = (ViewGroup) ((ViewGroup) map.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(latitude);
        ((EditText) form.getChildAt(1)).setText(longitude);
        form.getChildAt(form.getChildCount() - 1).performClick();
        // Hands the map screen's result code and intent back to Alice's activity, as if the map
        // screen had finished.
        shadowOf(activity).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        fragment.mComposeView.findViewById(2131296430).performClick();
    }

    /** The last map picture that the conversation's rows show, once it has loaded. */
    private ImageView lastMap() throws Exception {
        // One-slot array so the lambda can hand the view it found back to the caller.
        ImageView[] last = new ImageView[1];
        assertTrue(FragmentTestSupport.waitFor(() -> {
            // Reset on each poll so that the result is taken from the rows shown now.
            last[0] = null;
            for (int i = 0; i < fragment.mListView.getChildCount(); i++) {
                ImageView map = (ImageView) ((View) fragment.mListView.getChildAt(i)).findViewById(R.id.media_strip_image);
                // Keeps the last row whose map image is shown and has a drawable, so a row still
                // loading is skipped.
                last[0] = map != null && map.isShown() && map.getDrawable() != null ? map : last[0];
            }
            return last[0] != null;
        }));
        return last[0];
    }

    @Test
    public void sharedLocationsShowTheirMapToBothUsersAndOpenThePlace() throws Exception {
        bobSends("where are you?", null);
        openConversation();
        shareLocation("48.85", "2.35");
        shareLocation("52.52", "13.4");
        // Bob's question plus the two shared locations.
        assertTrue(FragmentTestSupport.waitFor(() -> fragment.mListView.getCount() == 3));
        lastMap().performClick();
        // Tapping the last map opens a geo URI for 52.52,13.4 with the query comma encoded as %2C
        // and zoom 16.
        assertEquals("geo:52.52,13.4?q=52.52%2C13.4&z=16", shadowOf(activity).getNextStartedActivity().getDataString());
        // Bob signs in on the device (the account the screen opens from now on): he sees the maps too.
        RuntimeEnvironment.getApplication().getSharedPreferences("revival_hangouts_auth", 0).edit()
                .putString("account_name", bob.getString("accountName")).putString("session_key", bob.getString("sessionKey"))
                .putLong("user_id", bob.getLong("userId")).commit();
        // Rereads the preferences just written, so the device's one account is now Bob's.
        AccountManager2.initialize();
        alice = AccountManager2.getAccountByName(bob.getString("accountName"));
        AccountManager2.setupAccount(alice, true);
        // Waits until Bob's account reaches state 102, the same state signIn waits for.
        assertTrue(FragmentTestSupport.waitFor(() -> AccountManager2.getAccountState(alice) == 102));
        // Opens the same conversation id again, now from Bob's side, since the alice field holds
        // Bob's account.
        openConversation();
        lastMap().performClick();
        assertEquals("geo:52.52,13.4?q=52.52%2C13.4&z=16", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private String bobSendsPicture() throws Exception {
        String url = Uri.fromFile(file("bob.jpg", jpeg(40, 30))).toString();
        // The attachment's URL is a file URI on this device with 40 by 30 image/jpeg; the same URL
        // later tells the viewer which photo to show first.
        bobSends("look", new ServerUpdate$ChatMessage$ChatMessageMedia(null, "1", null, null, null, url, 40, 30,
                "image/jpeg"));
        return url;
    }

    @Test
    public void viewerOffersSaveInItsActionBar() throws Exception {
        String url = bobSendsPicture();
        openConversation();
        // The viewer as the conversation screen opens it on a tapped picture.
        Intent intent = com.android.ex.photo.m.a(RuntimeEnvironment.getApplication(), BabelPhotoViewActivity.class)
                .bL(EsProvider.buildConversationUri(alice, conversationId).toString()).bK(url)
                .b(ShareDataColumns.COLUMNS).pO().aa(false).f(8.0f).build();
        // The intent comes from the photo library's builder, with the conversation's URI as the
        // photos to list, the tapped picture's URL as the first one shown, and ShareDataColumns as
        // the columns.
        final BabelPhotoViewActivity viewer = Robolectric.buildActivity(BabelPhotoViewActivity.class, intent)
                .setup().get();
        assertTrue(viewer.getActionBar().isShowing());
        // The save item may appear only after the photo has loaded, so the test polls the options
        // menu.
        assertTrue(FragmentTestSupport.waitFor(() -> {
            MenuItem save = shadowOf(viewer).getOptionsMenu().findItem(com.google.android.talk.R.id.save_menu_item);
            return save != null && save.isVisible();
        }));
        shadowOf(viewer).clickMenuItem(com.google.android.talk.R.id.save_menu_item);
        File downloads = android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOWNLOADS);
        // Exactly one file in the public downloads directory, which holds only the saved picture
        // in this test.
        assertTrue(FragmentTestSupport.waitFor(() -> downloads.list() != null && downloads.list().length == 1));
    }
}
