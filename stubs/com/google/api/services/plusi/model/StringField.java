// Stand-in for the profile API model class StringField: a JSON object whose @Key fields GenericJson.set
// fills from the response.
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class StringField extends GenericJson {
    private static final long serialVersionUID = 1;

    @Key
    private String value;

    public String getValue() {
        return value;
    }
}
