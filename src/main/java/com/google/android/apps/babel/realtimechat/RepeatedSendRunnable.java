/*
 * Sends the same message repeatedly through RealTimeChatService.sendMessage, pausing between
 * sends, all on the thread that runs it. Each send gets its own message id, made from the base id.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

final class RepeatedSendRunnable implements Runnable {
    private BabelAccount account;
    private String chatId;
    private int flags;
    private int type;
    private String baseMessageId;
    private String authorId;
    private String text;
    private String subject;
    private String url;
    private int repeatCount;
    private CameraPosition cameraPosition;
    private MarkerOptions markerOptions;
    private long intervalMillis;
    private boolean sticky;

    /**
     * The parameter order differs from the field order: j is the type and k is the flags, and
     * sendMessage receives them in that order.
     */
    RepeatedSendRunnable(int i, BabelAccount babelaccount, String s, String s1, String s2, String s3, 
            int j, int k, String s4, String s5, boolean flag, MarkerOptions markeroptions, CameraPosition cameraposition, 
            long l) {
        repeatCount = i;
        account = babelaccount;
        chatId = s;
        baseMessageId = s1;
        authorId = s2;
        text = s3;
        type = j;
        flags = k;
        subject = s4;
        url = s5;
        sticky = flag;
        markerOptions = markeroptions;
        cameraPosition = cameraposition;
        intervalMillis = l;
    }

    @Override
    public final void run() {
        int i = 1;
        // Sends repeatCount messages numbered from 1, and a count of zero or less sends none. For
        // example, base id "m" and count 3 give the ids "m--1", "m--2" and "m--3". A sleep follows
        // each send, including the last, so the run takes about 3 × intervalMillis.
        do {
            if (i > repeatCount) {
                break;
            }
            RealTimeChatService.sendMessage(account, chatId, (new StringBuilder()).append(baseMessageId).append("--").append(i).toString(), authorId, 0, text, type, flags, subject, url, sticky, markerOptions,
                    cameraPosition);
            try {
                Thread.sleep(intervalMillis);
            } catch (InterruptedException interruptedexception) { }
            i++;
        } while (true);
    }
}
