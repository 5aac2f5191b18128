/*
 * Starts phone verification with a PairMessage whose first part is the request header and whose
 * second is a ContactInfo holding the number, posted to devices/startphoneverification.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.ContactInfo;
import com.google.chat.frontend.proto.PairMessage;
import com.google.protobuf.nano.MessageNano;

/** Asks the server to send a verification code to the phone number. */
public class ServerRequest$StartPhoneVerificationRequest extends ServerRequest$GoogleServerRequest {
    private static final long serialVersionUID = 1L;
    public final String phoneNumber;
    public final String countryCode;

    public ServerRequest$StartPhoneVerificationRequest(String phoneNumber, String countryCode) {
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
    }

    /** The number, with its country code where the email would go. */
    @Override
    public MessageNano buildProtobuf(String account, int timeoutMs) {
        PairMessage proto = new PairMessage();
        proto.primary = buildHeader(account, timeoutMs);
        proto.secondary = new ContactInfo();
        // Contact type 2 is marked present, the same type the finishing request uses when it sends
        // the code.
        proto.secondary.type = 2;
        proto.secondary.hasType = true;
        proto.secondary.phone = phoneNumber;
        // Without a country code the email slot stays unset and only the number is sent.
        if (countryCode != null) {
            proto.secondary.email = countryCode;
        }
        return proto;
    }

    @Override
    public String getUrlSuffix() {
        return "devices/startphoneverification";
    }
}
