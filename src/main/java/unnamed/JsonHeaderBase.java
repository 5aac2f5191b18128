package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * The header of a JSON web token: the id of the key that signs it; any other field is kept as it
 * is set.
 */
public class JsonHeaderBase extends GenericJson {
    private static final long serialVersionUID = 1;

    @Key("kid")
    private String keyId;

    public JsonHeaderBase putField(String field, Object value) {
        return (JsonHeaderBase) super.set(field, value);
    }

    public JsonHeaderBase setKey(String key) {
        this.keyId = key;
        return this;
    }
}
