/*
 * Static factory methods that build Android Intents for the app's screens, system actions and
 * broadcasts, filling extras from accounts, conversations and hangout requests. Several builders
 * chain: the focus and invite intents extend the shared sign-in builder, and the
 * settings-for-account intent extends the settings activity intent. Both public hangout builders
 * funnel into one launch builder that picks the target activity at call time. Many builders add
 * the account name only when an account is given, while some call getName unconditionally and so
 * need a non-null account. No state is kept between calls apart from the constant duration step
 * table.
 */
package com.google.android.apps.babel.phone;

import android.content.ComponentName;
import android.content.Intent;
import android.media.CamcorderProfile;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.text.TextUtils;

import android.util.Log;
import com.android.mms.mmslib.AddressUtils;
import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.api.AudienceBuilder;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.api.PersonBuilder;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.SmsOobActivity;
import com.google.android.apps.babel.hangout.HangoutActivity;
import com.google.android.apps.babel.hangout.HangoutFeatures;
import com.google.android.apps.babel.hangout.HangoutSupportInitializationActivity;
import com.google.android.apps.babel.hangout.HangoutUtils;
import com.google.android.apps.babel.hangout.IncomingRingActivity;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.ConversationIdSet;
import com.google.android.videochat.HangoutRequest;
import com.google.android.videochat.util.AndroidCompat;
import com.google.android.videochat.util.Preconditions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import unnamed.MmsConfig;

public final class Intents {
    /**
     * Duration steps in seconds, kept ascending because computeVideoDurationLimit scans from the
     * end and returns the first step not above the computed maximum; the leading 0 is what comes
     * back when even 5 seconds does not fit.
     */
    private static final int[] VIDEO_DURATION_STEPS = new int[] { 0, 5, 10, 15, 20, 30, 40, 50, 60, 90, 120 };

    /**
     * The target intent is stored under the "intent" extra of an intent for the sign-in activity;
     * a null target yields a wrapper without that extra.
     */
    public static Intent createSignInWrapperIntent(Intent intent) {
        Intent intent2 = new Intent(EsApplication.getContext(), AccountSignInActivity.class);
        intent2.setAction("android.intent.action.VIEW");
        if (intent != null) {
            intent2.putExtra("intent", intent);
        }
        return intent2;
    }

    /**
     * Conversation ids are flattened into one string joined by "|", e.g. a set holding a and b
     * becomes "a|b" in the set's iteration order; the extra is left out for a null set. The
     * account must be non-null because its name is read unconditionally.
     */
    public static Intent createResetIntent(BabelAccount account, int notifications_update, ConversationIdSet conversation_id_set) {
        Intent intent = new Intent("com.google.android.apps.babel.realtimechat.reset");
        intent.putExtra("account_name", account.getName());
        intent.putExtra("notifications_update", notifications_update);
        if (conversation_id_set != null) {
            intent.putExtra("conversation_id_set", AndroidCompat.joinStrings(conversation_id_set, "|"));
        }
        return intent;
    }

    /**
     * Passes display mode 0 and no conversation, unlike createSigningInDisplayIntent, which passes
     * mode 1; both go through the private four-argument builder.
     */
    public static Intent createSigningInIntent(BabelAccount account) {
        return createSigningInIntent(account, null, 0, 0);
    }

    public static Intent createSigningInDisplayIntent(BabelAccount account) {
        return createSigningInIntent(account, null, 0, 1);
    }

    /**
     * Same target activity and action as the sign-in builder, but it sets
     * start_phone_verification, carries no display mode, and adds its flag to the existing flags
     * instead of replacing them.
     */
    public static Intent createPhoneVerificationIntent(BabelAccount account, boolean fromSettings) {
        Intent intent = new Intent();
        intent.setClassName(EsApplication.getContext(), "com.google.android.talk.SigningInActivity");
        intent.setAction("android.intent.action.VIEW");
        if (account != null) {
            intent.putExtra("account_name", account.getName());
        }
        intent.putExtra("start_phone_verification", true);
        intent.putExtra("from_settings", fromSettings);
        intent.addFlags(268435456);
        return intent;
    }

