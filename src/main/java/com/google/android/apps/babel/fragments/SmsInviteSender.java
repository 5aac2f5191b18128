/*
 * Sends an off-network invite as an SMS through the platform SmsManager and tracks its send result
 * by request id. The static pendingRequests map and the single statusReceiver are shared by all
 * senders. showEmpty registers the receiver if needed, stores this sender's callback under a fresh
 * UUID and attaches that id to the sent-status broadcast. Send errors remove the entry, release
 * the receiver once nothing is pending and report failure. onSuccess and notifyFailure pass the
 * outcome to the registrar from setRegistrar, and do nothing when none is set.
 */
package com.google.android.apps.babel.fragments;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BadParcelableException;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.BabelLog;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.UUID;

public abstract class SmsInviteSender implements ContactLookupCallbacks
{
    /**
     * Maps request id to callback for every SMS still awaiting its status; guarded by
     * synchronizing on the map itself.
     */
    static Map<String, RequestCallback> pendingRequests = Maps.newHashMap();
    /**
     * Registered by the first send and unregistered by unregisterReceiverIfIdle; guarded by
     * receiverLock.
     */
    static RequestResultReceiver statusReceiver = null;
    static Object receiverLock = new Object();
    private String requestId;
    private String mPhoneNumber;
    private String messageText;
    private RequestCallback callback;
    private ItemRegistrar listener;

    // Unregisters the shared status receiver once no requests are pending.
    static void unregisterReceiverIfIdle() {
        final boolean empty;
        // The emptiness test and the unregister use separate locks, pendingRequests and then
        // receiverLock, and never hold both at once.
        synchronized (SmsInviteSender.pendingRequests) {
            empty = SmsInviteSender.pendingRequests.isEmpty();
        }
        if (empty) {
            synchronized (SmsInviteSender.receiverLock) {
                if (SmsInviteSender.statusReceiver != null) {
                    EsApplication.getContext().unregisterReceiver(SmsInviteSender.statusReceiver);
                    SmsInviteSender.statusReceiver = null;
                }
            }
        }
    }

    public SmsInviteSender(final String mPhoneNumber, final String messageText) {
        // Each sender wraps itself in its own RequestCallbackAdapter, and that adapter is what
        // pendingRequests stores.
        this.callback = new RequestCallbackAdapter(this);
        this.listener = null;
        this.mPhoneNumber = mPhoneNumber;
        this.messageText = messageText;
    }

    /**
     * Returns the removed callback, or null if the id was not pending.
     */
    static RequestCallback removeRequest(final String s) {
        synchronized (SmsInviteSender.pendingRequests) {
            return SmsInviteSender.pendingRequests.remove(s);
        }
    }

    @Override
    public final void showEmpty() {
        // A phone type of 0 counts as no telephony, in which case failure is reported without
        // sending.
        final boolean telephonyAvailable = ((TelephonyManager)EsApplication.getContext().getSystemService("phone")).getPhoneType() != 0;
        if (telephonyAvailable) {
            final Context context = EsApplication.getContext();
            synchronized (SmsInviteSender.receiverLock) {
                // Registration happens once under receiverLock, so concurrent senders share one
                // receiver.
                if (SmsInviteSender.statusReceiver == null) {
                    SmsInviteSender.statusReceiver = new RequestResultReceiver();
                    EsApplication.getContext().registerReceiver(SmsInviteSender.statusReceiver, new IntentFilter("com.google.android.apps.babel.SMS_STATUS"));
                }
            }
            // Kept on the instance so onCancel removes the same entry.
            this.requestId = UUID.randomUUID().toString();
            final String requestId = this.requestId;
            final RequestCallback requestCallback = this.callback;
            synchronized (SmsInviteSender.pendingRequests) {
                SmsInviteSender.pendingRequests.put(requestId, requestCallback);
            }
            final Intent intent = new Intent("com.google.android.apps.babel.SMS_STATUS");
            // Limiting the broadcast to this app's package and carrying request_id lets the shared
            // receiver find the matching callback.
            intent.setPackage(context.getPackageName());
            intent.putExtra("request_id", this.requestId);
            // The request code comes from the request id, so distinct ids normally get distinct
            // PendingIntents instead of overwriting each other's extras.
            final PendingIntent broadcast = PendingIntent.getBroadcast(context, requestId.hashCode(), intent, 1073741824);
            final SmsManager smsManager = SmsManager.getDefault();
            try {
                // The PendingIntent goes in as the sent-status intent; no delivery report is
                // requested.
                smsManager.sendTextMessage(this.mPhoneNumber, null, this.messageText, broadcast, null);
            }
            catch (IllegalArgumentException ex) {
                // Each failure path undoes the bookkeeping in the same order: drop the pending
                // entry, release the receiver if nothing else is pending, then report failure.
                if (ex != null) {
                    BabelLog.errorWithThrowable("Babel", "Unexpected telephony error: " + ex, ex);
                    removeRequest(requestId);
                    unregisterReceiverIfIdle();
                    this.notifyFailure();
                }
            }
            catch (NullPointerException ex3) {
                if (ex3 != null) {
                    BabelLog.errorWithThrowable("Babel", "Unexpected telephony error: " + ex3, ex3);
                    removeRequest(requestId);
                    unregisterReceiverIfIdle();
                    this.notifyFailure();
                }
            }
            catch (IllegalStateException ex4) {
                if (ex4 != null) {
                    BabelLog.errorWithThrowable("Babel", "Unexpected telephony error: " + ex4, ex4);
                    removeRequest(requestId);
                    unregisterReceiverIfIdle();
                    this.notifyFailure();
                }
            }
            catch (BadParcelableException ex5) {
                if (ex5 != null) {
                    BabelLog.errorWithThrowable("Babel", "Unexpected telephony error: " + ex5, ex5);
                    removeRequest(requestId);
                    unregisterReceiverIfIdle();
                    this.notifyFailure();
                }
            }
            catch (SecurityException ex6) {
                if (ex6 != null) {
                    BabelLog.errorWithThrowable("Babel", "Unexpected telephony error: " + ex6, ex6);
                    removeRequest(requestId);
                    unregisterReceiverIfIdle();
                    this.notifyFailure();
                }
            }
        }
        else {
            BabelLog.error("Babel", "No telephony for sending offnetwork invite sms");
            this.notifyFailure();
        }
    }

    @Override
    public final void onCancel() {
        // Only forgets the callback; it does not unregister the receiver itself.
        removeRequest(this.requestId);
    }

    /**
     * Success registers this sender with the registrar and failure unregisters it.
     */
    protected final void onSuccess() {
        if (this.listener != null) {
            this.listener.register(this);
        }
    }

    protected final void notifyFailure() {
        if (this.listener != null) {
            this.listener.unregister(this);
        }
    }

    @Override
    public final void setRegistrar(final ItemRegistrar listener) {
        this.listener = listener;
    }
}
