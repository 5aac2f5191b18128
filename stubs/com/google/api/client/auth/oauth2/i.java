// Stand-in for google-oauth-client's Credential.Builder under its shrunk name: cH is
// setTokenServerEncodedUrl.
package com.google.api.client.auth.oauth2;

public class i {
    private final a accessMethod;
    private String tokenServerEncodedUrl;

    public i(a accessMethod) {
        this.accessMethod = accessMethod;
    }

    public i cH(String tokenServerEncodedUrl) {
        this.tokenServerEncodedUrl = tokenServerEncodedUrl;
        return this;
    }
}
