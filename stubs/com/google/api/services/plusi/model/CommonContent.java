// Stand-in for the profile API model class CommonContent: a JSON object whose @Key fields GenericJson.set
// fills from the response.
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class CommonContent extends GenericJson {
    private static final long serialVersionUID = 1;

    @Key
    private ScrapBook scrapbook;

    @Key
    private StringField introduction;

    public ScrapBook getScrapbook() {
        return scrapbook;
    }

    public StringField getIntroduction() {
        return introduction;
    }
}