    public static Intent createRevivalMapIntent() {
        Intent intent = new Intent(EsApplication.getContext(), RevivalMapActivity.class);
        intent.setAction("android.intent.action.VIEW");
        return intent;
    }

    /**
     * Conversation type 0 is passed; the id and type extras are written only when the id is
     * non-empty.
     */
    public static Intent createConversationSigningInIntent(BabelAccount account, String conversation_id) {
        return createSigningInIntent(account, conversation_id, 0, 0);
    }

    /**
     * Shared builder for the sign-in activity, which is named by a class-name string instead of a
     * class reference. display_mode is always present, while conversation_id and conversation_type
     * appear together only when the id is non-empty, so a null or "" id leaves both out. setFlags
     * replaces any existing flags, so a caller that needs more flags has to add them afterwards.
     */
    private static Intent createSigningInIntent(BabelAccount account, String conversation_id, int type, int displayMode) {
        Intent intent = new Intent();
        intent.setClassName(EsApplication.getContext(), "com.google.android.talk.SigningInActivity");
        intent.setAction("android.intent.action.VIEW");
        if (account != null) {
            intent.putExtra("account_name", account.getName());
        }
        intent.putExtra("display_mode", displayMode);
        if (!TextUtils.isEmpty(conversation_id)) {
            intent.putExtra("conversation_id", conversation_id);
            intent.putExtra("conversation_type", type);
        }
        intent.setFlags(872415232);
        return intent;
    }

    /**
     * focus_conversation is set even when the conversation id is empty and the conversation extras
     * are therefore absent.
     */
    public static Intent createFocusConversationIntent(BabelAccount account, String conversation_id, int type) {
        Intent intent = createSigningInIntent(account, conversation_id, type, 0);
        intent.putExtra("focus_conversation", true);
        return intent;
    }
    
    /**
     * Builds on the focus-conversation intent, so it keeps every extra that intent has. The cast
     * selects the Parcelable overload of putExtra for the participant.
     */
    public static Intent createInviteIntent(BabelAccount account, String conversation_id, ParticipantId participantId, int type, long timestamp) {
    	Intent intent = createFocusConversationIntent(account, conversation_id, type);
    	intent.putExtra("com.google.android.apps.babel.ParticipantId", (Parcelable) participantId);
    	intent.putExtra("invite_timestamp", timestamp);
    	return intent;
    }

    public static Intent createSmsPromoIntent(boolean fromNotification) {
        Intent intent = new Intent(EsApplication.getContext(), SmsOobActivity.class);
        intent.putExtra("from_sms_promo_notification", fromNotification);
        return intent;
    }

    /**
     * Asks the system to change the default SMS app, with this package named in the package extra.
     */
    public static Intent createDefaultSmsAppIntent() {
        Intent intent = new Intent("android.provider.Telephony.ACTION_CHANGE_DEFAULT");
        intent.putExtra("package", "com.google.android.talk");
        return intent;
    }

    /**
     * Adds account_name only when it is non-null, on top of the version-dependent activity that
     * createSettingsActivityIntent chooses.
     */
    public static Intent createSettingsIntentForAccount(String accountName) {
        Intent intent = createSettingsActivityIntent();
        if (accountName != null) {
            intent.putExtra("account_name", accountName);
        }
        return intent;
    }

    /**
     * SDK level 11 and above get one settings activity class and older levels get the Gingerbread
     * variant; both use the VIEW action.
     */
    public static Intent createSettingsActivityIntent() {
        Intent intent;
        if (Build.VERSION.SDK_INT >= 11) {
            intent = new Intent(EsApplication.getContext(), BabelSettingsActivity.class);
        } else {
            intent = new Intent(EsApplication.getContext(), BabelSettingsActivityGingerbread.class);
        }
        intent.setAction("android.intent.action.VIEW");
        return intent;
    }

