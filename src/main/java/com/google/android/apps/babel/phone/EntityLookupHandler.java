/*
 * Resolves one participant by gaia id through a blocking server request and reports the outcome to
 * BabelGatewayActivity. performRequest sends a lookup list with a single entry. onResponse takes
 * the first returned entity's display name, or else its first name, and passes it to
 * onEntityResolved. A failed response, a thrown exception, an empty result or an entity with no
 * name all end in finishUnresolved.
 */
package com.google.android.apps.babel.phone;

import android.text.TextUtils;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.BlockingServerRequestHandler;
import com.google.android.apps.babel.protocol.EntityLookupSpec;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RequestResult;
import com.google.android.apps.babel.util.BabelLog;

import java.util.ArrayList;
import java.util.List;

final class EntityLookupHandler extends BlockingServerRequestHandler<ServerRequest.GetEntityByIdRequest,
    ServerResponse.GetEntityByIdResponse> {
    private BabelGatewayActivity activity;

    private final BabelAccount mAccount;
    private final String mGaiaId;

    public EntityLookupHandler(BabelGatewayActivity activity, BabelAccount account, String gaiaId) {
        this.activity = activity;
        mAccount = account;
        mGaiaId = gaiaId;
    }

    @Override
    public final String getQuery() {
        // No query text is supplied for this request.
        return null;
    }

    @Override
    public final int performRequest() {
        // The list holds exactly one spec, built from mGaiaId; the int returned by getEntitiesById
        // is handed back unchanged.
        List<EntityLookupSpec> specList = new ArrayList<EntityLookupSpec>();
        specList.add(EntityLookupSpec.fromGaiaId(mGaiaId));
        return RealTimeChatService.getEntitiesById(mAccount, specList, null, true);
    }

    @Override
    protected final void onResponse(RequestResult result) {
        // The base handling runs before the response is read.
        super.onResponse(result);

        ServerResponse.GetEntityByIdResponse response =
            (ServerResponse.GetEntityByIdResponse) result.getResponse();
        String name = null;
        // A failed response, an empty entity list, or an entity with neither name set all fall
        // through to finishUnresolved below.
        if (!response.getFailed()) {
            List<ParticipantEntity> entities = response.getEntities();
            int size = entities.size();
            if (size > 0) {
                // Extra profiles only cause a warning; only the first entity is used.
                if (size > 1) {
                    BabelLog.warn("Babel", "BabelGatewayActivity: GEBI returns multiple " +
                        "profiles.Picking first one.");
                }
                ParticipantEntity first = entities.get(0);
                if (!TextUtils.isEmpty(first.displayName)) {
                    name = first.displayName;
                } else if (!TextUtils.isEmpty(first.firstName)) {
                    name = first.firstName;
                }
                if (!TextUtils.isEmpty(name)) {
                    // The id passed on is read from the activity intent's participant_gaia extra,
                    // not from mGaiaId.
                    activity.onEntityResolved(activity.mIntent.getStringExtra("participant_gaia"),
                            name);
                    return;
                }
            }
        }
        BabelGatewayActivity.finishUnresolved(activity);
    }

    @Override
    protected final void onFailure(Exception exception) {
        // Exceptions get the same ending as an unusable response, after the base class handles
        // them.
        super.onFailure(exception);

        BabelGatewayActivity.finishUnresolved(activity);
    }

    @Override
    public final Class<ServerRequest.GetEntityByIdRequest> getRequestClass() {
        // These two classes must match the generic request and response types declared above.
        return ServerRequest.GetEntityByIdRequest.class;
    }

    @Override
    public final Class<ServerResponse.GetEntityByIdResponse> getResponseClass() {
        return ServerResponse.GetEntityByIdResponse.class;
    }
}
