/*
 * Builder subclass whose constructor passes gq() of class a to the superclass and then presets the
 * token server URL to the Google OAuth2 token endpoint.
 */
package unnamed;

import java.security.PrivateKey;
import java.util.Collection;

/**
 * Credential builder whose token server URL is preset to the Google OAuth2 token endpoint.
 */
public final class ServiceAccountCredentialBuilder extends com.google.api.client.auth.oauth2.i {

    String accountEmail;
    String clientId;
    PrivateKey privateKey;
    Collection<String> scopes;

    @Override
    public final com.google.api.client.auth.oauth2.i cH(String tokenServerEncodedUrl) {
        // The public override and the private helper both forward the URL to the superclass method
        // and cast the result back to this builder type.
        return setTokenServerUrl(tokenServerEncodedUrl);
    }

    public ServiceAccountCredentialBuilder() {
        super(com.google.api.client.auth.oauth2.a.gq());
        setTokenServerUrl("https://accounts.google.com/o/oauth2/token");
    }

    private ServiceAccountCredentialBuilder setTokenServerUrl(String tokenServerUrl) {
        // The cast succeeds only if the superclass call returns a ServiceAccountCredentialBuilder.
        return (ServiceAccountCredentialBuilder) super.cH(tokenServerUrl);
    }
}
