/*
 * Asks the server which people may start chats with the account. The body is the owner-only form
 * from buildOwnerOnly, it is posted to settings/getchataclsettings, and the reply is read as
 * GetChatAclSettingsResponse.
 */
package com.google.android.apps.babel.protocol;

import com.google.protobuf.nano.MessageNano;

/** Who may start chats with the account. */
public class OzServerRequest$GetChatAclSettingsRequest extends OzServerRequest {
    private static final long serialVersionUID = 1L;

    @Override
    public MessageNano buildProtobuf(String account, int timeoutMs) {
        return buildOwnerOnly(this, account, timeoutMs);
    }

    @Override
    public String getUrlSuffix() {
        return "settings/getchataclsettings";
    }

    @Override
    public Class<? extends ServerResponse> getResponseClass() {
        return ServerResponse.GetChatAclSettingsResponse.class;
    }
}
