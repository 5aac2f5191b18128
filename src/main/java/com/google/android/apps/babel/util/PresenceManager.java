/*
 * Keeps a per-participant presence cache, queues fetches for entries that are missing or stale,
 * and tells listeners about results. requestPresence and getPresence add ids that need fetching to
 * requestedIds and requestQueue, start the presence_fetcher thread and wake it with notify on the
 * queue. Replies arrive in onOperationResult, which accepts only request ids recorded in
 * pendingRichRequests, caches and broadcasts each returned presence and frees skipped ids for
 * another try. The singleton lives while listeners do: the first listener registers it with the
 * chat service, and removing the last stops the fetcher and drops the instance.
 */
package com.google.android.apps.babel.util;

import android.content.ContentResolver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.Presence;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.protocol.ServerResponse$QueryPresenceResponse;
import com.google.android.apps.babel.protocol.UserPresence;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealtimeChatCallbacks;
import com.google.android.apps.babel.realtimechat.RequestResult;
import com.google.android.gsf.Gservices;
import com.google.android.videochat.util.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PresenceManager extends RealtimeChatCallbacks {
    /**
     * Read by requestRichPresence and reloaded by refreshGservices; volatile so other threads see
     * updates.
     */
    private static volatile boolean richStatusEnabled = true;
    private static PresenceManager instance = null;
    private static final Object sInstanceLock = new Object();
    /**
     * Freshness marks in milliseconds: within 5 minutes of the reachable time no refetch is
     * queued, and after 12 hours the entry is dropped; refreshGservices replaces both.
     */
    private static volatile long lowMarkMillis = 300000L;
    private static volatile long highMarkMillis = 43200000L;
    private final ParticipantHashMap<PresenceState> presenceCache = new ParticipantHashMap<PresenceState>();
    /**
     * Maps a chat-service request id to the participants asked in it; guarded by this.
     */
    final SparseArray<ArrayList<ParticipantId>> pendingRichRequests = new SparseArray<ArrayList<ParticipantId>>();
    /**
     * Ids queued or awaiting a reply, so the same id is not queued twice; onOperationResult
     * removes an id once its reply, or its absence from the reply, is seen.
     */
    private final ParticipantHashSet requestedIds = new ParticipantHashSet();
    /**
     * Also the monitor the fetcher is woken through and the lock for stopping it.
     */
    final ArrayList<PendingParticipant> requestQueue = new ArrayList<PendingParticipant>();
    private Thread fetcherThread;
    private final ArrayList<PresenceListener> mListeners = new ArrayList<PresenceListener>();
    private final Runnable fetchTask = new ChatQueueWorker(this);
    volatile boolean fetcherStopped = false;

    private PresenceManager() {
    }

    /**
     * Lazily creates the singleton under sInstanceLock; after the last listener leaves, the next
     * call builds a new manager with an empty cache.
     */
    public static PresenceManager getInstance() {
        synchronized (sInstanceLock) {
            if (instance == null) {
                instance = new PresenceManager();
            }
            return instance;
        }
    }

    public final void addListener(PresenceListener presenceListener) {
        mListeners.add(presenceListener);
        // Registration happens only on the change from zero to one listener.
        if (mListeners.size() == 1) {
            RealTimeChatService.registerCallback(this);
        }
    }

    /**
     * On the last removal the stop flag is set and the queue notified inside the queue lock, so a
     * fetcher waiting on it wakes and sees the flag; fetcherThread is cleared and instance nulled
     * so a later getInstance starts afresh. Locks are taken sInstanceLock first, then
     * requestQueue.
     */
    public final void removeListener(PresenceListener presenceListener) {
        mListeners.remove(presenceListener);
        if (mListeners.size() == 0) {
            RealTimeChatService.unregisterCallback(this);
            synchronized (sInstanceLock) {
                synchronized (this.requestQueue) {
                    this.fetcherStopped = true;
                    this.requestQueue.notify();
                    this.fetcherThread = null;
                }
                instance = null;
            }
        }
    }

    /** The fetcher thread has ended: requests still queued would never be sent. */
    static void onFetcherStopped(PresenceManager manager) {
        synchronized (manager.requestQueue) {
            manager.requestQueue.clear();
        }
        BabelLog.debug("Babel", "presence fetcher stopped");
    }

    private void startFetcher() {
        // One thread per manager; a thread already started is reused.
        if (this.fetcherThread == null) {
            this.fetcherThread = new Thread(this.fetchTask);
            this.fetcherThread.setName("presence_fetcher");
            this.fetcherThread.start();
        }
    }

    public final void requestPresence(List<ParticipantId> list, BabelAccount babelAccount) {
        int i;
        boolean fresh;
        if (babelAccount == null) {
            throw new IllegalArgumentException("EsAccount parameter is null");
        }
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", "refresh presence for account:" + babelAccount.getName());
        }
        synchronized (this.requestQueue) {
            i = 0;
            for (ParticipantId participantId : list) {
                if (!TextUtils.isEmpty(participantId.gaiaId)) {
                    PresenceState presenceState = this.presenceCache.get(participantId);
                    if (presenceState != null) {
                        long updateTime = presenceState.getReachableTime();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Example with lowMark 300000 and highMark 43200000 and a reachable time
                        // of 1000000: a check at 1200000 is fresh and queues nothing; at 1400000
                        // it is stale and queued; past 44200000 the entry is also removed from the
                        // cache.
                        fresh = elapsedRealtime <= lowMarkMillis + updateTime;
                        if (!fresh && elapsedRealtime > updateTime + highMarkMillis) {
                            this.presenceCache.remove(participantId);
                        }
                    } else {
                        fresh = false;
                    }
                    // An id already in requestedIds is in flight, so it is not queued again even
                    // when stale.
                    if (!fresh && !this.requestedIds.contains(participantId)) {
                        this.requestedIds.add(participantId);
                        PendingParticipant pendingParticipant = new PendingParticipant();
                        pendingParticipant.participantId = participantId;
                        pendingParticipant.mAccount = babelAccount;
                        this.requestQueue.add(pendingParticipant);
                        i++;
                    }
                }
            }
            // The fetcher is started and woken once per batch, and only when something was queued.
            if (i > 0) {
                startFetcher();
                this.requestQueue.notify();
            }
        }
    }

    /**
     * Returns the cached presence while it is within the high mark, even past the low mark when a
     * refetch is queued; returns null for an empty gaia id, a missing entry or one older than the
     * high mark, and throws on a null account.
     */
    public final Presence getPresence(ParticipantId participantId, BabelAccount babelAccount) {
        if (TextUtils.isEmpty(participantId.gaiaId)) {
            return null;
        }
        if (babelAccount == null) {
            throw new IllegalArgumentException("EsAccount parameter is null");
        }
        boolean needsFetch = true;
        PresenceState presenceState = this.presenceCache.get(participantId);
        Presence presence;
        if (presenceState != null) {
            long longValue = presenceState.getReachableTime();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (elapsedRealtime <= lowMarkMillis + longValue) {
                needsFetch = false;
            }
            if (elapsedRealtime <= longValue + highMarkMillis) {
                presence = presenceState.getPresence();
            } else {
                this.presenceCache.remove(participantId);
                presence = null;
            }
        } else {
            presence = null;
        }
        if (needsFetch && !this.requestedIds.contains(participantId)) {
            PendingParticipant pendingParticipant = new PendingParticipant();
            pendingParticipant.participantId = participantId;
            pendingParticipant.mAccount = babelAccount;
            // The id is marked and queued under the same lock the fetcher waits on; the thread is
            // started after the lock is released.
            synchronized (this.requestQueue) {
                this.requestedIds.add(participantId);
                this.requestQueue.add(pendingParticipant);
                this.requestQueue.notify();
            }
            startFetcher();
        }
        if (presence != null && !presence.reachable && BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", "Returning unreachable presence for " + participantId.gaiaId);
        }
        return presence;
    }

    public final long getPresenceAgeMillis(ParticipantId participantId) {
        PresenceState presenceState = this.presenceCache.get(participantId);
        // Age counts from the rich status time, not the reachable time used for freshness; -1
        // means there is no entry.
        return presenceState != null ? SystemClock.elapsedRealtime() - presenceState.getRichStatusTime() : -1;
    }

    public final void requestRichPresence(ParticipantId participantId, BabelAccount babelAccount) {
        // When rich status is off the request is dropped after an optional log.
        if (!richStatusEnabled) {
            if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                BabelLog.verbose("Babel", "Requesting rich presence when it's disabled.");
            }
        } else if (participantId == null || TextUtils.isEmpty(participantId.gaiaId)) {
            Preconditions.fail("Requested rich presence for non Gaia account.");
        } else {
            ArrayList<ParticipantId> arrayList = new ArrayList<ParticipantId>();
            arrayList.add(participantId);
            // A one-id query with the flag set to true; the returned id is what onOperationResult
            // later matches.
            int requestId = RealTimeChatService.queryPresence(babelAccount, arrayList, true);
            // Locked on this, the same lock onOperationResult uses to read and remove the entry.
            synchronized (this) {
                this.pendingRichRequests.put(requestId, arrayList);
            }
        }
    }

    @Override
    public final void onOperationResult(int requestId, RequestResult requestResult) {
        ServerResponse response = requestResult.getResponse();
        ParticipantHashSet participantHashSet;
        synchronized (this) {
            ArrayList<ParticipantId> arrayList = this.pendingRichRequests.get(requestId);
            // Replies whose id was not recorded here are ignored.
            if (arrayList == null) {
                return;
            }
            // Answered ids are struck from this copy, leaving the ones the server skipped.
            participantHashSet = new ParticipantHashSet(arrayList);
            this.pendingRichRequests.remove(requestId);
        }
        boolean updated;
        if (response instanceof ServerResponse$QueryPresenceResponse) {
            boolean updatedSoFar = false;
            for (UserPresence userPresence : ((ServerResponse$QueryPresenceResponse) response).getUserAvailabilityList()) {
                if (userPresence != null) {
                    // The id leaves requestedIds whether or not data came back, so it can be
                    // queued again.
                    participantHashSet.remove(userPresence.participantId);
                    this.requestedIds.remove(userPresence.participantId);
                    if (userPresence.presenceData != null) {
                        ParticipantId participantId = userPresence.participantId;
                        Presence presence = userPresence.presenceData;
                        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                            BabelLog.verbose("Babel", "Caching presence. gaiaId=" + participantId.gaiaId + ", presence=" + presence);
                        }
                        PresenceState presenceState = this.presenceCache.get(participantId);
                        // Creates or updates the state, passing the current elapsed time that
                        // later freshness checks measure from.
                        if (presenceState == null) {
                            presenceState = new PresenceState(this, presence, SystemClock.elapsedRealtime());
                        } else {
                            presenceState.update(presence, SystemClock.elapsedRealtime());
                        }
                        this.presenceCache.put(participantId, presenceState);
                        broadcastPresence(userPresence.participantId, userPresence.presenceData);
                        // Each cached presence is broadcast on its own; listeners also get one
                        // onPresenceRefresh after the loop if any was cached.
                        updated = true;
                    } else {
                        BabelLog.warn("Babel", "Server skipped returning presence for" + userPresence.participantId.gaiaId);
                        updated = updatedSoFar;
                    }
                    updatedSoFar = updated;
                }
            }
            updated = updatedSoFar;
        } else {
            updated = false;
        }
        // Example: asking for A and B when the reply holds data only for A caches and broadcasts
        // A, logs B as skipped and removes it from requestedIds, then sends one refresh. A reply
        // that is not a presence response leaves every id in the set, so all are logged and freed
        // and no refresh is sent.
        Iterator<ParticipantId> it = participantHashSet.iterator();
        while (true) {
            boolean notify = updated;
            if (!it.hasNext()) {
                if (notify) {
                    notifyListenersUpdated();
                    return;
                }
                return;
            }
            ParticipantId skippedId = it.next();
            BabelLog.warn("Babel", "Server skipped returning presence for" + skippedId.gaiaId);
            this.requestedIds.remove(skippedId);
        }
    }

    private void notifyListenersUpdated() {
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verboseForced("Babel", "Update presence based on server results");
        }
        if (this.mListeners != null) {
            Iterator<PresenceListener> it = this.mListeners.iterator();
            while (it.hasNext()) {
                it.next().onPresenceRefresh();
            }
        }
    }

    private void broadcastPresence(ParticipantId participantId, Presence presence) {
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verboseForced("Babel", "Broadcasting presence. gaiaId=" + participantId.gaiaId + ", presence=" + presence);
        }
        if (this.mListeners != null) {
            Iterator<PresenceListener> it = this.mListeners.iterator();
            while (it.hasNext()) {
                it.next().onPresenceChanged(participantId, presence);
            }
        }
    }

    public static void refreshGservices() {
        ContentResolver contentResolver = EsApplication.getContext().getContentResolver();
        // Settings are minutes turned into milliseconds; the cast to long comes before the
        // multiply, so the product is computed in long: the default 720 gives 43200000.
        lowMarkMillis = ((long) Gservices.getInt(contentResolver, "babel_pc_low_mark", 5)) * 60000;
        highMarkMillis = ((long) Gservices.getInt(contentResolver, "babel_pc_high_mark", 720)) * 60000;
        richStatusEnabled = Gservices.getBoolean(contentResolver, "babel_richstatus", true);
    }
}
