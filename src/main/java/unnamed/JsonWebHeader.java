/*
 * JSON header whose algorithm field is serialized under the key "alg" through the Key annotation.
 * putField and set both route through setInternal to the base class putField, while withKey and
 * withAlgorithm return this for chaining.
 */
package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class JsonWebHeader extends JsonHeaderBase {
    @Key("alg")
    private String algorithm;

    @Override
    public final JsonHeaderBase putField(String field, Object value) {
        return setInternal(field, value);
    }

    @Override
    public final JsonHeaderBase setKey(String key) {
        super.setKey(key);
        return this;
    }

    @Override
    public final GenericJson set(String field, Object value) {
        return setInternal(field, value);
    }

    public final JsonWebHeader withKey(String key) {
        super.setKey(key);
        return this;
    }

    public final JsonWebHeader withAlgorithm(String algorithm) {
        this.algorithm = algorithm;
        return this;
    }

    /**
     * The cast requires JsonHeaderBase.putField to return a JsonWebHeader; any other result throws
     * ClassCastException.
     */
    private JsonWebHeader setInternal(String field, Object value) {
        return (JsonWebHeader)super.putField(field, value);
    }
}
