package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.OzServerRequest;

/**
 * Queues one video-data request for the given gaia id and photo id, and changes no local state.
 */
public final class GetVideoDataOperation extends BaseChatTask {
    private final String mGaiaId;
    private final String mPhotoId;

    public GetVideoDataOperation(BabelAccount babelAccount, String gaiaId, String photoId) {
        super(babelAccount);
        this.mGaiaId = gaiaId;
        this.mPhotoId = photoId;
    }

    @Override
    public final void execute() {
        this.requestQueue.addRequest(new OzServerRequest.GetVideoDataRequest(this.mGaiaId, this.mPhotoId));
    }
}
