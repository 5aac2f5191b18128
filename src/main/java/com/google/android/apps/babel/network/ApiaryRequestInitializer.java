/*
 * Fills each outgoing HTTP request with device, network, container and auth-time headers, then may
 * pass it to the account auth delegate. The device ID is the MD5 of the big-endian Android ID,
 * written as uppercase hex. The user agent comes from ApiaryOperation when API info is set and
 * from UserAgentBuilder otherwise.
 */
package com.google.android.apps.babel.network;

import com.google.android.apps.babel.util.DeviceInfo;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import unnamed.AuthRequestInitializer;

final class ApiaryRequestInitializer implements HttpRequestInitializer
{
    private String accountName;
    private Long authTime;
    /**
     * When this is null, no container URL header is sent and the plain user agent is used.
     */
    private ApiaryApiInfo apiInfo;
    private AuthRequestInitializer delegate;

    ApiaryRequestInitializer(final Long authTime, final String accountName, final AuthRequestInitializer delegate) {
        this.apiInfo = null;
        this.authTime = authTime;
        this.accountName = accountName;
        this.delegate = delegate;
    }

    private String getHexString(final byte[] array) {
        final char[] hexDigit = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
        final StringBuilder sb = new StringBuilder(2 * array.length);
        for (int i = 0; i < array.length; ++i) {
            // The high nibble comes first, so byte 0xA5 gives "A5". Masking with 0xF0 before the
            // unsigned shift keeps negative bytes in the range 0 to 15.
            sb.append(hexDigit[(array[i] & 0xF0) >>> 4]);
            sb.append(hexDigit[array[i] & 0xF]);
        }
        return sb.toString();
    }

    @Override
    public final void initialize(final HttpRequest httpRequest) {
        try {
            final long androidId = DeviceInfo.getAndroidId();
            // An MD5 digest is 16 bytes, so the header value is 32 hex characters.
            httpRequest.getHeaders().put("X-Device-ID", this.getHexString(MessageDigest.getInstance("md5").digest(ApiaryOperation.longToBytes(androidId))));
        }
        catch (NoSuchAlgorithmException ex) {
            httpRequest.getHeaders().put("X-Device-ID", "none");
        }
        final String networkOperator = DeviceInfo.getNetworkOperator();
        httpRequest.getHeaders().put("X-Network-ID", networkOperator);
        if (this.apiInfo != null) {
            httpRequest.getHeaders().put("X-Container-Url", ApiaryOperation.buildAppUrl(this.apiInfo));
            httpRequest.getHeaders().setUserAgent(ApiaryOperation.buildSdkUserAgent(this.apiInfo.getSdkVersion()));
        }
        else {
            httpRequest.getHeaders().setUserAgent(UserAgentBuilder.getUserAgent());
        }
        String string;
        // A null auth time is sent as none rather than leaving the header out.
        if (this.authTime != null) {
            string = Long.toString(this.authTime.longValue());
        }
        else {
            string = "none";
        }
        httpRequest.getHeaders().put("X-Auth-Time", string);
        // Without an account name the auth delegate is never called, and only the headers set
        // above are applied.
        if (this.accountName != null) {
            this.delegate.initialize(httpRequest);
        }
    }
}
