/*
 * Gathers participant lookups under one request tag that is generated once per instance.
 * addLookups marks participants in the store under that tag inside a transaction and collects
 * their lookup specs. flushLookups sends every collected spec as one asynchronous
 * EntityLookupRequest and then clears the collection, so later flushes reuse the same tag. The
 * specs are kept in a HashSet, so equal specs are sent only once per flush.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.EntityLookupRequest;
import com.google.android.apps.babel.protocol.EntityLookupSpec;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.service.EntityLookupHandler;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.DefaultRingtone;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class ParticipantLookupState {
    private final BabelAccount mAccount;
    private final String batchTag;
    private final Set<EntityLookupSpec> pendingSpecs;

    public ParticipantLookupState(BabelAccount babelAccount) {
        this.mAccount = babelAccount;
        this.batchTag = DefaultRingtone.generateRequestTag();
        this.pendingSpecs = new HashSet();
    }

    public final String getBatchGebiTag() {
        return this.batchTag;
    }

    /**
     * Returns true only if at least one spec was added. A participant is skipped when
     * markParticipantForLookup returns false. A null spec is logged and not added. For example,
     * given three ids where one is refused and one has a null spec, the call returns true because
     * of the remaining id.
     */
    public final boolean addLookups(ConversationStore conversationStore, String conversationId, List<ParticipantId> participantIds) {
        boolean added = false;
        conversationStore.beginTransaction();
        try {
            for (ParticipantId participantId : participantIds) {
                if (conversationStore.markParticipantForLookup(participantId, this.batchTag, conversationId)) {
                    EntityLookupSpec constructLookupSpec = participantId.constructLookupSpec();
                    if (constructLookupSpec != null) {
                        this.pendingSpecs.add(constructLookupSpec);
                        added = true;
                    } else {
                        BabelLog.wtf("Babel", "RealTimeChatOperationState: null spec");
                    }
                }
            }
            conversationStore.setTransactionSuccessful();
            // The value is returned from inside the try block, and the finally block still ends
            // the transaction.
            return added;
        } finally {
            conversationStore.endTransaction();
        }
    }

    public final void flushLookups() {
        // An empty set sends nothing.
        if (this.pendingSpecs.size() > 0) {
            // The request gets its own list copied from the set, so clearing the set afterwards
            // does not empty the request.
            EntityLookupRequest entityLookupRequest = new EntityLookupRequest(new ArrayList(this.pendingSpecs), this.batchTag, this.mAccount);
            EntityLookupHandler.forAccount(this.mAccount).loadAsync(entityLookupRequest);
            this.pendingSpecs.clear();
        }
    }
}
