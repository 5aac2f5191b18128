/*
 * Carries the standard JWT claims as a JSON object, with @Key mapping each JSON name such as "exp"
 * or "aud" to a field, and fluent setters that return this so calls chain. The generic set is
 * routed through setClaim so callers get a JwtClaims back.
 */
package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class JwtClaims extends GenericJson {

    @Key("exp")
    private Long expirationTimeSeconds;

    @Key("iat")
    private Long issuedAtTimeSeconds;

    @Key("iss")
    private String issuer;

    /**
     * Typed as Object because a JWT audience may be a single string or an array of strings.
     */
    @Key("aud")
    private Object audience;

    @Key("sub")
    private String subject;

    @Override
    public final GenericJson set(String fieldName, Object value) {
        return setClaim(fieldName, value);
    }

    public final JwtClaims setExpirationTimeSeconds(Long expirationTimeSeconds) {
        this.expirationTimeSeconds = expirationTimeSeconds;
        return this;
    }

    public final JwtClaims setIssuedAtTimeSeconds(Long issuedAtTimeSeconds) {
        this.issuedAtTimeSeconds = issuedAtTimeSeconds;
        return this;
    }

    public final JwtClaims setIssuer(String issuer) {
        this.issuer = issuer;
        return this;
    }

    public final JwtClaims setAudience(Object audience) {
        this.audience = audience;
        return this;
    }

    public final JwtClaims setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    private JwtClaims setClaim(String key, Object value) {
        // The cast relies on super.set returning this same instance.
        return (JwtClaims) super.set(key, value);
    }
}
