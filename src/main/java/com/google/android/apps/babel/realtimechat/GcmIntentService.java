/*
 * Routes a push intent to work for each matching account, gated by a Gservices switch that
 * refreshGservices reloads into a volatile flag. onMessagesAvailable filters the signed-in
 * accounts against the push's account name and acts only for accounts in state 102. ring builds a
 * hangout request and starts the incoming-invite service with the push's extras.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.hangout.IncomingInviteService;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.GservicesSettings;
import com.google.android.videochat.HangoutRequest;

/**
 * Takes the server's push: a hangout invitation ("hangout_id", with "inviter_id" and
 * "conversation_id") rings the named account on IncomingInviteService; any other push is "messages
 * available": the named account, or every signed-in account when the push names none, fetches its
 * new events from the chat server.
 */
public final class GcmIntentService {
    /**
     * Starts on, so pushes are handled before the first refresh; volatile so a refreshed value is
     * seen by whichever thread handles the next push.
     */
    private static volatile boolean sPushEnabled = true;

    private GcmIntentService() {
    }

    public static void refreshGservices() {
        ContentResolver resolver = EsApplication.getContext().getContentResolver();
        sPushEnabled = GservicesSettings.getBoolean(resolver, "babel_push_enabled", true);
    }

    public static boolean isPushEnabled() {
        return sPushEnabled;
    }

    public static void onMessagesAvailable(Intent intent) {
        // With push off the intent is dropped entirely: no poll and no ring is started.
        if (!sPushEnabled) {
            return;
        }
        String accountName = intent.getStringExtra("account_name");
        String hangoutId = intent.getStringExtra("hangout_id");
        // Walking the signed-in names, rather than looking up accountName directly, means a push
        // naming an account that is not signed in does nothing.
        for (String name : AccountManager2.getSignedInAccountNames(false)) {
            if (accountName == null || accountName.equals(name)) {
                BabelAccount account = AccountManager2.getAccountByName(name);
                // Accounts in any other state are skipped, and the push is not kept for later.
                if (account != null && AccountManager2.getAccountState(account) == 102) {
                    if (hangoutId != null) {
                        ring(account, hangoutId, intent);
                    } else {
                        RealTimeChatService.pollNotifications(account);
                    }
                }
            }
        }
    }

    private static void ring(BabelAccount account, String hangoutId, Intent push) {
        String conversationId = push.getStringExtra("conversation_id");
        // The room is tied to a conversation only when the push carries a conversation id;
        // otherwise both the kind and the id are null.
        HangoutRequest request = new HangoutRequest(account.getName(), HangoutRequest.RoomType.CONSUMER,
                conversationId == null ? null : "conversation", conversationId, hangoutId, null);
        Context context = EsApplication.getContext();
        context.startService(new Intent(context, IncomingInviteService.class)
                .putExtra("hangout_room_info", (Parcelable) request)
                .putExtra("inviter_id", push.getStringExtra("inviter_id"))
                .putExtra("conversation_id", conversationId));
    }
}
