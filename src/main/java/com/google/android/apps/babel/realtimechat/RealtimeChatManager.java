package com.google.android.apps.babel.realtimechat;

import android.content.Intent;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.hangout.HangoutManager;
import com.google.android.apps.babel.hangout.HangoutSession;
import com.google.android.apps.babel.util.PhoneNumberUtils2;
import com.google.android.videochat.HangoutRequest;

/**
 * The account's place in a hangout (100 joined, 101 joining, 102 not joined) and the phone numbers
 * the accounts have verified.
 */
public final class RealtimeChatManager {
    private static final RealtimeChatManager sInstance = new RealtimeChatManager();

    private RealtimeChatManager() {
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

    public final ConnectionState getChatState(BabelAccount account) {
        HangoutManager manager = HangoutManager.getInstance();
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
        HangoutManager manager = HangoutManager.getInstance();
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
     * a sender nor answered.
     */
    public static boolean shouldDropMessage(Intent intent) {
        Object[] pdus = (Object[]) intent.getSerializableExtra("pdus");
        if (pdus == null) {
            return false;
        }
        for (Object pdu : pdus) {
            SmsMessage message = SmsMessage.createFromPdu((byte[]) pdu);
            if (message == null || TextUtils.isEmpty(message.getOriginatingAddress())) {
                return true;
            }
        }
        return false;
    }
}