    /**
     * The output extra points at fileName resolved against the external storage root, e.g. "a.jpg"
     * becomes a file directly in that directory.
     */
    public static Intent createImageCaptureIntent(String fileName) {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("output", Uri.fromFile(new File(Environment.getExternalStorageDirectory(), fileName)));
        return intent;
    }

    /**
     * Without forMmsMessage only the output location is set. For MMS the size limit is 85% of the
     * configured maximum message size, truncated by the long cast, e.g. a 300000-byte maximum
     * gives 255000 bytes. The duration limit is then derived from that size.
     */
    public static Intent createVideoCaptureIntent(String fileName, boolean forMmsMessage) {
        Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
        intent.putExtra("output", Uri.fromFile(new File(Environment.getExternalStorageDirectory(), fileName)));
        if (forMmsMessage) {
            long sizeLimit = (long)(0.85f * MmsConfig.getMaxMessageSize());
            int durationLimit = computeVideoDurationLimit(sizeLimit);
            if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                BabelLog.debug("Babel", "recordVideo: durationLimit: " + durationLimit + " sizeLimit: " + sizeLimit);
            }
            intent.putExtra("android.intent.extra.videoQuality", 0);
            intent.putExtra("android.intent.extra.sizeLimit", sizeLimit);
            intent.putExtra("android.intent.extra.durationLimit", durationLimit);
            intent.putExtra("mms", true);
        }
        return intent;
    }

    // Largest duration step (in seconds) whose recording fits into sizeLimit bytes.
    private static int computeVideoDurationLimit(long sizeLimit) {
        int duration = 0;
        // Profile 0 supplies the bit rates; when no profile is returned, the method skips the loop
        // and returns 0.
        CamcorderProfile profile = CamcorderProfile.get(0);
        if (profile != null) {
            // Bits available divided by the combined bits per second gives whole seconds, rounded
            // down. With, say, 255000 bytes and 56000 + 12200 bit/s, this is 2040000 / 68200 = 29,
            // so the loop passes over 120 down to 30 and returns 20.
            long maxSeconds = (8L * sizeLimit) / (profile.videoBitRate + profile.audioBitRate);
            for (int i = VIDEO_DURATION_STEPS.length - 1; i >= 0; i--) {
                if (maxSeconds >= VIDEO_DURATION_STEPS[i]) {
                    return VIDEO_DURATION_STEPS[i];
                }
            }
        }
        return duration;
    }

    /**
     * Throws for a null id; otherwise builds a VIEW intent on a profile page URI formed from the
     * id.
     */
    public static Intent createGooglePlusProfileIntent(String gaiaId) {
        if (gaiaId == null) {
            throw new RuntimeException("gaiaId not provided");
        }
        return new Intent("android.intent.action.VIEW", Uri.parse("https://plus.google.com/" + gaiaId + "/about"));
    }

    /**
     * A null gaiaId throws before the intent is built. The intent carries only the account name,
     * so the account must be non-null.
     */
    public static Intent createSetAvatarIntent(BabelAccount account, String gaiaId) {
        if (gaiaId == null) {
            throw new RuntimeException("gaiaId not provided");
        }
        Intent intent = new Intent("com.google.android.gms.people.profile.ACTION_SET_AVATAR");
        intent.putExtra("com.google.android.gms.people.profile.EXTRA_ACCOUNT", account.getName());
        return intent;
    }

    /**
     * Each participant becomes a Person with its invitee id, display name and avatar URL, added in
     * iteration order; a null collection yields null, not an empty Audience.
     */
    private static Audience createAudience(Collection<ParticipantEntity> entities) {
        Audience audience;
        if (entities == null) {
            audience = null;
        } else {
            AudienceBuilder audience_builder = Audience.newBuilder();
            for (ParticipantEntity pe : entities) {
                PersonBuilder person_builder = Person.newBuilder();
                person_builder.setInviteeId(InviteeId.fromParticipantEntity(pe));
                person_builder.setName(pe.displayName);
                person_builder.setProfilePhotoUrl(pe.avatarUrl);
                audience_builder.addUser(person_builder.build());
            }
            audience = audience_builder.build();
        }
        return audience;
    }

    /**
     * Account, title, conversation id and audience are each optional and are added only when
     * non-null, while the mode and transport type extras are always written. Participants are
     * converted through createAudience before they are stored.
     */
    public static Intent createEditAudienceIntent(BabelAccount account, String title, String conversation_id, Collection<ParticipantEntity> audience, int editAudienceMode, int transportType) {
        Intent intent = new Intent(EsApplication.getContext(), EditAudienceActivity.class);
        if (account != null) {
            intent.putExtra("account_name", account.getName());
        }
        if (title != null) {
            intent.putExtra("title", title);
        }
        if (conversation_id != null) {
            intent.putExtra("conversation_id", conversation_id);
        }
        if (audience != null) {
            intent.putExtra("audience", createAudience(audience));
        }
        intent.putExtra(" edit_audience_mode", editAudienceMode);
        intent.putExtra("transport_type", transportType);
        return intent;
    }

    public static Intent createBugReportIntent() {
        return new Intent("android.intent.action.BUG_REPORT");
    }

    /**
     * The given participants go into the full participant extra and the invitee user and circle
     * extras stay unset; startWithVideo is passed through.
     */
    public static Intent createHangoutIntent(HangoutRequest hangoutInfo, ArrayList<ParticipantEntity> inviteesUsers, boolean startWithVideo, boolean autoJoin, int startSource) {
        return createHangoutLaunchIntent(hangoutInfo, null, null, inviteesUsers, startWithVideo, autoJoin, startSource);
    }

    /**
     * Unlike createHangoutIntent, users and circles go into the invitee extras, no full
     * participant list is set, and video is always on.
     */
    public static Intent createHangoutWithCirclesIntent(HangoutRequest hangoutInfo, ArrayList<ParticipantEntity> inviteeUsers, ArrayList<Circle> inviteeCircles, boolean autoJoin, int startSource) {
        // Invitee lists are either both absent or hold at least one invitee.
        boolean valid = false;
        // Worked cases: both lists null passes; an empty user list with null circles totals 0 and
        // leaves valid false; one circle with no users passes.
        if (inviteeUsers != null || inviteeCircles != null) {
            int userCount = inviteeUsers == null ? 0 : inviteeUsers.size();
            int circleCount = inviteeCircles == null ? 0 : inviteeCircles.size();
            if (circleCount + userCount != 0) {
                valid = true;
            }
        } else {
            valid = true;
        }
        Preconditions.checkState(valid);
        return createHangoutLaunchIntent(hangoutInfo, inviteeUsers, inviteeCircles, null, true, autoJoin, startSource);
    }

    private static Intent createHangoutLaunchIntent(HangoutRequest hangoutInfo, ArrayList<ParticipantEntity> inviteeUsers, ArrayList<Circle> inviteeCircles, ArrayList<ParticipantEntity> fullInvitees, boolean startWithVideo, boolean autoJoin, int startSource) {
        // The full hangout activity is chosen only when the features result is TRUE; a null or
        // FALSE result routes to the support initialization activity.
        Boolean featuresReady = HangoutFeatures.getFeaturesIfReady();
        Class<?> activity_class = featuresReady != null && featuresReady.booleanValue()
                ? HangoutActivity.class : HangoutSupportInitializationActivity.class;
        Intent hangoutIntent = new Intent(EsApplication.getContext(), activity_class);
        // A unique action keeps each launch intent distinct.
        hangoutIntent.setAction("unique" + System.currentTimeMillis());
        // The request is cast so that the Parcelable overload of putExtra is used. Each list extra
        // is written only when its list is non-null, so an unused list is absent from the intent
        // rather than stored as null.
        hangoutIntent.putExtra("hangout_room_info", (Parcelable)hangoutInfo);
        if (inviteeUsers != null) {
            hangoutIntent.putExtra("hangout_invitee_users", inviteeUsers);
        }
        if (inviteeCircles != null) {
            hangoutIntent.putExtra("hangout_invitee_circles", inviteeCircles);
        }
        if (fullInvitees != null) {
            hangoutIntent.putExtra("hangout_participants", fullInvitees);
        }
        hangoutIntent.putExtra("hangout_camera_on", startWithVideo);
        hangoutIntent.putExtra("hangout_auto_join", autoJoin);
        hangoutIntent.putExtra("hangout_start_source", startSource);
        return hangoutIntent;
    }

    public static Intent createIncomingRingIntent(boolean fromNotification) {
        Intent intent = new Intent(EsApplication.getContext(), IncomingRingActivity.class);
        intent.putExtra("from_notification", fromNotification);
        return intent;
    }

    /**
     * The explicit component targets JoinedHangoutReceiver; the joined and exit intents differ
     * only in their action.
     */
    public static Intent createJoinedHangoutIntent(String sessionId) {
        Intent intent = new Intent("com.google.android.apps.babel.hangout.joined");
        intent.setComponent(new ComponentName(EsApplication.getContext(), HangoutUtils.JoinedHangoutReceiver.class));
        intent.putExtra("session", sessionId);
        return intent;
    }

    public static Intent createExitHangoutIntent(String sessionId) {
        Intent intent = new Intent("com.google.android.apps.babel.hangout.exit");
        intent.setComponent(new ComponentName(EsApplication.getContext(), HangoutUtils.JoinedHangoutReceiver.class));
        intent.putExtra("session", sessionId);
        return intent;
    }

    /**
     * Unlike the other builders, this one stores the account name under account_gaia_id.
     */
    public static Intent createPlusAlbumIntent(BabelAccount account) {
        Intent intent = new Intent(EsApplication.getContext(), RevivalPlusAlbumActivity.class);
        if (account != null) {
            intent.putExtra("account_gaia_id", account.getName());
        }
        return intent;
    }

    public static Intent createImagePickerIntent() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        return intent;
    }

    public static Intent createMediaPickerIntent() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        // Both MIME patterns are given in one comma-separated type string.
        intent.setType("image/*, video/*");
        return intent;
    }

    /**
     * The account must be non-null because its name is read unconditionally.
     */
    public static Intent createDndDialogIntent(BabelAccount account) {
        Intent intent = new Intent(EsApplication.getContext(), DndDialogActivity.class);
        intent.putExtra("account_name", account.getName());
        return intent;
    }

    /**
     * Every extra is written unconditionally, null strings included, and the account must be
     * non-null.
     */
    public static Intent createConversationParticipantsIntent(BabelAccount account, String conversation_id, String conversation_name, int type, int transportType, int notificationLevel, long latestTimestamp) {
        Intent intent = new Intent(EsApplication.getContext(), ConversationParticipantsActivity.class);
        intent.putExtra("account_name", account.getName());
        intent.putExtra("conversation_id", conversation_id);
        intent.putExtra("conversation_name", conversation_name);
        intent.putExtra("conversation_type", type);
        intent.putExtra("transport_type", transportType);
        intent.putExtra("notification_level", notificationLevel);
        intent.putExtra("latest_timestamp", latestTimestamp);
        return intent;
    }

    public static Intent createGooglePlusUpgradeIntent(String upgradeType, BabelAccount account) {
        Intent intent = new Intent(EsApplication.getContext(), GooglePlusUpgradeActivity.class);
        if (upgradeType != null) {
            intent.putExtra("g_plus_upgrade_type", upgradeType);
        }
        if (account != null) {
            intent.putExtra("account_name", account.getName());
        }
        return intent;
    }

    public static Intent createGooglePlusFullScreenUpgradeIntent(BabelAccount account) {
        Intent intent = new Intent(EsApplication.getContext(), GooglePlusUpgradeFullScreenActivity.class);
        if (account != null) {
            intent.putExtra("account_name", account.getName());
        }
        return intent;
    }

    public static Intent createRichStatusSettingsIntent(BabelAccount account) {
        Intent intent = new Intent(EsApplication.getContext(), RichStatusSettingsActivityGingerbread.class);
        if (account != null) {
            intent.putExtra("account_name", account.getName());
        }
        return intent;
    }

    public static Intent createChatAclSettingsIntent(BabelAccount account) {
        Intent intent = new Intent(EsApplication.getContext(), ChatAclSettingsActivityGingerbread.class);
        if (account != null) {
            intent.putExtra("account_name", account.getName());
        }
        return intent;
    }

    public static Intent createBlockedPeopleIntent(BabelAccount defaultAccount) {
        Intent intent = new Intent(EsApplication.getContext(), BlockedPeopleActivity.class);
        if (defaultAccount != null) {
            intent.putExtra("account_name", defaultAccount.getName());
        }
        return intent;
    }

    public static Intent createMoodSettingIntent(BabelAccount account) {
        Intent intent = new Intent(EsApplication.getContext(), MoodSettingActivity.class);
        if (account != null) {
            intent.putExtra("account_name", account.getName());
        }
        return intent;
    }

    public static Intent createViewUriIntent(String uri) {
        Uri uri2 = Uri.parse(uri);
        return new Intent("android.intent.action.VIEW", uri2);
    }

    /**
     * The value goes into the email extra when AddressUtils recognises it as an email address, and
     * otherwise into the phone extra with a fixed phone type.
     */
    public static Intent createContactIntent(String emailOrPhone) {
        Intent intent = new Intent("android.intent.action.INSERT_OR_EDIT");
        intent.setType("vnd.android.cursor.item/contact");
        if (AddressUtils.isEmailAddress(emailOrPhone)) {
            intent.putExtra("email", emailOrPhone);
        } else {
            intent.putExtra("phone", emailOrPhone);
            intent.putExtra("phone_type", 2);
        }
        intent.setFlags(524288);
        return intent;
    }

    public static Intent createSmsAccountPickerIntent() {
        return new Intent(EsApplication.getContext(), SmsAccountPickerActivity.class);
    }

    public static Intent createSmsStorageWarningIntent() {
        return new Intent(EsApplication.getContext(), SmsStorageLowWarningActivity.class);
    }

    /**
     * The number is prefixed with the tel scheme, e.g. "123" becomes "tel:123".
     */
    public static Intent createCallIntent(String callPhoneUri) {
        Uri uri = Uri.parse("tel:" + callPhoneUri);
        Intent intent = new Intent("android.intent.action.CALL", uri);
        return intent;
    }

    /**
     * The intent is always restricted to SMS conversations through sms_convs_only. The draft
     * extras, with fileName stored under "uri", are added only when mmsOnly is true.
     */
    public static Intent createShareIntent(String title, boolean mmsOnly, String fileName, String attachmentUrl, String mimeType, int num_of_attachments, String subject) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setClass(EsApplication.getContext(), ShareIntentActivity.class);
        intent.putExtra("android.intent.extra.TEXT", title);
        intent.putExtra("sms_convs_only", true);
        if (mmsOnly) {
            intent.putExtra("requires_mms", true);
            intent.putExtra("uri", fileName);
            intent.putExtra("draft_attachment_url", attachmentUrl);
            intent.putExtra("draft_content_type", mimeType);
            intent.putExtra("draft_attachment_count", num_of_attachments);
            intent.putExtra("draft_subject", subject);
        }
        return intent;
    }

    /**
     * The system cell broadcast list activity is named by package and class strings because it
     * lives in another package.
     */
    public static Intent createCellBroadcastListIntent() {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.setComponent(new ComponentName("com.android.cellbroadcastreceiver", "com.android.cellbroadcastreceiver.CellBroadcastListActivity"));
        intent.setFlags(268435456);
        return intent;
    }

    /**
     * Data and type are set in one call because setting them separately would make each setter
     * clear the other.
     */
    public static Intent createViewSingleItemIntent(String mediaUri, String contentType) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(1);
        intent.putExtra("SingleItemOnly", true);
        intent.setDataAndType(Uri.parse(mediaUri), contentType);
        return intent;
    }
}
