// Stand-in for the profile API model class ScrapBookEntry: a JSON object whose @Key fields GenericJson.set
// fills from the response.
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class ScrapBookEntry extends GenericJson {
    private static final long serialVersionUID = 1;

    @Key
    private String url;

    public String getUrl() {
        return url;
    }
}
