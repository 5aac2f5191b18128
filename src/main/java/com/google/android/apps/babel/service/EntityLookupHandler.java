/*
 * Resolves people for an account on its background loader thread and hands the answers to waiting
 * requests on the main thread. processBatch either answers an AvatarRequest from the local
 * participants table or sends a server lookup and keeps its request id in mLookups. The callback
 * registered in the constructor matches results back by that id and posts a runnable that calls
 * lookupEntityResult or lookupSpec. A batch EntityLookupRequest is taken off the pending list when
 * it is sent, since no answer is routed back to it here.
 */
package com.google.android.apps.babel.service;

import android.database.Cursor;

import com.google.android.apps.babel.content.AvatarRequest;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.EntityLookupRequest;
import com.google.android.apps.babel.protocol.EntityLookupSpec;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealtimeChatCallbacks;
import com.google.android.apps.babel.realtimechat.RequestResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Resolves people for an account on a background thread. A person asked for by an AvatarRequest
 * is answered from the stored participants when their name and photo are known, else looked up on
 * the server; an EntityLookupRequest sends its whole batch to the server, whose answer the service
 * stores.
 */
public final class EntityLookupHandler extends BackgroundLoader {
    /**
     * One handler per account name; forAccount creates it on first use while holding the map's
     * lock.
     */
    private static final Map<String, EntityLookupHandler> sHandlers = new HashMap<String, EntityLookupHandler>();
    private final BabelAccount mAccount;
    /** Server request id to the person looked up. */
    private final Map<Integer, EntityLookupSpec> mLookups = new HashMap<Integer, EntityLookupSpec>();
    /**
     * Results for request ids that are not in mLookups, such as batch lookups, are ignored.
     */
    private final RealtimeChatCallbacks mCallback = new RealtimeChatCallbacks() {
        @Override
        public void onOperationResult(int requestId, RequestResult result) {
            // Removing the id means a result or failure for it is handled at most once.
            EntityLookupSpec spec = takeLookup(requestId);
            if (spec != null) {
                ServerResponse response = result.getResponse();
                // The entities count only when the reply is an entity-by-id response that is not
                // marked failed.
                List<ParticipantEntity> entities = response instanceof ServerResponse.GetEntityByIdResponse
                        && !((ServerResponse.GetEntityByIdResponse) response).getFailed()
                        ? ((ServerResponse.GetEntityByIdResponse) response).getEntities() : null;
                // A missing or empty entity list is treated as not found; otherwise only the first
                // entity is used.
                postToMain(entities == null || entities.isEmpty() ? new LookupSpecRunnable(EntityLookupHandler.this, spec)
                        : new LookupEntityRunnable(EntityLookupHandler.this, spec, entities.get(0)));
            }
        }

        @Override
        public void onRequestFailed(int requestId, BabelAccount account, ServerRequest request, Exception exception) {
            EntityLookupSpec spec = takeLookup(requestId);
            if (spec != null) {
                postToMain(new LookupSpecRunnable(EntityLookupHandler.this, spec));
            }
        }
    };

    private EntityLookupHandler(BabelAccount account) {
        mAccount = account;
        // Registered once at creation, so the callback hears results for the whole life of the
        // handler.
        RealTimeChatService.registerCallback(mCallback);
    }

    public static EntityLookupHandler forAccount(BabelAccount account) {
        synchronized (sHandlers) {
            EntityLookupHandler handler = sHandlers.get(account.getName());
            if (handler == null) {
                handler = new EntityLookupHandler(account);
                sHandlers.put(account.getName(), handler);
            }
            return handler;
        }
    }

    private EntityLookupSpec takeLookup(int requestId) {
        synchronized (mLookups) {
            return mLookups.remove(Integer.valueOf(requestId));
        }
    }

    @Override
    protected final String getThreadName() {
        return "EntityLookupHandler";
    }

    @Override
    protected final void processBatch(ArrayList<String> batch) {
        for (String key : batch) {
            CancellableTask task = peekPending(key);
            if (task instanceof EntityLookupRequest) {
                EntityLookupRequest request = (EntityLookupRequest) task;
                // The task leaves the pending list before its lookup is sent, because no answer
                // comes back to it through this class.
                removePending(key);
                RealTimeChatService.getEntitiesById(mAccount, request.getLookupSpecs(), request.getBatchGebiTag(), false);
            } else if (task instanceof AvatarRequest) {
                EntityLookupSpec spec = ((AvatarRequest) task).getLookupSpec();
                // A stored person is answered at once with no server request; otherwise a lookup
                // for this single spec is sent and its id is remembered.
                ParticipantEntity known = findStored(spec);
                if (known != null) {
                    postToMain(new LookupEntityRunnable(this, spec, known));
                } else {
                    List<EntityLookupSpec> specs = new ArrayList<EntityLookupSpec>();
                    specs.add(spec);
                    synchronized (mLookups) {
                        mLookups.put(Integer.valueOf(RealTimeChatService.getEntitiesById(mAccount, specs, null, true)), spec);
                    }
                }
            }
        }
    }

    /**
     * The stored participant with a name and a photo, or null.
     */
    private ParticipantEntity findStored(EntityLookupSpec spec) {
        // With neither id there is nothing to query, so the person is looked up on the server.
        if (spec.gaiaId == null && spec.chatId == null) {
            return null;
        }
        ConversationStore store = new ConversationStore(mAccount);
        store.prepare();
        // Matches on gaia_id when the spec has one, else on chat_id.
        Cursor cursor = store.getDatabase().query("participants",
                new String[] {"gaia_id", "chat_id", "full_name", "first_name", "profile_photo_url"},
                spec.gaiaId != null ? "gaia_id=?" : "chat_id=?",
                new String[] {spec.gaiaId != null ? spec.gaiaId : spec.chatId}, null);
        try {
            // Only the first matching row counts, and only when both full_name and
            // profile_photo_url are set; a row missing either sends the spec to the server.
            if (cursor.moveToFirst() && cursor.getString(2) != null && cursor.getString(4) != null) {
                // full_name fills both the third and the fifth arguments, and first_name the
                // fourth.
                return ParticipantEntity.fromPersonData(new ParticipantId(cursor.getString(0), cursor.getString(1)),
                        cursor.getString(2), cursor.getString(3), cursor.getString(2), cursor.getString(4), null);
            }
            return null;
        } finally {
            // Closed in finally, so the cursor is released on every return.
            cursor.close();
        }
    }

    /**
     * Nobody could be found for the spec: every request waiting for it is told so.
     */
    final void lookupSpec(EntityLookupSpec spec) {
        // Runs on the main thread from a posted runnable; clearing registry detaches each task
        // before its listener is told.
        List<CancellableTask> tasks = removePending(spec.toString());
        if (tasks != null) {
            for (CancellableTask task : tasks) {
                task.registry = null;
                ((AvatarRequest) task).getListener().onResponse((AvatarRequest) task);
            }
        }
    }

    /**
     * The person was found: every request waiting for them gets the name and photo.
     */
    final void lookupEntityResult(EntityLookupSpec spec, ParticipantEntity entity) {
        List<CancellableTask> tasks = removePending(spec.toString());
        if (tasks != null) {
            for (CancellableTask task : tasks) {
                // Each task gets the display name, the avatar URL and the gaia id, which is null
                // when the entity has no participant id.
                task.registry = null;
                ((AvatarRequest) task).getListener().onRequestResponse(entity.displayName, entity.avatarUrl,
                        (AvatarRequest) task, entity.participantId == null ? null : entity.participantId.gaiaId, mAccount);
            }
        }
    }
}
