/*
 * Shares one reference-counted Google Play services PeopleClient and uses it to load contact
 * thumbnails for image requests whose URL has the gmscontact: prefix. Each connect raises the
 * count and creates or connects the client as needed. Each disconnect lowers the count, and at
 * zero it disconnects and discards the client. Avatar loads go out only while the client exists
 * and is connected; otherwise the failure is logged and reported to MediaLoader. The connection
 * callbacks only log.
 */
package com.google.android.apps.babel.service;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.apps.babel.content.ImageRequest;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient.ConnectionCallbacks;
import com.google.android.gms.common.GooglePlayServicesClient.OnConnectionFailedListener;
import com.google.android.gms.people.PeopleClient;

public final class GmsContactManager implements ConnectionCallbacks, OnConnectionFailedListener {
    private static volatile GmsContactManager instance;
    /**
     * Counts connect calls not yet matched by a disconnect.
     */
    private int connectionCount;
    private PeopleClient mPeopleClient;

    private GmsContactManager() {
        this.connectionCount = 0;
    }

    public static GmsContactManager getInstance() {
        if (instance == null) {
            instance = new GmsContactManager();
        }
        return instance;
    }

    /**
     * A contactId of 42 gives "gmscontact:42", and a null contactId gives "gmscontact:null".
     */
    public static String buildContactUrl(Long contactId) {
        return "gmscontact:" + String.valueOf(contactId);
    }

    public static boolean isGmsContactUrl(String contactUrl) {
        // A null or empty URL gives false.
        return TextUtils.isEmpty(contactUrl) ? false : contactUrl.startsWith("gmscontact:");
    }

    public final void connect() {
        this.connectionCount++;
        if (this.mPeopleClient == null) {
            // Created lazily, with this object as both the connection and failure listener.
            this.mPeopleClient = new PeopleClient(EsApplication.getContext(), this, this, 117);
        }
        // Skips connect while a connection is already up or in progress, so extra connect callers
        // only raise the count.
        if (!(this.mPeopleClient.isConnected() || this.mPeopleClient.isConnecting())) {
            this.mPeopleClient.connect();
        }
    }

    /**
     * Each call must pair with an earlier connect. The client stays up until the last caller
     * disconnects.
     */
    public final void disconnect() {
        this.connectionCount--;
        if (this.connectionCount == 0) {
            if (this.mPeopleClient.isConnected() || this.mPeopleClient.isConnecting()) {
                this.mPeopleClient.disconnect();
            }
            // Cleared so the next connect builds a fresh client.
            this.mPeopleClient = null;
        }
    }

    @Override
    public final void onConnected(Bundle data) {
        BabelLog.debug("Babel", "People client connected.");
    }

    @Override
    public final void onDisconnected() {
        BabelLog.debug("Babel", "People client disconnected.");
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        BabelLog.error("Babel", "People client connection failure: " + result);
    }

    public final void loadContactAvatar(ImageRequest mediaRequest) {
        String avatarUrl = mediaRequest.getRequest().getUrl();
        if (isGmsContactUrl(avatarUrl)) {
            // "gmscontact:42" gives "42". Text that is not numeric makes Long.valueOf below throw
            // NumberFormatException.
            String contactId = avatarUrl.substring("gmscontact:".length());
            if (TextUtils.isEmpty(contactId)) {
                BabelLog.wtf("Babel", "Empty contact id in gms url");
            } else if (this.mPeopleClient == null) {
                BabelLog.error("Babel", "Failed to load contact avatar: people client not created.");
                MediaLoader.logLoadFailure(mediaRequest);
            } else if (this.mPeopleClient.isConnected()) {
                // The request travels with the ThumbnailCallback handed to the client, which
                // delivers the thumbnail later.
                this.mPeopleClient.loadContactThumbnailByContactId(new ThumbnailCallback(this, mediaRequest), Long.valueOf(contactId));
            } else {
                BabelLog.error("Babel", "Failed to load contact avatar: people client is not connected.");
                MediaLoader.logLoadFailure(mediaRequest);
            }
        } else {
            BabelLog.wtf("Babel", "Not a valid gms url");
        }
    }
}
