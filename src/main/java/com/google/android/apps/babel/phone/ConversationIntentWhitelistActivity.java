/*
 * Entry point that lets another app open a Hangouts account, conversation or hangout. It checks
 * that it was started for a result, that an intent is present, that the caller's signature passes
 * SignatureVerifier, that the MIME type matches, and that gaiaId and hangoutUri are not both set.
 * It then builds the matching BabelGatewayActivity intent, sets RESULT_OK, starts that intent and
 * finishes. Every rejection finishes at once.
 */
package com.google.android.apps.babel.phone;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.SignatureVerifier;

public class ConversationIntentWhitelistActivity extends Activity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String callingPackage = getCallingPackage();

        // getCallingPackage is null unless the activity was started with startActivityForResult.
        // Without a caller package there is no signature to verify.
        if (callingPackage == null) {
            BabelLog.error("Babel", "must use startActivityForResult");
            finish();
            return;
        }

        final Intent intent = getIntent();
        if (intent == null) {
            BabelLog.error("Babel", "No intent attached");
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }

        // The caller is checked by package signature before any extra is trusted.
        final boolean verifySignature = SignatureVerifier.verifySignature(this, callingPackage);
        if (!verifySignature) {
            BabelLog.error("Babel", "Bad signature");
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }

        // if the intent type is set correctly and if either (gaia id is not set
        // or hangout uri is not set) we handle the intent
        final String intentType = intent.getType();
        final String accountName = intent.getStringExtra("account_name");
        final String gaiaId = intent.getStringExtra("participant_gaia");
        final Uri hangoutUri = intent.getParcelableExtra("hangout_uri");
        final PendingIntent hangoutEndIntent = intent.getParcelableExtra(
                "hangout_call_end_intent");

        boolean handleIntent = true;
        if (!"vnd.google.android.hangouts/vnd.google.android.hangout_whitelist".equals(intentType)) {
            handleIntent = false;
            BabelLog.warn("Babel", "Got intent with type: " + intentType);
        } else if (gaiaId != null && hangoutUri != null) {
            handleIntent = false;
            BabelLog.warn("Babel", "Got intent with non-null gaiaId and " + hangoutUri);
        }

        if (!handleIntent) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        Intent babelIntent = null;
        // With neither a participant nor a hangout URI, the account itself opens. A participant
        // without start_video opens a conversation with that person. A hangout URI, or a
        // participant with start_video, starts a hangout, and the start source defaults to 59 when
        // the extra is absent.
        if (gaiaId == null && hangoutUri == null) {
            babelIntent = BabelGatewayActivity.createAccountIntent(accountName);
        } else if (hangoutUri == null && !intent.getBooleanExtra("start_video", false)) {
            babelIntent = BabelGatewayActivity.createParticipantIntent(
                    accountName, gaiaId);
        } else {
            babelIntent = BabelGatewayActivity.createHangoutIntent(accountName,
                            gaiaId, hangoutUri, hangoutEndIntent, intent.getIntExtra(
                                       "hangout_start_source", 59));
        }

        // clear any activities above the target
        babelIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // RESULT_OK is set before startActivity and finish, so the caller receives it once this
        // activity closes.
        setResult(RESULT_OK);
        startActivity(babelIntent);
        finish();
    }
}
