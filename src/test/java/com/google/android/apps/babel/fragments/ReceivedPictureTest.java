package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.server.StandInServers;

/**
 * Pictures another user sent through the chat stand-in show in the open conversation, and the one
 * tapped in the photo viewer, also once they come from the cache. Alice uses the app; Bob talks to
 * the chat stand-in directly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.google.android.apps.babel.phone.EsApplication.class)
public class ReceivedPictureTest {

    /** The user uploads a one-colour JPEG to the chat stand-in; the URL it is served at. */
    private static String upload(JSONObject user, int color) throws Exception {
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        HttpURLConnection connection = (HttpURLConnection) new URL(StandInServers.start() + "/photos/").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer " + user.getString("sessionKey"));
        connection.setRequestProperty("Content-Type", "image/jpeg");
        OutputStream out = connection.getOutputStream();
        out.write(jpeg.toByteArray());
        out.close();
        Matcher url = Pattern.compile("url='([^']*)'").matcher(new String(connection.getInputStream().readAllBytes(), "UTF-8"));
        assertTrue(url.find());
        return url.group(1);
    }

    private static void sendPicture(JSONObject user, String conversationId, String url) throws Exception {
        ServerRequest.SendChatMessageRequest send = new ServerRequest.SendChatMessageRequest(conversationId,
                String.valueOf(System.nanoTime()), Collections.singletonList(
                        new ServerUpdate$ChatMessage$ChatMessageSegment(0, "look", 0, null, null, null, null, null)), false);
        send.attachments.add(new ServerUpdate$ChatMessage$ChatMessageMedia(null, "1", null, null, null, url, 40, 30,
                "image/jpeg"));
        PhoneTestSupport.send(user, send);
    }

    /** The image views of the tree that show a picture on the screen. */
    private static List<ImageView> shownPictures(View view, List<ImageView> found) {
        if (view instanceof ImageView && view.isShown() && view.getGlobalVisibleRect(new Rect())
                && ((ImageView) view).getDrawable() != null) {
            found.add((ImageView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownPictures(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** The viewer shows a blue picture: the colour in its middle. */
    private static boolean showsBlue(BabelPhotoViewActivity viewer) {
        for (ImageView shown : shownPictures(viewer.getWindow().getDecorView(), new ArrayList<ImageView>())) {
            if (shown.getDrawable() instanceof BitmapDrawable) {
                Bitmap picture = ((BitmapDrawable) shown.getDrawable()).getBitmap();
                int color = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
                return Color.blue(color) > 200 && Color.red(color) < 50;
            }
        }
        return false;
    }

    /**
     * The home's conversation once it shows its pictures and no placeholder; the last, Bob's blue
     * one, is tapped and shows in the viewer.
     */
    private static ConversationFragment openAndView(BabelHomeActivity home) throws Exception {
        ConversationFragment fragment = (ConversationFragment) home.getSupportFragmentManager()
                .findFragmentByTag("top_level_fragment");
        List<ImageView> pictures = new ArrayList<ImageView>();
        assertTrue(FragmentTestSupport.waitFor(() -> {
            pictures.clear();
            boolean placeholder = false;
            for (ImageView shown : shownPictures(fragment.getView(), new ArrayList<ImageView>())) {
                if (shown.getId() == R.id.media_strip_image) {
                    pictures.add(shown);
                }
                placeholder |= shown.getId() == R.id.media_strip_placeholder;
            }
            return !pictures.isEmpty() && !placeholder;
        }));
        pictures.get(pictures.size() - 1).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(BabelPhotoViewActivity.class.getName(), opened.getComponent().getClassName());
        BabelPhotoViewActivity viewer = Robolectric.buildActivity(BabelPhotoViewActivity.class, opened).setup().get();
        assertTrue(FragmentTestSupport.waitFor(() -> showsBlue(viewer)));
        return fragment;
    }

    /** Bound again after Alice's send and in the reopened conversation, the pictures come from the cache. */
    @Test
    @Config(qualifiers = "h800dp")
    public void picturesFromAnotherUserShowAgainAfterASendAndOnReopening() throws Exception {
        BabelAccount alice = FragmentTestSupport.signIn("alice");
        String aliceId = String.valueOf(FragmentTestSupport.session().getLong("userId"));
        JSONObject bob = FragmentTestSupport.register("bob");
        String conversationId = PhoneTestSupport.startOneToOne(bob, aliceId, "Alice");
        sendPicture(bob, conversationId, upload(bob, Color.RED));
        sendPicture(bob, conversationId, upload(bob, Color.BLUE));
        // Alice has accepted Bob's invitation, so what she sends goes out.
        PhoneTestSupport.send(FragmentTestSupport.session(),
                new com.google.android.apps.babel.protocol.ServerRequest$ReplyToInviteRequest(conversationId, 1));
        RealTimeChatService.pollNotifications(alice);
        Intent focus = Intents.createFocusConversationIntent(alice, conversationId, 1);
        ActivityController<BabelHomeActivity> first = Robolectric.buildActivity(BabelHomeActivity.class, focus).setup();
        ConversationFragment fragment = openAndView(first.get());
        int rows = fragment.mListView.getCount();
        ((EditText) fragment.mComposeView.findViewById(2131296425)).setText("nice");
        fragment.mComposeView.findViewById(2131296430).performClick();
        assertTrue(FragmentTestSupport.waitFor(() -> fragment.mListView.getCount() == rows + 1));
        openAndView(first.get());
        first.pause().stop().destroy();
        openAndView(Robolectric.buildActivity(BabelHomeActivity.class, focus).setup().get());
    }
}
