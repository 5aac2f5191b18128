/*
 * Stores every argument of an outgoing message at construction and sends the message when run is
 * called, using the owner fragment's account and conversation. A non-null firstKey selects the
 * prepared-message send, which uses firstKey, secondKey and title. Otherwise the plain send uses
 * the remaining fields and passes secondKey as well.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

final class DeferredRealtimeChatTask implements Runnable {
    private String address;
    private CameraPosition cameraPosition;
    private String extra;
    private String firstKey;
    private boolean flag;
    private int kind;
    private MarkerOptions markerOptions;
    private String name;
    private ConversationViewCallbacks2 owner;
    private String secondKey;
    private int title;
    private String type;
    private int x;
    private int y;

    DeferredRealtimeChatTask(ConversationViewCallbacks2 owner, String firstKey, String secondKey, int title, String name, String address, int kind, String extra, int x, int y, String type, boolean flag, MarkerOptions markerOptions, CameraPosition cameraPosition) {
        this.owner = owner;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.title = title;
        this.name = name;
        this.address = address;
        this.kind = kind;
        this.extra = extra;
        this.x = x;
        this.y = y;
        this.type = type;
        this.flag = flag;
        this.markerOptions = markerOptions;
        this.cameraPosition = cameraPosition;
    }

    @Override
    public final void run() {
        // Shared content captured when the task was built goes out as a prepared message;
        // otherwise the message with its attachment and location.
        if (this.firstKey != null) {
            // The account and conversation id are read from the fragment when run executes, not
            // when the task is built, so they reflect the fragment's state at send time.
            RealTimeChatService.sendPreparedMessage(this.owner.fragment.mAccount, this.owner.fragment.mConversationId, this.firstKey, this.secondKey, this.title);
        } else {
            RealTimeChatService.sendMessage(this.owner.fragment.mAccount, this.owner.fragment.mConversationId, this.name, this.address, this.kind, this.extra, this.x, this.y, this.type, this.secondKey, this.flag, this.markerOptions, this.cameraPosition);
        }
    }
}
