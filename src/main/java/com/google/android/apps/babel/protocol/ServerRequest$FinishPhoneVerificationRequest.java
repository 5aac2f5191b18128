package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.ContactInfo;
import com.google.chat.frontend.proto.PairMessage;
import com.google.protobuf.nano.MessageNano;

/**
 * Hands the server the code its verification SMS brought to the phone number, which verifies the
 * number for the account.
 */
public class ServerRequest$FinishPhoneVerificationRequest extends ServerRequest$GoogleServerRequest {
    private static final long serialVersionUID = 1L;
    public final String phoneNumber;
    public final String code;

    public ServerRequest$FinishPhoneVerificationRequest(String phoneNumber, String code) {
        this.phoneNumber = phoneNumber;
        this.code = code;
    }

    /** The number, with the code where the email would go. */
    @Override
    public MessageNano buildProtobuf(String account, int timeoutMs) {
        PairMessage proto = new PairMessage();
        proto.primary = buildHeader(account, timeoutMs);
        proto.secondary = new ContactInfo();
        proto.secondary.type = 2;
        proto.secondary.hasType = true;
        proto.secondary.phone = phoneNumber;
        proto.secondary.email = code;
        return proto;
    }

    @Override
    public String getUrlSuffix() {
        return "devices/finishphoneverification";
    }
}
