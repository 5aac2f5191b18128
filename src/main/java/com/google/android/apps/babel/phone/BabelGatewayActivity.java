/*
 * Resolves the account_name extra to an account and finishes canceled when none matches. It then
 * takes one of three paths. A hangout_uri becomes a hangout request launched directly. Without
 * participant_gaia, the account's signing-in screen opens. With a participant gaia id, a lookup
 * starts, and onEntityResolved later asks RealTimeChatService for the conversation, whose answer
 * comes back through the registered listener. Each successful path ends in launchConversation,
 * which starts the target, reports OK and finishes.
 */
package com.google.android.apps.babel.phone;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.api.PersonBuilder;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealtimeChatCallbacks;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.videochat.HangoutRequest;

/**
 * Carries out what ConversationIntentWhitelistActivity accepted from another app: opens an
 * account, opens (creating it when needed) the conversation with one person, or starts a call with
 * that person or through a hangout link.
 */
public class BabelGatewayActivity extends Activity {
    Intent mIntent;
    BabelAccount mAccount;
    /**
     * Id of the pending createConversation request; stays -1 until onEntityResolved sends it.
     */
    int mRequestId = -1;
    /**
     * Read from start_video on the participant path only, and passed to createConversation in
     * onEntityResolved.
     */
    boolean mHangoutRequested;
    boolean mHangoutOptions;
    int mHangoutExtras;
    /**
     * Registered only on the participant path, and removed in onDestroy.
     */
    private final RealtimeChatCallbacks listener = new GatewayConversationListener(this);

    static Intent createAccountIntent(String accountName) {
        Intent intent = new Intent(EsApplication.getContext(), BabelGatewayActivity.class);
        intent.putExtra("account_name", accountName);
        return intent;
    }

    static Intent createParticipantIntent(String accountName, String gaiaId) {
        Intent intent = createAccountIntent(accountName);
        intent.putExtra("participant_gaia", gaiaId);
        return intent;
    }

    /**
     * Builds on createParticipantIntent, so a hangout intent also carries account_name and
     * participant_gaia; start_video is always set to true here.
     */
    static Intent createHangoutIntent(String accountName, String gaiaId, Uri hangoutUri,
            PendingIntent hangoutEndIntent, int startSource) {
        Intent intent = createParticipantIntent(accountName, gaiaId);
        intent.putExtra("hangout_uri", hangoutUri);
        intent.putExtra("hangout_call_end_intent", hangoutEndIntent);
        intent.putExtra("hangout_start_source", startSource);
        intent.putExtra("start_video", true);
        return intent;
    }

    /**
     * Ends the gateway without opening anything; the caller gets a canceled result.
     */
    static void finishUnresolved(BabelGatewayActivity activity) {
        BabelLog.warn("Babel", "BabelGatewayActivity: could not open the conversation");
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIntent = getIntent();
        mAccount = AccountManager2.getAccountByName(mIntent.getStringExtra("account_name"));
        // When no account matches the name, the flow ends before any listener is registered.
        if (mAccount == null) {
            finishUnresolved(this);
            return;
        }
        String gaiaId = mIntent.getStringExtra("participant_gaia");
        Uri hangoutUri = mIntent.getParcelableExtra("hangout_uri");
        // The link wins over participant_gaia: with both extras set, only the link is used.
        if (hangoutUri != null) {
            // A hangout link of the named account; the caller's end intent hears when the call ends.
            HangoutRequest request = HangoutRequest.fromUri(hangoutUri, mAccount.getName(),
                    (PendingIntent) mIntent.getParcelableExtra("hangout_call_end_intent"));
            // A null request means no hangout could be made from the link, and the gateway ends
            // canceled.
            if (request == null) {
                finishUnresolved(this);
                return;
            }
            // A missing hangout_start_source falls back to 59, the same default the participant
            // path uses.
            launchConversation(Intents.createHangoutWithCirclesIntent(request, null, null, false,
                    mIntent.getIntExtra("hangout_start_source", 59)));
        } else if (gaiaId == null) {
            // No person is named, so only the account's signing-in screen is opened.
            launchConversation(Intents.createSigningInIntent(mAccount));
        } else {
            mHangoutRequested = mIntent.getBooleanExtra("start_video", false);
            mHangoutOptions = mHangoutRequested;
            mHangoutExtras = mIntent.getIntExtra("hangout_start_source", 59);
            // Registered before the lookup starts, so it is in place by the time onEntityResolved
            // sends the request.
            RealTimeChatService.registerListener(listener);
            // Nothing is launched here; the activity stays open until a later step calls
            // launchConversation or finishUnresolved.
            new EntityLookupHandler(this, mAccount, gaiaId).showEmpty();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the service from calling back into an activity that is gone.
        RealTimeChatService.unregisterListener(listener);
    }

    /**
     * The person is known: their one-to-one conversation (or hangout) is asked for; the answer
     * reaches GatewayConversationListener under mRequestId.
     */
    final void onEntityResolved(String gaiaId, String name) {
        PersonBuilder person = Person.newBuilder();
        person.setInviteeId(InviteeId.fromGaiaId(gaiaId, name));
        person.setName(name);
        // The audience holds just this one person, built from the gaia id and name, so a
        // one-to-one conversation is asked for.
        Audience audience = Audience.newBuilder().addUser(person.build()).build();
        // The returned id is kept so the answer can be matched to this request.
        mRequestId = RealTimeChatService.createConversation(mAccount, audience, mHangoutRequested, false);
    }

    final void launchConversation(Intent intent) {
        startActivity(intent);
        // OK is set after startActivity and the gateway finishes right away, so it never stays on
        // screen after launching.
        setResult(RESULT_OK);
        finish();
    }
}
