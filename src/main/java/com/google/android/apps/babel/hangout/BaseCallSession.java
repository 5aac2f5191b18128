/*
 * Shows and refreshes the ringing notification for an incoming hangout invite. The constructor
 * starts an avatar lookup for the inviter and, when a conversation id is given, a conversation
 * load. The lookup answer arrives in onRequestResponse, which stores the inviter name and requests
 * the avatar image, which then arrives in onImageLoaded. showNotification must run first to create
 * the builder. Until then, updateNotification does nothing, so a name or icon that arrives early
 * is only kept in fields and picked up when showNotification builds the notification.
 */
package com.google.android.apps.babel.hangout;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AvatarDefaults;
import com.google.android.apps.babel.content.AvatarRequest;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationInfo;
import com.google.android.apps.babel.content.ConversationKey;
import com.google.android.apps.babel.content.ImageLoadCallback;
import com.google.android.apps.babel.content.ImageRequest;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.service.ContentListener;
import com.google.android.apps.babel.service.ConversationManager;
import com.google.android.apps.babel.service.EntityLookupHandler;
import com.google.android.apps.babel.service.MediaLoader;
import com.google.android.apps.babel.service.ResponseListener;
import com.google.android.apps.babel.util.CachedBitmap;
import com.google.android.apps.babel.util.GifDecoder;
import com.google.android.apps.babel.util.ResizedImageRequest;
import com.google.android.videochat.HangoutRequest;
import com.google.android.videochat.util.Preconditions;

