// Stand-in for the profile API model class ScrapBook: a JSON object whose @Key fields GenericJson.set
// fills from the response.
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class ScrapBook extends GenericJson {
    private static final long serialVersionUID = 1;

    @Key
    private ScrapBookEntry coverPhotoEntry;

    @Key
    private String defaultCoverPhotoUrl;

    public ScrapBookEntry getCoverPhotoEntry() {
        return coverPhotoEntry;
    }

    public String getDefaultCoverPhotoUrl() {
        return defaultCoverPhotoUrl;
    }
}
