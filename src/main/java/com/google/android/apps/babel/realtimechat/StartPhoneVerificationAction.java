/*
 * Task that starts phone verification by queuing one server request built from the phone number
 * and country code given at construction. execute does no other work.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ServerRequest$StartPhoneVerificationRequest;

public final class StartPhoneVerificationAction extends BaseChatTask
{
    private final String countryCode;
    private final String mPhoneNumber;

    public StartPhoneVerificationAction(BabelAccount account, String phoneNumber, String countryCode)
    {
        super(account);
        this.mPhoneNumber = phoneNumber;
        this.countryCode = countryCode;
    }

    @Override
    public final void execute()
    {
        // Passes the number first and then the country code, the same order in which the
        // constructor takes them.
        ServerRequest$StartPhoneVerificationRequest request =
                new ServerRequest$StartPhoneVerificationRequest(this.mPhoneNumber, this.countryCode);
        this.requestQueue.addRequest(request);
    }
}
