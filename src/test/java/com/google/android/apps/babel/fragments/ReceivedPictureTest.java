/*
 * Drives a Robolectric test in which Bob posts a red JPEG through the server started by
 * StandInServers.start(), and Alice accepts the invitation and opens the conversation. Alice then
 * sends green and blue pictures through the gallery result, taps the middle picture and saves it
 * from the photo viewer. The home activity is then destroyed and rebuilt to check the view again.
 * jpeg feeds both upload and sendPicked. shownPictures is the shared tree walk behind
 * openAndView's wait and showsGreen's check. The steps must run in order: Bob's picture first,
 * then Alice's reply to the invitation, then her two sends, so the tapped middle picture is green.
 */
package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.BabelHomeActivity;
import com.google.android.apps.babel.phone.BabelPhotoViewActivity;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.phone.PhoneTestSupport;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageMedia;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageSegment;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.server.StandInServers;

/**
 * Pictures another user sent through the chat stand-in and the user's own show in the open
 * conversation, and the one tapped in the photo viewer, also once they come from the cache. Alice uses the app; Bob talks to
 * the chat stand-in directly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.google.android.apps.babel.phone.EsApplication.class)
public class ReceivedPictureTest {

    private static byte[] jpeg(int color) {
        // Fills a 40 by 30 bitmap with one colour and encodes it as JPEG at quality 90. The size
        // matches the 40 and 30 that sendPicture declares for the attachment.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        return jpeg.toByteArray();
    }

    /** The user uploads a one-colour JPEG to the chat stand-in; the URL it is served at. */
    private static String upload(JSONObject user, int color) throws Exception {
        // Posts the raw JPEG bytes to /photos/ on the base URL that StandInServers.start()
        // returns.
        HttpURLConnection connection = (HttpURLConnection) new URL(StandInServers.start() + "/photos/").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // Authenticates with the user's session key, taken from the JSON object returned for that
        // user.
        connection.setRequestProperty("Authorization", "Bearer " + user.getString("sessionKey"));
        connection.setRequestProperty("Content-Type", "image/jpeg");
        OutputStream out = connection.getOutputStream();
        out.write(jpeg(color));
        out.close();
        // Reads the reply as UTF-8 and captures what lies between the quotes, so a body holding
        // url='x' yields x. The assertTrue below fails the test when no such text is present.
        Matcher url = Pattern.compile("url='([^']*)'").matcher(new String(connection.getInputStream().readAllBytes(), "UTF-8"));
        assertTrue(url.find());
        return url.group(1);
    }

    /** Alice picks a one-colour picture in the gallery (request 1) and sends it from the compose bar. */
    private static void sendPicked(ConversationFragment fragment, int color) throws Exception {
        // Names the file after the colour's int value and writes it before onActivityResult, so
        // the URI handed to the fragment points at real JPEG bytes.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), color + ".jpg");
        Files.write(picked.toPath(), jpeg(color));
        // Request code 1 with RESULT_OK imitates the gallery returning the picked file's URI.
        fragment.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Clicks only once the fragment holds the attachment and mSendState is 0.
        assertTrue(FragmentTestSupport.waitFor(() -> fragment.mAttachmentUri != null && fragment.mSendState == 0));
        fragment.mComposeView.findViewById(2131296430).performClick();
    }

    private static void sendPicture(JSONObject user, String conversationId, String url) throws Exception {
        // The client message id comes from System.nanoTime(), so every send carries a distinct id.
        // The message has one text segment, "look".
        ServerRequest.SendChatMessageRequest send = new ServerRequest.SendChatMessageRequest(conversationId,
                String.valueOf(System.nanoTime()), Collections.singletonList(
                        new ServerUpdate$ChatMessage$ChatMessageSegment(0, "look", 0, null, null, null, null, null)), false);
        // Declares the picture as 40 by 30 image/jpeg at the uploaded URL, matching what jpeg
        // draws.
        send.attachments.add(new ServerUpdate$ChatMessage$ChatMessageMedia(null, "1", null, null, null, url, 40, 30,
                "image/jpeg"));
        PhoneTestSupport.send(user, send);
    }

    /** The image views of the tree that show a picture on the screen. */
    private static List<ImageView> shownPictures(View view, List<ImageView> found) {
        // Counts an image view only if it is shown, has some visible rectangle on screen and holds
        // a drawable. Off-screen rows of a list do not count.
        if (view instanceof ImageView && view.isShown() && view.getGlobalVisibleRect(new Rect())
                && ((ImageView) view).getDrawable() != null) {
            found.add((ImageView) view);
        }
        // Walks the children depth first into the same list, so the list follows tree order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownPictures(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static boolean isGreen(Bitmap picture) {
        // Samples one middle pixel, (20, 15) for a 40 by 30 picture. JPEG coding is lossy and
        // shifts colours slightly, so isGreen compares against thresholds rather than exact
        // values.
        int color = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        // Color.GREEN (0, 255, 0) passes, while red (255, 0, 0) and blue (0, 0, 255) each fail on
        // one channel.
        return Color.green(color) > 200 && Color.red(color) < 50 && Color.blue(color) < 50;
    }

    /** The viewer shows a green picture. */
    private static boolean showsGreen(BabelPhotoViewActivity viewer) {
        for (ImageView shown : shownPictures(viewer.getWindow().getDecorView(), new ArrayList<ImageView>())) {
            // Only the first shown image view that holds a BitmapDrawable decides the result. When
            // there is none, the method returns false.
            if (shown.getDrawable() instanceof BitmapDrawable) {
                return isGreen(((BitmapDrawable) shown.getDrawable()).getBitmap());
            }
        }
        return false;
    }

    /**
     * The home's conversation once it shows its three pictures and no placeholder; the middle one,
     * Alice's green one, is tapped and shows in the viewer.
     */
    private static BabelPhotoViewActivity openAndView(BabelHomeActivity home) throws Exception {
        ConversationFragment fragment = (ConversationFragment) home.getSupportFragmentManager()
                .findFragmentByTag("top_level_fragment");
        List<ImageView> pictures = new ArrayList<ImageView>();
        // The lambda reruns on each poll, so the pictures list is cleared and refilled every time,
        // and the placeholder flag starts at false again.
        assertTrue(FragmentTestSupport.waitFor(() -> {
            pictures.clear();
            boolean placeholder = false;
            for (ImageView shown : shownPictures(fragment.getView(), new ArrayList<ImageView>())) {
                if (shown.getId() == R.id.media_strip_image) {
                    pictures.add(shown);
                }
                placeholder |= shown.getId() == R.id.media_strip_placeholder;
            }
            // Three means Bob's red picture plus Alice's green and blue. Index 1 is the middle one
            // in tree order.
            return pictures.size() == 3 && !placeholder;
        }));
        pictures.get(1).performClick();
        // Under Robolectric the click only records the intent. The viewer is built from that
        // intent by hand below.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(BabelPhotoViewActivity.class.getName(), opened.getComponent().getClassName());
        // setup() takes the viewer through create, start and resume before the wait below checks
        // what it shows.
        BabelPhotoViewActivity viewer = Robolectric.buildActivity(BabelPhotoViewActivity.class, opened).setup().get();
        assertTrue(FragmentTestSupport.waitFor(() -> showsGreen(viewer)));
        return viewer;
    }

    /**
     * Bob's red picture, then Alice's green and blue ones sent from the compose bar: her green one,
     * tapped, shows in the viewer and is the one saved; again from the cache in the reopened conversation.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void theTappedPictureShowsAndIsSavedAlsoOnReopening() throws Exception {
        BabelAccount alice = FragmentTestSupport.signIn("alice");
        // Alice's numeric user id from the signed-in session, which Bob needs to start the
        // one-to-one conversation.
        String aliceId = String.valueOf(FragmentTestSupport.session().getLong("userId"));
        JSONObject bob = FragmentTestSupport.register("bob");
        String conversationId = PhoneTestSupport.startOneToOne(bob, aliceId, "Alice");
        // Bob's red picture goes out first, so it is the first of the three pictures.
        sendPicture(bob, conversationId, upload(bob, Color.RED));
        // Alice has accepted Bob's invitation, so what she sends goes out.
        PhoneTestSupport.send(FragmentTestSupport.session(),
                new com.google.android.apps.babel.protocol.ServerRequest$ReplyToInviteRequest(conversationId, 1));
        // Polling stores the conversation and Bob's message before the home activity is opened on
        // it.
        RealTimeChatService.pollNotifications(alice);
        Intent focus = Intents.createFocusConversationIntent(alice, conversationId, 1);
        // The controller is kept so that this activity can be paused, stopped and destroyed later.
        ActivityController<BabelHomeActivity> first = Robolectric.buildActivity(BabelHomeActivity.class, focus).setup();
        ConversationFragment fragment = (ConversationFragment) first.get().getSupportFragmentManager()
                .findFragmentByTag("top_level_fragment");
        sendPicked(fragment, Color.GREEN);
        sendPicked(fragment, Color.BLUE);
        // Uses the viewer that openAndView returns, which shows the green picture, to pick the
        // save menu item.
        shadowOf(openAndView(first.get())).clickMenuItem(com.google.android.talk.R.id.save_menu_item);
        String saved = RuntimeEnvironment.getApplication().getString(R.string.toast_save_image_success);
        // Compares the latest toast text with the app's success string, loaded from resources so
        // it follows the current locale.
        assertTrue(FragmentTestSupport.waitFor(() -> saved.equals(ShadowToast.getTextOfLatestToast())));
        File[] downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        // Exactly one file in Downloads means only the tapped picture was written.
        assertEquals(1, downloads.length);
        assertTrue(isGreen(BitmapFactory.decodeFile(downloads[0].getPath())));
        // Tears down the first activity fully, so the second open builds new views from the same
        // focus intent.
        first.pause().stop().destroy();
        // Repeats the wait for three pictures, the tap and the green check on the rebuilt
        // activity.
        openAndView(Robolectric.buildActivity(BabelHomeActivity.class, focus).setup().get());
    }
}
