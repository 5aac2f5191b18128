/*
 * Collects server requests under a tag, hands participant lookups to a ParticipantLookupState
 * built from the sender account, and tracks a numeric lateness stage. Until setSender is called,
 * trySend returns false, getBatchGebiTag returns null and flush does nothing. All instances share
 * one lateness threshold, which refreshGservices reloads from Gservices settings.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.ContentResolver;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.util.GservicesSettings;
import com.google.android.videochat.util.Preconditions;

import java.util.LinkedList;
import java.util.List;

public final class PushRequestBatch {
    /**
     * Shared by every batch. It is volatile so that a value written by refreshGservices is seen by
     * other threads.
     */
    private static volatile long pushLateThresholdMs = 60000L;

    public static void refreshGservices() {
        ContentResolver resolver = EsApplication.getContext().getContentResolver();
        pushLateThresholdMs = GservicesSettings.getLong(resolver, "babel_pushislate", 60000L);
    }

    private final List<ServerRequest> requests;
    private final String tag;
    private ParticipantLookupState sender;
    /**
     * Starts at 0. markSent raises it to at least 2, markPending to 3 and markLate to 4. Stage 1
     * records a push found to be older than the threshold.
     */
    private int lateness;
    private final boolean retryEnabled;
    /**
     * Off by default. Without it, updateLateness never turns a stage into 1.
     */
    private boolean lateCheckEnabled;
    private final int retryCount;

    public PushRequestBatch(String tag) {
        this.tag = tag;
        requests = new LinkedList<ServerRequest>();
        lateness = 0;
        retryEnabled = false;
        retryCount = 0;
    }

    public void setSender(BabelAccount senderAccount) {
        sender = new ParticipantLookupState(senderAccount);
    }

    public void enableLateCheck() {
        lateCheckEnabled = true;
    }

    public String getTag() {
        return tag;
    }

    public void addRequest(ServerRequest request) {
        requests.add(request);
    }

    public List<ServerRequest> getRequests() {
        // Returns the live list, so changes a caller makes also change this batch.
        return requests;
    }

    public boolean trySend(ConversationStore conversations, String conversationId, List<ParticipantId>
            destinations) {
        // With no sender set, no lookup is made.
        if (null != sender) {
            return sender.addLookups(conversations, conversationId, destinations);
        } else {
            return false;
        }
    }

    public String getBatchGebiTag() {
        if (null != sender) {
            return sender.getBatchGebiTag();
        }
        return null;
    }

    public void flush() {
        if (null != sender) {
            sender.flushLookups();
        }
    }

    public void markLate(long serverTimestampUsec) {
        updateLateness(serverTimestampUsec, 4);
    }

    public void markPending(long serverTimestampUsec) {
        updateLateness(serverTimestampUsec, 3);
    }

    public void markSent() {
        // Never lowers a higher stage such as 3 or 4.
        if (lateness < 2) {
            lateness = 2;
        }
    }

    public int getLateness() {
        return lateness;
    }

    // Only moves the stage forward; a push older than the threshold is recorded as stage 1 instead.
    private void updateLateness(long serverTimestampUsec, int stage) {
        Preconditions.checkArgument(stage == 4 || stage == 3);
        if (lateness < stage) {
            // The age check runs only from stage 0 or 1. A timestamp of -1 skips it.
            if (lateness <= 1 && lateCheckEnabled && serverTimestampUsec != -1) {
                long now = System.currentTimeMillis();
                // Example: 1,000,000,000 usec becomes 1,000,000 ms. At a current time of 1,070,000
                // ms the age is 70,000, which exceeds the default 60,000, so the stage becomes 1.
                long timestampMs = serverTimestampUsec / 1000;
                if (now - timestampMs > pushLateThresholdMs) {
                    stage = 1;
                }
            }
            lateness = stage;
        }
    }
}
