package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Sends a message for the owning fragment's conversation when run.
 */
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
        // The pending attachment is checked when the task runs, not when it is built; if one is
        // present a plain message is sent, otherwise a location message.
        if (this.owner.fragment.mPendingAttachment != null) {
            RealTimeChatService.sendMessage(this.owner.fragment.mAccount, this.owner.fragment.mConversationId, this.firstKey, this.secondKey, this.title);
        } else {
            RealTimeChatService.sendLocationMessage(this.owner.fragment.mAccount, this.owner.fragment.mConversationId, this.name, this.address, this.kind, this.extra, this.x, this.y, this.type, this.secondKey, this.flag, this.markerOptions, this.cameraPosition);
        }
    }
}
