/*
 * Three tests send requests the way another app would and check what gets opened. request builds
 * an ACTION_VIEW intent with the whitelist MIME type and account_name, and friend registers a
 * second user for a participant id. openThroughTheWhitelist gives a fake caller package this app's
 * certificate and runs the whitelist activity as that caller. It then feeds the intent that
 * activity starts into BabelGatewayActivity and waits for the gateway to finish. The refusal test
 * instead installs a differently signed caller and asks the gateway for an unknown id, expecting
 * RESULT_CANCELED and nothing started.
 */
package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.videochat.HangoutRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.concurrent.Callable;

/**
 * Another app signed like this one opens the conversation with a person, or a call with them or
 * through a hangout link: the whitelist activity accepts it and the gateway finds or creates the
 * conversation on the chat server and opens it (or the call).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EsApplication.class)
public class ConversationIntentWhitelistActivityTest {
    /**
     * The package the whitelist activity sees as its caller; signCallerLikeThisApp installs it
     * with this app's certificate.
     */
    private static final String CALLER = "com.example.caller";

    @Test
    public void anotherAppOpensTheConversationWithAPerson() throws Exception {
        // Each test signs in its own account so account_name can be matched on whatever the
        // gateway opens.
        BabelAccount account = PhoneTestSupport.signIn("gateway");
        // A plain participant request without start_video must open a conversation rather than a
        // call.
        Intent opened = openThroughTheWhitelist(request(account).putExtra("participant_gaia", friend()));
        // The account chosen in the request must survive both the whitelist and the gateway hop.
        assertEquals(account.getName(), opened.getStringExtra("account_name"));
        assertNotNull(opened.getStringExtra("conversation_id"));
    }

    @Test
    public void anotherAppStartsACallWithAPersonOrThroughALink() throws Exception {
        // With start_video set, the opened intent carries a HangoutRequest parcel under
        // hangout_room_info instead of a bare conversation id.
        BabelAccount account = PhoneTestSupport.signIn("caller");
        Intent opened = openThroughTheWhitelist(request(account).putExtra("participant_gaia", friend())
                .putExtra("start_video", true));
        HangoutRequest call = opened.getParcelableExtra("hangout_room_info");
        assertEquals(account.getName(), call.getAccountName());
        assertNotNull(call.getConversationId());

        // A broadcast wrapped below in an immutable PendingIntent and passed as
        // hangout_call_end_intent, so the call can signal its end back to the requester.
        Intent ended = new Intent("call.ended");
        // A link request: the hangout id asserted next is the link's last path segment.
        opened = openThroughTheWhitelist(request(account)
                .putExtra("hangout_uri", Uri.parse("https://example.com/hangouts/_/room1"))
                .putExtra("hangout_call_end_intent", PendingIntent.getBroadcast(
                        RuntimeEnvironment.getApplication(), 0, ended, PendingIntent.FLAG_IMMUTABLE)));
        call = opened.getParcelableExtra("hangout_room_info");
        assertEquals("room1", call.getHangoutId());
        assertEquals(account.getName(), call.getAccountName());
        // Sends the wrapped broadcast; Robolectric records it on the application, so the first
        // recorded broadcast must be it.
        call.sendCallCompleteIntent();
        assertEquals("call.ended", shadowOf(RuntimeEnvironment.getApplication())
                .getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void refusesOtherCertificatesAndUnknownPeople() throws Exception {
        BabelAccount account = PhoneTestSupport.signIn("refused");
        // A caller signed with another certificate is turned away.
        Application app = RuntimeEnvironment.getApplication();
        // A package whose signature is a single byte, unrelated to the certificate the accepted
        // callers get.
        PackageInfo stranger = new PackageInfo();
        stranger.packageName = "com.example.stranger";
        stranger.signatures = new Signature[] {new Signature(new byte[] {9})};
        shadowOf(app.getPackageManager()).installPackage(stranger);
        ActivityController<ConversationIntentWhitelistActivity> whitelist = Robolectric.buildActivity(
                ConversationIntentWhitelistActivity.class, request(account).putExtra("participant_gaia", friend()));
        // Set before create() so the caller check that runs during creation sees the stranger.
        shadowOf(whitelist.get()).setCallingPackage("com.example.stranger");
        whitelist.create();
        // Refusal means a cancelled result and no hand-off to the gateway.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(whitelist.get()).getResultCode());
        assertNull(shadowOf(whitelist.get()).getNextStartedActivity());

        // A person the server does not know opens nothing.
        final BabelGatewayActivity gateway = Robolectric.buildActivity(BabelGatewayActivity.class,
                BabelGatewayActivity.createParticipantIntent(account.getName(), "999999999")).create().get();
        // The gateway still finishes for an unknown id, so the wait ends; the result then tells
        // refusal from success.
        assertTrue(PhoneTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return gateway.isFinishing();
            }
        }));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(gateway).getResultCode());
        assertNull(shadowOf(gateway).getNextStartedActivity());
    }

    /**
     * The MIME type routes the intent to the whitelist handler, and account_name picks which
     * signed-in account acts.
     */
    private static Intent request(BabelAccount account) {
        return new Intent(Intent.ACTION_VIEW)
                .setType("vnd.google.android.hangouts/vnd.google.android.hangout_whitelist")
                .putExtra("account_name", account.getName());
    }

    /** A second registered user's gaia id. */
    private static String friend() throws Exception {
        // Uses a nanoTime-suffixed name so every call registers a new user, and returns the userId
        // as the decimal string that participant_gaia expects.
        return String.valueOf(PhoneTestSupport.register("friend" + System.nanoTime()).getLong("userId"));
    }

    /** Sends the request as another app does and returns what the gateway opens. */
    private static Intent openThroughTheWhitelist(Intent request) throws Exception {
        // Must run before the whitelist activity is created, because the signature comparison
        // reads the package manager at that point.
        signCallerLikeThisApp();
        ActivityController<ConversationIntentWhitelistActivity> whitelist =
                Robolectric.buildActivity(ConversationIntentWhitelistActivity.class, request);
        shadowOf(whitelist.get()).setCallingPackage(CALLER);
        whitelist.create();
        // Acceptance shows as RESULT_OK plus a started gateway intent, which is taken next.
        assertEquals(Activity.RESULT_OK, shadowOf(whitelist.get()).getResultCode());
        Intent gatewayIntent = shadowOf(whitelist.get()).getNextStartedActivity();

        // Only create() is run; the gateway resolves the conversation off this thread, so
        // isFinishing is polled until it is done.
        final BabelGatewayActivity gateway = Robolectric.buildActivity(BabelGatewayActivity.class,
                gatewayIntent).create().get();
        assertTrue(PhoneTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return gateway.isFinishing();
            }
        }));
        // Only after the gateway finishes are its result code and started intent final.
        assertEquals(Activity.RESULT_OK, shadowOf(gateway).getResultCode());
        Intent opened = shadowOf(gateway).getNextStartedActivity();
        // A null here would mean the gateway finished without opening anything.
        assertNotNull(opened);
        return opened;
    }

    /** Installs the caller with the same certificate as this app. */
    private static void signCallerLikeThisApp() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // One Signature array is shared by this app's entry and the caller's, so the two compare
        // equal.
        Signature[] certificate = {new Signature(new byte[] {1, 2, 3})};
        // Overwrites this app's own package info in place rather than installing a new package.
        packages.getInternalMutablePackageInfo(app.getPackageName()).signatures = certificate;
        PackageInfo caller = new PackageInfo();
        caller.packageName = CALLER;
        caller.signatures = certificate;
        packages.installPackage(caller);
    }
}
