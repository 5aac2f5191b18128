/*
 * Holds a header and a JWT claims payload; toString prints both by name through
 * Objects.toStringHelper.
 */
package unnamed;

import com.google.api.client.util.Objects;

public class MessageEnvelope {
    private JsonHeaderBase header;
    private JwtClaims payload;

    @Override
    public String toString() {
        return Objects.toStringHelper(this).add("header", this.header).add("payload", this.payload).toString();
    }
}
