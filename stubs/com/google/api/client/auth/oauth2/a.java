// Stand-in for google-oauth-client's bearer-token access method under its shrunk name: gq is
// BearerToken.authorizationHeaderAccessMethod (the token goes in the Authorization header).
package com.google.api.client.auth.oauth2;

public final class a {
    private a() {
    }

    public static a gq() {
        return new a();
    }
}
