package com.google.android.apps.babel.realtimechat;

import android.content.Intent;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.google.android.apps.babel.content.AccountPreferences;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.hangout.HangoutFeatures;
import com.google.android.apps.babel.hangout.HangoutManager;
import com.google.android.apps.babel.hangout.HangoutSession;
import com.google.android.apps.babel.protocol.PhoneVerificationState;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$FinishPhoneVerificationRequest;
import com.google.android.apps.babel.util.PhoneNumberUtils2;
import com.google.android.videochat.HangoutRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * The account's place in a hangout (100 joined, 101 joining, 102 not joined), the phone numbers
 * the accounts have verified, and the verification of a phone number under way.
 */
public final class RealtimeChatManager {
    private static final RealtimeChatManager sInstance = new RealtimeChatManager();
    private int mVerificationRequestId;
    private String mVerifyingAccountName;
    private String mRetryAccountName;
    /** The account and number whose verification SMS is awaited, and the request that hands on its code. */
    private String mCodeAccountName;
    private String mCodePhone;
    private int mFinishRequestId;
    private final RealtimeChatCallbacks mVerificationCallback = new RealtimeChatCallbacks() {
        @Override
        public void onOperationResult(int requestId, RequestResult result) {
            onVerificationResult(requestId, result.getErrorCode() == 1);
            onFinishResult(requestId, result.getErrorCode() == 1);
        }

        @Override
        public void onRequestFailed(int requestId, BabelAccount account, ServerRequest request, Exception exception) {
            onVerificationResult(requestId, false);
            onFinishResult(requestId, false);
        }
    };

    private RealtimeChatManager() {
        RealTimeChatService.registerCallback(mVerificationCallback);
    }

    public static RealtimeChatManager getInstance() {
        return sInstance;
    }

    /**
     * Chat is on when some account is signed in to the chat server.
     */
    public static boolean isEnabled() {
        return AccountManager2.isSignedIn();
    }

    public static boolean isConnected() {
        return com.google.android.apps.babel.phone.EsApplication.getInstance2().isConnected();
    }

    /**
     * The hangout manager exists only where hangouts are supported: the video engine's start
     * creates it once the device is known to support them.
     */
    private static HangoutManager supportedHangoutManager() {
        return Boolean.TRUE.equals(HangoutFeatures.getFeaturesIfReady()) ? HangoutManager.getInstance() : null;
    }

    public final ConnectionState getChatState(BabelAccount account) {
        HangoutManager manager = supportedHangoutManager();
        HangoutSession session = manager == null ? null : manager.getSession();
        if (session != null) {
            HangoutRequest request = session.getHangoutRequest();
            if (TextUtils.equals(request.getAccountName(), account.getName())) {
                return new ConnectionState(manager.isCallInProgress() ? 100 : 101, request.getConversationId());
            }
        }
        return new ConnectionState(102, null);
    }

    /**
     * Busy while a call is under way.
     */
    public final boolean isBusy() {
        HangoutManager manager = supportedHangoutManager();
        return manager != null && manager.isCallInProgress();
    }

    /**
     * The account that has verified the phone number, or null.
     */
    public static String findAccountNameForPhone(String phoneNumber) {
        String normalized = PhoneNumberUtils2.normalizeOrOriginal(phoneNumber);
        for (String name : AccountManager2.getAccountNames(false)) {
            BabelAccount account = AccountManager2.getAccountByName(name);
            if (account != null && account.isPhoneVerified(normalized)) {
                return name;
            }
        }
        return null;
    }

    /**
     * The verified phone number of the active account.
     */
    public final String getLocalPhoneNumber() {
        BabelAccount account = AccountManager2.getActiveAccount();
        if (account == null || account.getVerifiedPhoneNumbers().isEmpty()) {
            return null;
        }
        return account.getVerifiedPhoneNumbers().get(0);
    }

    /**
     * The first phone number any account has verified.
     */
    public final String getAccountPhoneNumber() {
        for (String name : AccountManager2.getAccountNames(false)) {
            BabelAccount account = AccountManager2.getAccountByName(name);
            if (account != null && !account.getVerifiedPhoneNumbers().isEmpty()) {
                return account.getVerifiedPhoneNumbers().get(0);
            }
        }
        return null;
    }

