/*
 * Queues a profile fetch for one member. execute wraps the stored member id in a GetProfileRequest
 * and adds it to the inherited requestQueue.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;

public final class GetProfileOperation extends BaseChatTask {
    
    private final String profileId;
    
    public GetProfileOperation(BabelAccount account, String memberId) {
        super(account);
        this.profileId = memberId;
    }

    @Override
    public final void execute() {
        GetProfileOperation$GetProfileRequest task = new GetProfileOperation$GetProfileRequest(profileId);
        requestQueue.addRequest(task);
    }

}
