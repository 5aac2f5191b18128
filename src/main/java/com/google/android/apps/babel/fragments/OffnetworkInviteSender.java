package com.google.android.apps.babel.fragments;

import android.content.ContentResolver;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.gsf.Gservices;

/**
 * The <code>OffnetworkInviteSender</code> class implements the logic to create the appropriate
 * invitation action that the user is likely expecting.
 */
public final class OffnetworkInviteSender {
    /**
     * Volatile, so values replaced by refreshGservices are seen by whichever thread builds an
     * invite.
     */
    private static volatile String smsAttemptSequence;

    private static volatile String hangoutsWebsite;

    private final FragmentActivity mActivity;

    private final BabelAccount mAccount;

    private final String email;

    private final String mPhoneNumber;

    static {
        // The defaults equal the fallbacks passed to Gservices, so behaviour is the same before
        // the first refresh.
        smsAttemptSequence = "server,local";
        hangoutsWebsite = "hangouts.google.com";
    }

    public static void refreshGservices() {
        ContentResolver contentResolver = EsApplication.getContext().getContentResolver();
        smsAttemptSequence = Gservices.getString(contentResolver, "babel_offnetwork_invite_sms_attempt_sequence", "server,local");
        hangoutsWebsite = Gservices.getString(contentResolver, "babel_offnetwork_invite_canned_text_hangouts_website", "hangouts.google.com");
    }

    public static OffnetworkInviteSender createEmailInvite(FragmentActivity activity,
            BabelAccount account, String address) {
        // A null address gives a null sender, which the caller has to check.
        return address != null
                ? new OffnetworkInviteSender(activity, account, address, null)
                : null;
    }

    public static OffnetworkInviteSender createSmsInvite(FragmentActivity activity,
            BabelAccount account, String phoneNumber) {
        return phoneNumber != null
                ? new OffnetworkInviteSender(activity, account, null, phoneNumber)
                : null;
    }

    private OffnetworkInviteSender(FragmentActivity activity, BabelAccount account, String email,
            String phoneNumber) {
        mActivity = activity;
        mAccount = account;
        this.email = email;
        mPhoneNumber = phoneNumber;
    }

    /**
     * The factories set exactly one of email and phone, so only one branch runs.
     */
    public final void execute() {
        if (email != null) {
            // An e-mail invitation's phone number is empty, which the request leaves out; a null one can't be written.
            InviteChain chain = InviteChain
                    .create(new SendOffnetworkInvitationHandler(mActivity, mAccount, email, ""),
                            null);
            chain.execute();
            return;
        }
        if (mPhoneNumber != null) {
            InviteChain chain = new InviteChain(null);
            if (TextUtils.isEmpty(smsAttemptSequence)) {
                BabelLog.error("Babel", "OffnetworkInvite: empty sms attempt sequence!");
            } else {
                // Each entry, trimmed and matched ignoring case, adds one step in listed order.
                // "server" sends through the server and "local" prepares canned sms text. An
                // unknown entry adds a null callback.
                String[] sequence = smsAttemptSequence.split(",");
                // A value made only of commas, such as ",,", splits into zero entries.
                if (sequence.length <= 0) {
                    BabelLog.error("Babel", "OffnetworkInvite: invalid sms attempt sequence!");
                } else {
                    for (String element : sequence) {
                        element = element.trim();
                        ContactLookupCallbacks callback = null;
                        if ("server".equalsIgnoreCase(element)) {
                            callback = new SendOffnetworkInvitationHandler(mActivity, mAccount,
                                    null, mPhoneNumber);
                        } else if ("local".equalsIgnoreCase(element)) {
                            // The display name is used first, with the account name as fallback.
                            // With neither, the local step stays null.
                            String inviterName = mAccount.getDisplayName();
                            if (TextUtils.isEmpty(inviterName)) {
                                inviterName = mAccount.getName();
                            }
                            if (!TextUtils.isEmpty(inviterName)) {
                                callback = new ToastRequestHandler(mActivity,
                                        mPhoneNumber,
                                        mActivity.getResources()
                                                .getString(R.string.canned_off_network_sms,
                                                        inviterName, hangoutsWebsite));
                            } else {
                                BabelLog.error("Babel",
                                        "OffnetworkInvite: don't know who sends this sms");
                            }
                        }
                        chain.add(callback);
                    }
                }
            }
            // The chain runs even when no step was added, as with an empty sequence.
            chain.execute();
            return;
        }
        BabelLog.error("Babel", "OffnetworkInvite: email and phone can't be both null");
    }
}