    /**
     * The message filter drops SMS without an originating address: they can be neither shown with
     * a sender nor answered; and the verification SMS, whose code it hands to the server.
     */
    public static boolean shouldDropMessage(Intent intent) {
        Object[] pdus = (Object[]) intent.getSerializableExtra("pdus");
        if (pdus == null) {
            return false;
        }
        for (Object pdu : pdus) {
            SmsMessage message = SmsMessage.createFromPdu((byte[]) pdu);
            if (message == null || TextUtils.isEmpty(message.getOriginatingAddress())
                    || sInstance.finishVerification(message.getMessageBody())) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no account chosen and several signed in, all of them are set up at once.
     */
    public final boolean shouldSetupAllAccounts() {
        return AccountManager2.getActiveAccount() == null && AccountManager2.getSignedInAccountNames(false).size() > 1;
    }

    /**
     * Asks the server to verify the number for the account; a number the account verified already
     * needs nothing more.
     */
    public final synchronized void startVerification(String phoneNumber, String accountName, boolean required,
            boolean alreadyVerified) {
        BabelAccount account = AccountManager2.getAccountByName(accountName);
        if (account == null || alreadyVerified) {
            return;
        }
        String e164 = PhoneNumberUtils2.normalizeOrOriginal(phoneNumber);
        mVerifyingAccountName = accountName;
        mCodeAccountName = accountName;
        mCodePhone = e164;
        mRetryAccountName = null;
        mFinishRequestId = 0;
        mVerificationRequestId = RealTimeChatService.submit(account,
                new StartPhoneVerificationAction(account, e164, PhoneNumberUtils2.getCountryCode(e164)));
    }

    public final synchronized void cancelPendingVerification() {
        mVerificationRequestId = 0;
        mVerifyingAccountName = null;
        mRetryAccountName = null;
        mCodeAccountName = null;
        mCodePhone = null;
        mFinishRequestId = 0;
    }

    public final synchronized boolean isPhoneVerificationInProgress() {
        return mVerificationRequestId != 0;
    }

    /**
     * The account whose last verification failed, to be tried again; null when none.
     */
    public final synchronized String getRetryAccountName() {
        return mRetryAccountName;
    }

    private synchronized void onVerificationResult(int requestId, boolean succeeded) {
        if (requestId != 0 && requestId == mVerificationRequestId) {
            mVerificationRequestId = 0;
            mRetryAccountName = succeeded ? null : mVerifyingAccountName;
            if (!succeeded) {
                mCodeAccountName = null;
                mCodePhone = null;
            }
            mVerifyingAccountName = null;
        }
    }

    /**
     * While a verification awaits the server's SMS, the six-digit code a received SMS brings is
     * handed to the server; true when the SMS was taken for that.
     */
    private synchronized boolean finishVerification(String body) {
        java.util.regex.Matcher code = java.util.regex.Pattern.compile("\\b\\d{6}\\b").matcher(body == null ? "" : body);
        BabelAccount account = AccountManager2.getAccountByName(mCodeAccountName);
        if (mCodePhone == null || mFinishRequestId != 0 || account == null || !code.find()) {
            return false;
        }
        mFinishRequestId = RealTimeChatService.submit(account, new BatchRequestAction(null, account,
                java.util.Collections.singletonList(new ServerRequest$FinishPhoneVerificationRequest(mCodePhone, code.group()))));
        return true;
    }

    /** The server's answer to the code: the number is verified for the account, or to be tried again. */
    private synchronized void onFinishResult(int requestId, boolean succeeded) {
        if (requestId == 0 || requestId != mFinishRequestId) {
            return;
        }
        mFinishRequestId = 0;
        BabelAccount account = AccountManager2.getAccountByName(mCodeAccountName);
        if (succeeded && account != null) {
            Map<String, PhoneVerificationState> states = getPhoneVerificationStates(account);
            states.put(mCodePhone, new PhoneVerificationState(mCodePhone, true, false, false));
            AccountPreferences.updateAccount(account, account.getParticipantId(), account.getDisplayName(),
                    account.isChild(), account.isGPlusUser(), account.getAvatarUrl(), states,
                    account.hasGPlusSignupPromoBeenShown(), account.isChatWithCirclesAccepted(),
                    account.isChatWithCirclesPromoDismissed(), account.isAllowedForDomain(),
                    account.isGmailChatArchiveEnabled(), account.hasGPlusSignupPromoBeenShown(),
                    account.isRichStatusPromoDismissed(), account.isSms());
        }
        mRetryAccountName = succeeded ? null : mCodeAccountName;
        mCodeAccountName = null;
        mCodePhone = null;
    }

    /** The numbers the account has verified, as kept with the account. */
    public static Map<String, PhoneVerificationState> getPhoneVerificationStates(BabelAccount account) {
        Map<String, PhoneVerificationState> states = new HashMap<String, PhoneVerificationState>();
        for (String phone : account.getVerifiedPhoneNumbers()) {
            states.put(phone, new PhoneVerificationState(phone, true, account.isGoogleVoicePhone(phone), false));
        }
        return states;
    }

    /**
     * What to remind the user of (a start mode of the verification dialog): 101 when an account's
     * Google Voice number must be verified again, 100 when the accounts verified numbers other than
     * this phone's, 103 when no account verified any number; 0 for nothing.
     */
    public final int getPhoneVerificationReminderType() {
        String local = PhoneNumberUtils2.normalizeNumber(PhoneNumberUtils2.getFormattedLine1Number());
        boolean anyVerified = false;
        for (String name : AccountManager2.getAccountNames(false)) {
            BabelAccount account = AccountManager2.getAccountByName(name);
            if (account == null) {
                continue;
            }
            if (!account.getGoogleVoicePhoneNumbersToReverify().isEmpty()) {
                return 101;
            }
            if (local != null && account.isPhoneVerified(local)) {
                return 0;
            }
            anyVerified |= !account.getVerifiedPhoneNumbers().isEmpty();
        }
        if (local == null) {
            return 0;
        }
        return anyVerified ? 100 : 103;
    }
}
