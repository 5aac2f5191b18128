/*
 * Runs a background loop that drains PresenceManager.requestQueue. Each pass takes the leading
 * requests that share one account and sends them as one presence query. It then records the
 * returned request id with its participant list in pendingRichRequests, and waits when the queue
 * is empty. The queue is guarded by its own monitor, and the pending map by the owner's monitor.
 * Once fetcherStopped is seen, the loop ends and the owner is told through onFetcherStopped.
 */
package com.google.android.apps.babel.util;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;

import java.util.ArrayList;

final class ChatQueueWorker implements Runnable {
    private PresenceManager owner;

    ChatQueueWorker(PresenceManager presencemanager) {
        owner = presencemanager;
    }

    @Override
    public final void run() {
        while(!owner.fetcherStopped){
            BabelAccount babelaccount = null;
            ArrayList<ParticipantId> participantList = new ArrayList<ParticipantId>();
        
            // Take all leading requests that belong to the same account
            synchronized (owner.requestQueue) {
                if (owner.requestQueue.size() > 0) {
                    babelaccount = ((PendingParticipant)owner.requestQueue.get(0)).mAccount;
                    // Batching stops at the first entry for another account. For a queue of A, A,
                    // B, A, this pass takes the two A entries, and B is handled on the next pass.
                    while (owner.requestQueue.size() > 0 && 
                   ((PendingParticipant)owner.requestQueue.get(0)).mAccount.equals(babelaccount)) {
                        participantList.add(((PendingParticipant)owner.requestQueue.remove(0)).participantId);
                    }
                }
            }
            
            if (participantList.size() > 0) {
                // The query runs outside the queue lock, so producers can keep adding requests
                // while it is sent.
                int id = RealTimeChatService.queryPresence(babelaccount, participantList, false);
                synchronized (owner) {
                    owner.pendingRichRequests.put(id, participantList);
                }
            }
            boolean emptyQueue = false;
            synchronized (owner.requestQueue) {
              if (owner.requestQueue.size() == 0) {
                  emptyQueue = true;
              }
            }
            
            // A short pause before waiting lets requests that arrive in a burst collect into one
            // batch.
            if (emptyQueue) {
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException interruptedexception) { }
            }
            synchronized (owner.requestQueue) {
                if (owner.requestQueue.size() == 0) {
                    try {
                        // The lock is released while waiting. The wait ends only on a notify on
                        // requestQueue or an interrupt, and interrupts are swallowed. The stop
                        // flag is checked again only after the wait ends.
                        owner.requestQueue.wait();
                    } catch (InterruptedException interruptedexception2) { }
                }
            }
        }
        PresenceManager.onFetcherStopped(owner);
    }

}