class BaseCallSession implements ImageLoadCallback, ContentListener,
    ResponseListener {
    /**
     * Stays 0 until showNotification sets it to 3. updateNotification reposts under this id so
     * that it replaces the entry rather than adding another.
     */
    private int notificationId;
    /**
     * Holds the avatar bitmap delivered by onImageLoaded. It is used by both showNotification and
     * updateNotification.
     */
    private Bitmap largeIcon;
    private final HangoutRequest mHangoutRequest;
    protected final NotificationManager notificationManager;
    private final String extra;
    private final String gaiaId;
    private final String mConversationId;
    private final IncomingInviteService service;
    private final BabelAccount mAccount;
    /**
     * Is null until showNotification runs. Later updates change this same builder, so text set
     * earlier, such as the invite line and the tap action, is kept.
     */
    private NotificationCompat.Builder builder;
    /**
     * Is null until onRequestResponse delivers a name. While it is null, the unknown-contact text
     * is shown.
     */
    private String mInviterName;

    BaseCallSession(IncomingInviteService service, HangoutRequest request, String extra, String gaiaId, String conversationId) {
        this.service = service;
        mHangoutRequest = request;
        this.extra = extra;
        this.gaiaId = gaiaId;
        mConversationId = conversationId;
        mAccount = AccountManager2.getAccountByName(mHangoutRequest.getAccountName());
        notificationManager = (NotificationManager) this.service.getSystemService(Context.NOTIFICATION_SERVICE);
        // This object is handed to the request as its callback. The answer comes back through
        // onRequestResponse.
        final AvatarRequest avatarRequest = new AvatarRequest(this.gaiaId, this);
        EntityLookupHandler.forAccount(mAccount).submitRequest(avatarRequest);
        // A null or empty conversation id skips the conversation load entirely.
        if (!TextUtils.isEmpty(mConversationId)) {
            final ConversationKey conversationKey =
                new ConversationKey(mConversationId, this);
            ConversationManager.get(mAccount).load(conversationKey);
        }
    }

    protected final BabelAccount getAccount() {
        return mAccount;
    }

    public HangoutRequest getHangoutRequest() {
        return mHangoutRequest;
    }

    protected final IncomingInviteService getService() {
        return service;
    }

    protected final String getGaiaId() {
        return gaiaId;
    }

    protected final String getConversationId() {
        return mConversationId;
    }

    // Show a notification for the invite.
    /** The inviter's name once looked up, else the unknown-contact text. */
    final String getInviterName(Resources resources) {
        return mInviterName != null ? mInviterName : resources.getString(R.string.unknown_contact_name);
    }

    protected final void showNotification(Intent notificationIntent) {
        Preconditions.assertTrue(true);
        String inviter;
        Resources resources = service.getResources();
        String inviteText = resources.getString(R.string.call_invitation_received);
        if (mInviterName == null) {
            inviter = resources.getString(R.string.unknown_contact_name);
        } else {
            inviter = mInviterName;
        }
        // The back stack puts the sign-in intent first and the caller's intent, with its parent
        // stack, on top. Tapping therefore opens the invite target with sign-in beneath it.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(service);
        Intent signInIntent = Intents.createSigningInIntent(null);
        signInIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        stackBuilder.addNextIntent(signInIntent);
        stackBuilder.addNextIntentWithParentStack(notificationIntent);
        // The inviter text serves as both the ticker and the title. It falls back to the
        // unknown-contact text when no name has been looked up yet.
        builder = new NotificationCompat.Builder(service)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.ic_notify_hangout)
            .setTicker(inviter)
            .setContentText(inviteText)
            .setContentTitle(inviter)
            .setContentIntent(
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT));
        // The icon is added only if the avatar has already loaded. Otherwise updateNotification
        // adds it later.
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        Notification n = builder.build();
        // Auto-cancel removes the notification when the user taps it.
        n.flags |= Notification.FLAG_AUTO_CANCEL;
        // The tag is per account. Later reposts use the same tag and id, so they overwrite this
        // notification.
        notificationManager.notify(getNotificationTag(), 3, n);
        notificationId = 3;
    }

    /**
     * Reposts only when the builder exists and at least one of the name or icon is known. Only the
     * title is updated with the name; the ticker keeps the text set in showNotification.
     */
    private void updateNotification() {
        boolean shouldBeShown = false;
        if (builder != null) {
            if (mInviterName != null) {
                builder.setContentTitle(mInviterName);
                shouldBeShown = true;
            }
            if (largeIcon != null) {
                builder.setLargeIcon(largeIcon);
                shouldBeShown = true;
            }
            if (shouldBeShown) {
                Notification n = builder.build();
                n.flags |= Notification.FLAG_AUTO_CANCEL;
                final String notificationTag = getNotificationTag();
                notificationManager.notify(notificationTag, notificationId, n);
            }
        }
    }

    /**
     * For example, account index 2 gives "<package>:ringing_notification:2". Each account
     * therefore has its own ringing notification slot.
     */
    protected final String getNotificationTag() {
        return service.getPackageName() + ":ringing_notification:"
            + mAccount.getIndex();
    }

    @Override
    public void onContentLoaded(ConversationInfo conversationInfo) {
        // Do nothing here.
    }

    @Override
    public void onContentLoaded(ConversationKey conversationKey) {
        // Do nothing here.
    }

    @Override
    public void onRequestResponse(String conversationId, String status,
        AvatarRequest avatarRequest, String gaiaId2, BabelAccount account) {
        // The value passed as conversationId is stored as the inviter's display name and shown
        // right away.
        if (conversationId != null) {
            mInviterName = conversationId;
            updateNotification();
        }
        // The value passed as status is used as the image location for a resized request at the
        // default avatar size. The bitmap comes back in onImageLoaded.
        if (status != null) {
            final ImageRequest imageRequest =
                new ImageRequest(new ResizedImageRequest(status, account,
                        AvatarDefaults.getAvatarSize()), this, true, null);
            MediaLoader.getInstance().submitRequest(imageRequest);
        }
    }

    @Override
    public void onResponse(AvatarRequest avatarRequest) {
        // Do nothing here.
    }

    @Override
    public void onImageLoaded(CachedBitmap bitmap, GifDecoder gift, boolean pending,
        ImageRequest imageRequest, boolean notifyUi) {
        // Only still images are expected here, so a GIF decoder must not be passed.
        Preconditions.assertNull(gift);
        Bitmap newBitmap = (bitmap == null) ? null : bitmap.getBitmap();
        // Calls with pending set and null bitmaps are ignored. Only a delivered bitmap
        // replaces the icon and reposts.
        if (!pending && newBitmap != null) {
            largeIcon = newBitmap;
            updateNotification();
        }
    }
}
